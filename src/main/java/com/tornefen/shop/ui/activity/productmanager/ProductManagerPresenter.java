/*
 * Loads product pages and deletes selected products, then reports results to the view while it is
 * attached. The query field is the shared paging state: loadFrom resets its start, each non-empty
 * page moves it to the last item's pageNo, and loadMore sends it as it stands. Each page result
 * calls notifyAdapter before the footer setter, and the view depends on that order to decide
 * whether the footer shows. A delete reports success only through deleteSuccessful, which makes
 * the view reload from the start.
 */
package com.tornefen.shop.ui.activity.productmanager;

import com.blankj.utilcode.util.ToastUtils;
import com.tornefen.basic.shop.dto.ProductDTO;
import com.tornefen.basic.shop.query.ProductQuery;
import com.tornefen.core.component.EmptyDefaultObserver;
import com.tornefen.http.CommonResponse;
import com.tornefen.http.ex.ApiException;
import com.tornefen.shop.adapter.ProductAdapter;
import com.tornefen.shop.base.mvp.ActivityBasePresenter;

import java.math.BigInteger;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ProductManagerPresenter extends ActivityBasePresenter<ProductManagerContract.View2, ProductManagerModel> implements ProductManagerContract.Presenter {
    /**
     * A page of exactly this many items is taken to mean more may follow.
     */
    private int pageSize = 20;
    /**
     * The same query object is reused for every request.
     */
    private ProductQuery query = new ProductQuery();

    @Inject
    public ProductManagerPresenter() {
    }

    @Override
    public void loadMore() {
        // The request runs on the io scheduler under the lifecycle binding, the response is
        // unwrapped to its data list, and results are delivered on the main thread.
        model.getProducts(query)
                .compose(composeIoWithLifecycle())
                .map(CommonResponse::getData)
                .compose(composeMainThread())
                .subscribe(new EmptyDefaultObserver<List<ProductDTO>>() {
                    @Override
                    public void onNext(List<ProductDTO> data) {
                        handleProducts(data);
                    }

                    @Override
                    public void onStart() {
                        // Switches the footer to its loading state before the request runs.
                        if (isViewAttached()) {
                            getView().setHaveMoreView();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            // A failed page shows the no-more footer, which also stops the swipe
                            // spinner.
                            getView().setNoMoreView();
                        }
                    }

                    public void handleProducts(List<ProductDTO> data) {
                        // Results that arrive after the view detaches are dropped.
                        if (isViewAttached()) {
                            // The next page is requested from the last loaded item's page number
                            if (!data.isEmpty()) {
                                // For example, if the last item has pageNo 40, the next loadMore
                                // asks from 40.
                                query.setStart(data.get(data.size() - 1).getPageNo());
                            } else {
                                query.setStart(new BigInteger("0"));
                            }
                            getView().notifyAdapter(data);

                            // For example, 20 items leads to the wait-more footer and 7 items
                            // leads to no-more; a final page of exactly 20 is followed by one more
                            // request that comes back empty.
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
    public void loadFrom(BigInteger start) {
        // A reload uses the same request path as load more, but with the start reset first.
        query.setStart(start);
        loadMore();
    }

    @Override
    public void deleteSelected(ProductAdapter adapter) {
        // For each checked entry with value true, the id of the product at that position is
        // appended and followed by a comma. With no rows checked the string stays empty and the
        // request is still sent.
        String ids = "";
        List<ProductDTO> products = adapter.getDatas();
        Iterator<Map.Entry<Integer, Boolean>> iterator = adapter.getCheckedItems().entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Integer, Boolean> next = iterator.next();
            ids += next.getValue() ? products.get(next.getKey()).getShopProductId()+"," : "" ;
        }
        model.deleteProducts(ids)
                .compose(composeIoWithLifecycle())
                .compose(composeMainThread())
                .subscribe(new ActivityErrorObserver<CommonResponse>() {

                    // No loading indicator is shown for a delete.
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onNext(CommonResponse response) {
                        // Any response that reaches onNext counts as success.
                        onDeleteSuccess(response);
                    }

                    public void onDeleteSuccess(CommonResponse response) {
                        if (isViewAttached()){
                            getView().deleteSuccessful();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onApiError(ApiException e) {
                        // An API error only shows a short toast, and the view keeps its current
                        // selection.
                        ToastUtils.showShort("删除失败");
                    }


                });
    }
}
