/*
 * Handles the order details response requested by loadCustomerById. It merges the response's
 * fields into the presenter's values map, then rebuilds the form through initNewLoan, which
 * prefills items from that map.
 */
package com.tornefen.client.ui.fragment.recommend;

import com.tornefen.basic.crm.dto.OrderDetailsDTO;
import com.tornefen.client.base.mvp.FragmentPresenter;
import com.tornefen.core.util.RequestUtils;

/**
 * 订单详情请求Observer
 */
class OrderDetailsObserver extends FragmentPresenter<RecommendContract.RecommendView, RecommendModel>.FragmentRequestObserver<OrderDetailsDTO> {
    final RecommendPresenter presenter;

    OrderDetailsObserver(RecommendPresenter recommendPresenter) {
        recommendPresenter.super();
        presenter = recommendPresenter;
    }

    @Override
    public void onNext(OrderDetailsDTO dto) {
        handleOrderDetails(dto);
    }

    @Override
    public void onComplete() {

    }

    public void handleOrderDetails(OrderDetailsDTO dto) {
        presenter.values.putAll(RequestUtils.toMap(dto));
        // From now on filterByRemark keeps only the items that received a prefilled value.
        presenter.orderLoaded = true;
        presenter.initNewLoan();
    }
}
