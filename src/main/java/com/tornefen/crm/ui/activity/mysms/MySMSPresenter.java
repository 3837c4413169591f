/*
 * Loads SMS pages from the model through the base class's I/O and lifecycle transformer, takes the
 * data out of each response, and delivers it on the main thread to MySMSListObserver.
 */
package com.tornefen.crm.ui.activity.mysms;

import com.tornefen.basic.crm.dto.MySMSListDTO;
import com.tornefen.basic.crm.query.MySMSListQuery;
import com.tornefen.crm.base.mvp.ActivityPresenter;
import com.tornefen.http.CommonResponse;

import java.math.BigInteger;
import java.util.List;

import javax.inject.Inject;

public class MySMSPresenter extends ActivityPresenter<MySMSContract.View2,MySMSModel> implements MySMSContract.Presenter{

    /**
     * The expected page size. The observer compares each page's length with it to decide whether
     * another page exists.
     */
    int pageSize = 20;

    /**
     * The shared paging query. refresh resets its minId, and the observer moves it forward after
     * each page.
     */
    MySMSListQuery query = new MySMSListQuery();

    @Inject
    public MySMSPresenter() {
    }

    @Override
    public void refresh() {
        query.setMinId(new BigInteger("0"));
        loadList();
    }

    @Override
    public void loadList() {
        model.queryList(query)
                .compose(this.<CommonResponse<List<MySMSListDTO>>>composeIoWithActivityLifecycle())
                .map(CommonResponse::getData)
                .compose(this.<List<MySMSListDTO>>observeOnMainThread())
                .subscribe(new MySMSListObserver(this));
    }

}
