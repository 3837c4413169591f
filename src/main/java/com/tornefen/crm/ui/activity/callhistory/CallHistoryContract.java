/*
 * Declares the three roles of the call history screen. The view receives list pages, footer
 * states, order results and a phone number. The presenter loads pages and starts the order and
 * phone requests. The model returns each server call as an Observable of CommonResponse.
 */
package com.tornefen.crm.ui.activity.callhistory;

import com.tornefen.basic.crm.dto.CallRecordDTO;
import com.tornefen.basic.crm.dto.OpenSeaOrderDTO;
import com.tornefen.basic.crm.query.CallRecordQuery;
import com.tornefen.basic.crm.query.CustomerDetailsQuery;
import com.tornefen.basic.crm.query.InfoDetailsQuery;
import com.tornefen.crm.base.mvp.ActivityView;
import com.tornefen.crm.base.mvp.Model;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.math.BigInteger;
import java.util.List;

public interface CallHistoryContract {
    interface CallHistoryViewContract extends ActivityView {
        void setNoMoreView();

        /**
         * Signals that a full page arrived and more can be requested on demand; setNoMoreView ends
         * paging.
         */
        void setWaitMoreView();

        void setHaveMoreView();

        void notifyAdapter(List<CallRecordDTO> records);

        void addOrderSuccess(String orderNumber, String money);

        void setVirtualNumberAndCall(String phone);
    }

    interface CallHistoryPresenterContract {
        /**
         * The value becomes the query's minimum id cursor; zero starts from the first page.
         */
        void loadRecords(BigInteger maxId);

        void loadNextPage();

        void requestOrder(BigInteger customerPublicId);

        /**
         * In this presenter it must follow a successful requestOrder, whose response supplies the
         * buy id the phone request also sends.
         */
        void requestVirtualNumber( BigInteger customerId);
    }

    interface CallHistoryModelContract extends Model {
        Observable<CommonResponse<List<CallRecordDTO>>> fetchCallRecords(CallRecordQuery recordQuery);

        Observable<CommonResponse<OpenSeaOrderDTO>> fetchOrder(InfoDetailsQuery orderQuery);

        Observable<CommonResponse<String>> fetchCustomerPhone(CustomerDetailsQuery customerDetailsQuery);
    }

}
