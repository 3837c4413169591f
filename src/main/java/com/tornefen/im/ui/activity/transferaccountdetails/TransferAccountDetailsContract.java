/*
 * Splits the transfer details screen into three roles. Model covers the two server calls, and
 * View2 covers what TransferAccountDetailsActivity displays and writes back to the chat message.
 * Presenter covers the load and receive actions, which TransferAccountDetailsPresenter runs
 * against the model and reports to the view.
 */
package com.tornefen.im.ui.activity.transferaccountdetails;

import com.tornefen.basic.im.dto.RedInformationDTO;
import com.tornefen.core.component.CallBack;
import com.tornefen.http.CommonResponse;
import com.tornefen.im.base.mvp.ActivityView;

import io.reactivex.Observable;
import io.rong.imlib.model.Message;

public interface TransferAccountDetailsContract {

    interface Model extends com.tornefen.im.base.mvp.Model {

        Observable<CommonResponse<RedInformationDTO>> getRedInformation(String ordernumber);

        /**
         * Returns a raw CommonResponse, because the presenter treats any delivered response as
         * success and reads only error codes.
         */
        Observable<CommonResponse> receiveRed(String ordernumber);

    }

    interface View2 extends ActivityView {

        void setStateImgRes(int stateImgRes);

        void setInfoMoney(String money);

        void setStateDec(String stateDec);

        void setNotifyMe(String notifyMe);

        void setNotifyHe(String notifyHe);

        void setTime(String time);

        void receiveSuccessful();

        /**
         * Called for the already-received server code; the activity closes the screen after it.
         */
        void setReceiveStatus();

        /**
         * states is the value written into the chat message extra. The presenter writes "0" for
         * waiting, "1" for received and "2" otherwise, and callBack may be null.
         */
        void updateMessageStates(String states,CallBack<Message> callBack);

        void setOutOfDateStatus();
    }

    interface Presenter {
        
        void receiveRed(String ordernumber);

        void getRedInformation(String ordernumber);
    }

}
