/*
 * Declares the three roles of the red-packet send screen. View2 is what the activity implements to
 * show the user name, amount, warnings and payment prompts. Presenter is what reacts to input and
 * drives the payment steps. Model returns each server call as an RxJava Observable of
 * CommonResponse. The presenter sits between the other two: it calls the Model and pushes the
 * outcome into View2 methods such as setMoney, setWarnningState or paySuccessful.
 */
package com.tornefen.im.ui.activity.sendsingleenvelopes;

import com.tornefen.basic.crm.query.VipQuery;
import com.tornefen.basic.dto.AliInfoDTO;
import com.tornefen.basic.dto.CustomerPayDTO;
import com.tornefen.basic.dto.PayOrderInfoDTO;
import com.tornefen.basic.dto.UserWealthDTO;
import com.tornefen.basic.query.PayQuery;
import com.tornefen.core.im.plugins.redpacket.RedPacketMessage;
import com.tornefen.http.CommonResponse;
import com.tornefen.im.base.mvp.ActivityView;

import io.reactivex.Observable;

public interface SendSingleEnvelopesContract {

    interface View2 extends ActivityView {

        /**
         * Shows the name of the user the red packet is addressed to or sent from, as passed in by
         * the presenter.
         */
        void setUserName(String string);

        /**
         * Toggles the Alipay option on or off, depending on the flag.
         */
        void setAliVisibility(boolean isAli);

        /**
         * Toggles the customer or service-account option, which chooseCustomer on the presenter
         * leads into.
         */
        void setCustomerVisibility(boolean isShow);

        // 是否需要设置支付密码
        void needPayPwd();


        // 显示付款密码输入页面
        void showChoosePopupWindow(String money);

        // 隐藏 ↑ 显示的页面
        void hidePopwindow();

        /**
         * Receives the Alipay parameter string once it has been fetched. What to do with it next
         * is up to the view.
         */
        void getAliParamsSuccessful(String aliParams);

        // 支付成功
        void paySuccessful(RedPacketMessage redPacketMessage);

        // 设置金额
        void setMoney(String money);

        // 设置金额是否正确
        void setWarnningState(boolean isShow);

        // 设置按钮状态
        void setButtonEnable(boolean isEnable);
    }

    /**
     * Every method here is a user action or a load step. Each result comes back through View2
     * callbacks, never as a return value.
     */
    interface Presenter {
        //加载钱包信息
        void loadUserWealth();

        //获取支付单号
        void loadPayOrderInfo();
        // 校验输入的金额
        void checkAmount(String money);

        // 点击确定按钮后判断是否需要设置密码
        void checkPayPassword(String money);

        // 验证密码成功后， 向服务器发送支付验证
        void sendPayRequest(String pwd);

        // 关闭付款密码输入页面
        void cancel();

        // 跳转充值页面
        void chooseCustomer(String money);
    }

    /**
     * Each method returns an Observable of CommonResponse, so subscribing and reading the response
     * status is left to the caller.
     */
    interface Model extends com.tornefen.im.base.mvp.Model {
        Observable<CommonResponse<UserWealthDTO>> getUserWealth();

        /**
         * Creates a pay order from the VIP query. The DTO that comes back carries the order data
         * that later calls rely on.
         */
        Observable<CommonResponse<PayOrderInfoDTO>> getPayOrderInfo(VipQuery vipQuery);

        Observable<CommonResponse<CustomerPayDTO>> getCustomerPay(PayQuery payQuery);

        /**
         * Takes a plain order id, with no query object or encryption.
         */
        Observable<CommonResponse<AliInfoDTO>> getAliInfo(String orderId);
    }
}
