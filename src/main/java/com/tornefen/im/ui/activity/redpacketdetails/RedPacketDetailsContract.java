/*
 * Groups the three MVP roles of the red packet details screen. The model returns an Observable of
 * the server response for an order number, and the presenter has a single entry point,
 * requestDetails. The view offers one setter per displayed part, plus updateMessageStates for the
 * chat message's stored state.
 */
package com.tornefen.im.ui.activity.redpacketdetails;

import android.net.Uri;

import com.tornefen.basic.im.dto.RedInformationDTO;
import com.tornefen.core.component.CallBack;
import com.tornefen.http.CommonResponse;
import com.tornefen.im.base.mvp.ActivityView;
import com.tornefen.im.base.mvp.Model;

import io.reactivex.Observable;
import io.rong.imlib.model.Message;

public interface RedPacketDetailsContract {

    interface RedPacketDetailsModel extends Model {
        Observable<CommonResponse<RedInformationDTO>> requestRedInfo(String orderNumber);
    }

    interface RedPacketDetailsPresenter {
        void requestDetails(String orderNumber);
    }


    interface RedPacketDetailsView extends ActivityView {
        void setUserIcon(Uri uri);

        void setRemark(String remark);

        void setRedState(String text);

        void setAccount(String account);

        void setNotify(String notify);

        /**
         * callback may be null; the presenter passes null on every call it makes.
         */
        void updateMessageStates(String state, CallBack<Message> callback);
    }
}
