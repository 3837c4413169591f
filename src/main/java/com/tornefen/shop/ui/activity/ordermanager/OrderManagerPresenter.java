/*
 * Loads pages of the user's orders and deletes the ticked ones, reporting to the attached view.
 * Paging is keyed on the row number in one reused query: each response moves it to the last
 * returned row, and loadOrdersFrom sets it to start over. A page of exactly pageSize items tells
 * the view more may follow; a shorter one ends paging.
 */
package com.tornefen.shop.ui.activity.ordermanager;

import com.tornefen.basic.crm.query.OrderHistoryQuery;
import com.tornefen.basic.dto.OrderHistoryDTO;
import com.tornefen.core.component.EmptyDefaultObserver;
import com.tornefen.http.CommonResponse;
import com.tornefen.shop.adapter.OrderAdapter;
import com.tornefen.shop.base.mvp.ActivityBasePresenter;

import java.math.BigInteger;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class OrderManagerPresenter extends ActivityBasePresenter<OrderManagerContract.View2, OrderManagerModel> implements OrderManagerContract.Presenter {

    private OrderHistoryQuery query = new OrderHistoryQuery();

    /**
     * Only compared with each response size here; it is not written into the query.
     */
    private int pageSize = 20;


    @Inject
    public OrderManagerPresenter() {
    }


    @Override
    public void loadMoreOrders() {
        model
            .queryOrders(query).compose(composeIoWithLifecycle())
            .map(CommonResponse::getData)
            .compose(composeMainThread())
            .subscribe(new EmptyDefaultObserver<List<OrderHistoryDTO>>() {
                @Override
                public void onStart() {
                    if (isViewAttached()) {
                        getView().setHaveMoreView();
                    }
                }

                @Override
                public void onError(final Throwable e) {
                    if (isViewAttached()) {
                        getView().setNoMoreView();
                    }
                }

                @Override
                public void onNext(final List<OrderHistoryDTO> data) {
                    if (isViewAttached()) {
                        if(!data.isEmpty()){
                            // Example: a page whose last item has row number 40 makes the next
                            // request send 40; an empty page resets it to 0.
                            query.setRowNum(data.get(data.size()-1).getRowNum());
                        }else{
                            query.setRowNum(new BigInteger("0"));
                        }
                        getView().notifyAdapter(data);
                        // With pageSize 20, exactly 20 results arm load-more, while 0 to 19 end
                        // paging.
                        if(data.size() == pageSize){
                            getView().setWaitMoreView();
                        }else{
                            getView().setNoMoreView();
                        }
                    }
                }
            });
    }

    @Override
    public void loadOrdersFrom(BigInteger rowNum) {
        query.setRowNum(rowNum);
        loadMoreOrders();
    }

    @Override
    public void deleteSelected(OrderAdapter adapter) {
        // Each ticked position indexes adapter.getDatas(), and its demand id is appended followed
        // by a comma. For example, ticked rows holding 5 and 9 give "5,9,". Entries mapped to
        // false are skipped.
        String ids = "";
        List<OrderHistoryDTO> orders = adapter.getDatas();
        for(Map.Entry<Integer, Boolean> entry : adapter.getCheckedItems().entrySet()){
            if(entry.getValue()){
                BigInteger demandId = orders.get(entry.getKey()).getLoanDemandId();
                ids += demandId + ",";
            }
        }
        model.deleteOrders(ids)
            .compose(composeIoWithLifecycle())
            .compose(composeMainThread())
            .subscribe(new DeleteOrderObserver(this));
    }
}
