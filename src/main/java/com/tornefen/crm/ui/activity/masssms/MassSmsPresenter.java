/*
 * Loads template pages for the activity through the injected repository, keeping one query whose
 * minId cursor LoadSubscriber advances.
 */
package com.tornefen.crm.ui.activity.masssms;

import com.tornefen.basic.crm.query.MassSmsListQuery;
import com.tornefen.crm.base.mvp.ActivityPresenter;
import com.tornefen.http.CommonResponse;

import java.math.BigInteger;

import javax.inject.Inject;

public class MassSmsPresenter extends ActivityPresenter<MassSmsContract.View2, MassSmsRepository> implements MassSmsContract.Presenter{


    /**
     * Compared with each page's size to decide whether more rows may follow.
     */
    int pageSize = 20;

    MassSmsListQuery query;

    @Inject
    public MassSmsPresenter() {
        query = new MassSmsListQuery();
    }

    @Override
    public void refresh() {
        // Resetting the cursor to 0 restarts paging from the beginning; otherwise the same path as
        // loadMore is used.
        query.setMinId(new BigInteger("0"));
        loadMore();
    }

    @Override
    public void loadMore() {
        // Each call subscribes a fresh LoadSubscriber; the response is unwrapped with getData
        // before reaching it.
        model
                .getMassSmsList(query)
                .compose(composeIoWithActivityLifecycle())
                .map(CommonResponse::getData)
                .compose(observeOnMainThread())
                .subscribe(new LoadSubscriber(this));
    }
}
