/*
 * Pages through the credit message list with a cursor. One TrustListQuery is kept, and its minId
 * marks where the next page starts; each successful page moves the cursor to the last row received
 * and tells the view whether more pages remain. loadFromMinId resets the cursor before loading.
 */
package com.tornefen.app.ui.activity.trustmsglist;

import com.tornefen.app.base.mvp.ActivityPresenter;
import com.tornefen.basic.dto.TrustDTO;
import com.tornefen.basic.query.TrustListQuery;
import com.tornefen.core.component.EmptyDefaultObserver;
import com.tornefen.http.CommonResponse;

import java.math.BigInteger;
import java.util.List;

import javax.inject.Inject;

public class TrustListPresenter extends ActivityPresenter<TrustMsgListContract.View2,TrustListModelImpl>
implements TrustMsgListContract.Presenter{

    /**
     * One query object is reused by every request, so the minId set by one page carries over to
     * the next load.
     */
    private TrustListQuery query;

    private int pageSize =20;

    @Inject
    public TrustListPresenter() {

        query=new TrustListQuery();
    }


    @Override
    public void loadTrustList() {
        model.fetchTrustList(query)
        .compose(applyIoSchedulerWithLifecycle())
        .map(CommonResponse::getData)
        .compose(applyMainSchedulers())
        .subscribe(new EmptyDefaultObserver<List<TrustDTO>>(){

            @Override
            public void onNext(List<TrustDTO> value) {
                handleTrustList(value);
            }

            @Override
            public void onStart() {
                if (isViewAttached()) {
                    getView().setHaveMoreView();
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failure shows the end-of-list footer, and the activity's setNoMoreView also
                // clears its load-more flag, so no further page is asked for until a refresh.
                if (isViewAttached()) {
                    getView().setNoMoreView();
                }
            }


            /**
             *
             * 处理获取到的信用消息列表
             * */
            public void handleTrustList(List<TrustDTO> data) {
                if(isViewAttached()){
                    //以最后一条的 rownum 作为下次查询的 minId
                    if(!data.isEmpty()){
                        // Example: if the last item of a page has rownum 57, the next
                        // loadTrustList asks from minId 57.
                        query.setMinId(data.get(data.size()-1).getRownum());
                    }
                    else{
                        query.setMinId(new BigInteger("0"));
                    }


                    getView().notifyAdapter(data);
                    // A full page of 20 means more may follow, so the view waits for a scroll to
                    // the footer. A short page, say 13 items, ends paging.
                    if (data.size()==pageSize) {
                        getView().setWaitMoreView();
                    }else{
                        getView().setNoMoreView();
                    }
                }

            }
        });
    }

    @Override
    public void loadFromMinId(BigInteger i) {
        query.setMinId(i);
        loadTrustList();
    }
}
