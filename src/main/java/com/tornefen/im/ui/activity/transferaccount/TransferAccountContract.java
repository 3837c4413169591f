/*
 * Groups the three roles of the transfer screen under one interface. View2 is what the activity
 * shows, Presenter is the user actions it forwards, and Model is the payment server calls. Each
 * Model call returns an RxJava Observable of CommonResponse, and TransferAccountModel implements
 * Model.
 */
package com.tornefen.im.ui.activity.transferaccount;

import android.net.Uri;

import com.tornefen.basic.crm.query.VipQuery;
import com.tornefen.basic.dto.AliInfoDTO;
import com.tornefen.basic.dto.CustomerPayDTO;
import com.tornefen.basic.dto.PayOrderInfoDTO;
import com.tornefen.basic.dto.UserWealthDTO;
import com.tornefen.basic.query.PayQuery;
import com.tornefen.core.im.plugins.transferaccount.TransferAccountMessage;
import com.tornefen.http.CommonResponse;
import com.tornefen.im.base.mvp.ActivityView;

import io.reactivex.Observable;

public interface TransferAccountContract {
	
	interface View2 extends ActivityView {
		
		void setUserName(String name);
		
		void setMoney(String string);
		
		void setCustomerVisibility(boolean b);
		
		void setAliVisibility(boolean b);
		
		void setButtonEnable(boolean b);
		
		/**
		 * Receives the balance as an already formatted string, not a number.
		 */
		void showChoosePopupWindow(String banlance);
		
		void setWarnningState(boolean b);
		
		void needPayPwd();
		
		void setUserIcon(Uri parse);
		
		void hidePopwindow();

		void paySuccessful(TransferAccountMessage transferAccountMessage);
		
		/**
		 * Receives the order info string obtained for the Alipay channel.
		 */
		void getAliParamsSuccessful(String orderInfo);


	}
	
	interface Presenter {
		
		void loadUserWealth();
		
		void loadPayInfo();
		
		void loadCustomerInfo();

		/**
		 * The channel is chosen by a string id, which is passed through unchanged.
		 */
		void selectPayChannel(String targetId);

		void checkPayPassword(String password);
		
		void payByPassword(String money);

		void checkAmount(String money);

		
	}
	
	interface Model extends com.tornefen.im.base.mvp.Model {
		
		Observable<CommonResponse<UserWealthDTO>> getUserWealth();
        
        /**
         * Callers pass the plain query object, and TransferAccountModel encrypts it as JSON before
         * sending it.
         */
        Observable<CommonResponse<PayOrderInfoDTO>> getPayOrderInfo(VipQuery params);
        
        Observable<CommonResponse<CustomerPayDTO>> getCustomerPay(PayQuery params);

		/**
		 * Takes the channel number as a plain string, which TransferAccountModel sends without the
		 * encryption used for the two query-based calls.
		 */
		Observable<CommonResponse<AliInfoDTO>> getAliInfo(String channelNumber);

		
	}

}
