/*
 * Declares the three roles of the ticket list screen: the model fetches a page for a query, the
 * view receives items and footer states, and the presenter starts refreshes and further loads.
 */
package com.tornefen.client.ui.activity.ticketlist;

import com.tornefen.basic.client.dto.TicketListDTO;
import com.tornefen.basic.client.query.TicketListQuery;
import com.tornefen.client.base.mvp.ActivityView;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.math.BigInteger;
import java.util.List;

public interface TicketListContract {
    interface Model extends com.tornefen.client.base.mvp.Model {
        Observable<CommonResponse<List<TicketListDTO>>>  getTicketList(TicketListQuery ticketListQuery);
    }
    interface View2 extends ActivityView{
        void addOrderData(List<TicketListDTO> orders);
        void setNoMoreView();
        void setHaveMoreView();
        void setWaitMoreView();
    }

    interface Presenter  {
        void loadMore();
        /**
         * The start value is the paging position the presenter stores in its query before loading.
         */
        void refresh(BigInteger start);
    }

}
