/*
 * Loads ticket pages from the model and drives the list view's footer states. A single query
 * object keeps the start position between calls: refresh sets it and then loads, and each
 * non-empty page moves it to the last item's page number so loadMore continues from there. The
 * request runs through the io transformer, and results are delivered through the main-thread
 * transformer.
 */
package com.tornefen.client.ui.activity.ticketlist;

import com.tornefen.basic.client.dto.TicketListDTO;
import com.tornefen.basic.client.query.TicketListQuery;
import com.tornefen.client.base.mvp.ActivityPresenter;
import com.tornefen.core.component.EmptyDefaultObserver;
import com.tornefen.http.CommonResponse;

import java.math.BigInteger;
import java.util.List;

import javax.inject.Inject;

public class TicketListPresenter extends ActivityPresenter<TicketListContract.View2,TicketListModel>implements TicketListContract.Presenter{


    /**
     * A page of exactly this size is taken to mean more may follow.
     */
    private int pageSize = 20;
    private   TicketListQuery query = new TicketListQuery();

    @Inject
    public TicketListPresenter() {
    }

    @Override
    public void loadMore() {
        model.getTicketList(query)
             .compose(this.ioTransformer())
             .map(CommonResponse::getData)
             .compose(this.mainThreadTransformer())
             .subscribe(new EmptyDefaultObserver<List<TicketListDTO>>() {
                 @Override
                 public void onNext(List<TicketListDTO> ticketListDTOS) {
                    handleList(ticketListDTOS);
                 }

                 @Override
                 public void onStart() {
                     // The view may already be detached when the callback runs, hence the check.
                     if(isViewAttached()){
                         getView().setHaveMoreView();
                     }
                 }

                 @Override
                 public void onError(Throwable e) {
                     super.onError(e);
                     // A failure shows the no-more footer, which also clears hasMore, so no
                     // further page is requested until a refresh.
                     if (isViewAttached()){
                         getView().setNoMoreView();
                     }
                 }

                 public void  handleList(List<TicketListDTO> list){
                     if(!list.isEmpty()) {
                         // An empty page leaves the start unchanged.
                         query.setStart(list.get(list.size() - 1).getPageNo());
                     }
                     getView().addOrderData(list);
                     // With pageSize 20, a page of 20 sets the wait state and re-enables loading
                     // more; a page of 7, or an empty page, shows the no-more footer.
                     if (list.size() == pageSize){
                         getView().setWaitMoreView();
                     }else {
                         getView().setNoMoreView();
                     }
                 }
             });
    }

    @Override
    public void refresh(BigInteger start) {
        query.setStart(start);
        loadMore();
    }


}
