/*
 * Sends the recycle-pool screen's requests and turns their results into view calls. One
 * RecyclePoolListQuery is kept for the presenter's lifetime, so an order set by setSort stays in
 * force for later loads, while loadFromMinId only moves the start point. Pick-ups reuse one
 * RecyclePickQuery in the same way. Each request runs through the IO and lifecycle composition, is
 * unwrapped with getData, is observed on the main thread and is then handed to ShowDataObserver or
 * PickUpObserver.
 */
package com.tornefen.crm.ui.activity.myrecyclepool;

import com.tornefen.basic.crm.query.RecyclePickQuery;
import com.tornefen.basic.crm.query.RecyclePoolListQuery;
import com.tornefen.crm.base.mvp.ActivityPresenter;
import com.tornefen.http.CommonResponse;

import java.math.BigInteger;

import javax.inject.Inject;

/**
 * 描述:我的回收池 presenter
 */
public class MyRecyclePoolPresenter extends ActivityPresenter<MyRecyclePoolContract.View2, MyRecyclePoolModel>
        implements MyRecyclePoolContract.Presenter {

    private RecyclePoolListQuery recyclePoolListQuery = new RecyclePoolListQuery();
    private RecyclePickQuery pickQuery = new RecyclePickQuery();

    @Inject
    public MyRecyclePoolPresenter() {
    }

    @Override
    public void loadFromMinId(BigInteger minId) {
        recyclePoolListQuery.setMinId(minId);
        loadPoolList();
    }

    @Override
    public void loadPoolList() {
        // Sends whatever minId, sort and order the query holds at this moment.
        model.queryPoolList(recyclePoolListQuery)
                .compose(composeIoWithActivityLifecycle())
                .map(CommonResponse::getData)
                .compose(observeOnMainThread())
                .subscribe(new ShowDataObserver(this));
    }

    @Override
    public void setSort(String order) {
        // The sort field is always createTime and only the direction comes from the caller;
        // nothing is reloaded until the activity asks.
        recyclePoolListQuery.setSort("createTime");
        recyclePoolListQuery.setOrder(order);
    }

    @Override
    public void pickUp(BigInteger customerRecoveryId) {
        pickQuery.setCustomerRecoveryId(customerRecoveryId);
        model.pickUp(pickQuery)
                .compose(composeIoWithActivityLifecycle())
                .map(CommonResponse::getData)
                .compose(observeOnMainThread())
                .subscribe(new PickUpObserver(this));
    }
}
