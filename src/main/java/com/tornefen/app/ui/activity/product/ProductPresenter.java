/*
 * Pages through the user's products using a row-number cursor kept in query. loadFromRowNum sets
 * the cursor and calls loadMore. loadMore fetches a page, moves the cursor to the last row
 * received and tells the view whether a full page came back. Every request this presenter makes
 * shares the same query object.
 */
package com.tornefen.app.ui.activity.product;

import com.tornefen.app.base.mvp.ActivityPresenter;
import com.tornefen.basic.dto.ProductDTO;
import com.tornefen.basic.query.ProductListQuery;
import com.tornefen.core.component.EmptyDefaultObserver;

import java.math.BigInteger;
import java.util.List;

import javax.inject.Inject;

public class ProductPresenter extends ActivityPresenter<ProductContract.View2, ProductModel>
        implements ProductContract.Presenter {
    /**
     * A page of exactly this size is taken to mean more rows may follow.
     */
    private int pageSize = 20;
    private ProductListQuery query;

    @Inject
    public ProductPresenter() {
        this.query=new ProductListQuery();
    }

    @Override
    public void loadMore() {
        // Each call sends query as it stands, so the cursor must already be set, either by
        // loadFromRowNum or by the previous page's handler.
        model.fetchProducts(query)
                .compose(applyIoSchedulerWithLifecycle())
                .map(response -> {
                    // In RxJava 2 a null value returned from map turns into an error, which ends
                    // up in onError below.
                    return response.getData();
                })
                .compose(applyMainSchedulers())
                .subscribe(new EmptyDefaultObserver<List<ProductDTO>>() {

                    @Override
                    public void onStart() {
                        if (isViewAttached()) {
                            getView().setHaveMoreView();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            // A failed request shows the no-more footer, which also turns off
                            // load-more until the next first-page load.
                            getView().setNoMoreView();

                        }
                    }


                    @Override
                    public void onNext(List<ProductDTO> productList) {
                        handleProducts(productList);

                    }

                    public void handleProducts(List<ProductDTO> data) {
                        if (isViewAttached()) {
                            // The cursor moves to the last item's rowNum, so a page ending at
                            // rowNum 40 makes the next request start from 40. An empty page resets
                            // the cursor to 0.
                            if(!data.isEmpty()){
                                query.setRowNum(data.get(data.size()-1).getRowNum());
                            }else{
                                query.setRowNum(new BigInteger("0"));
                            }
                            getView().notifyAdapter(data);
                            // A page of 20 items gives the wait-more footer; 7 or 0 items give
                            // no-more.
                            if (data.size() == pageSize) {
                                getView().setWaitMoreView();
                            } else {
                                getView().setNoMoreView();
                            }
                        }
                    }
                });
    }

    @Override
    public void loadFromRowNum(BigInteger rowNum) {
        this.query.setRowNum(rowNum);
        loadMore();
    }

}
