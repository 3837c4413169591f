/*
 * Holds the open-sea filter state and turns it into requests. The money type and source setters
 * write straight into one reused SeaQuery. Module ids collect in visibleModules and are joined
 * into that query only when loadData runs. Responses are unwrapped from CommonResponse, moved to
 * the main thread, and passed to the view only while it is attached.
 */
package com.tornefen.crm.ui.activity.opensea;

import android.text.TextUtils;

import com.tornefen.basic.crm.dto.OpenSeaListDTO;
import com.tornefen.basic.crm.query.AddFreeQuery;
import com.tornefen.basic.crm.query.SeaQuery;
import com.tornefen.crm.base.mvp.ActivityPresenter;
import com.tornefen.http.CommonResponse;
import com.tornefen.http.Rows;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OpenSeaPresenter extends ActivityPresenter<OpenSeaContract.View2, OpenSeaModel> implements
        OpenSeaContract.Presenter {

    /**
     * One instance is reused, and each pickUp overwrites its customer id before sending.
     */
    private AddFreeQuery pickUpQuery = new AddFreeQuery();
    private SeaQuery seaQuery = new SeaQuery();
    /**
     * Ids are stored as strings. The list allows duplicates, and remove deletes only the first
     * match.
     */
    private List<String> visibleModules = new ArrayList<>();

    @Inject
    public OpenSeaPresenter(){}

    @Override
    public void addModule(final Integer typeId) {
        // A null id would be stored as the string "null", because String.valueOf returns that for
        // a null object.
        visibleModules.add(String.valueOf(typeId));
    }

    @Override
    public void removeModule(final Integer typeId) {
        visibleModules.remove(String.valueOf(typeId));
    }

    @Override
    public void clearModules() {
        visibleModules.clear();
    }

    @Override
    public void setMoneyType(final Integer needMoney) {
        seaQuery.setMoneyType(needMoney);
    }

    @Override
    public void setPublicFrom(final Integer publicFrom) {
        seaQuery.setPublicFrom(publicFrom);
    }

    @Override
    public String getConventionUrl() {
        return model.getConventionUrl();
    }

    @Override
    public void pickUp(final BigInteger customerPublicId) {
        pickUpQuery.setCustomerPublicId(customerPublicId);
        // Unwraps the response to its string data. The view is told only of success; the value
        // itself is not used.
        model.pickUpFree(pickUpQuery)
                .compose(composeIoWithActivityLifecycle())
                .map(CommonResponse::getData)
                .compose(observeOnMainThread())
                .subscribe(new ActivityRequestObserver<String>() {
                    @Override
                    public void onNext(final String result) {
                        // The view can detach before the response arrives, so it is called only
                        // while attached.
                        if(isViewAttached()) {
                            getView().pickUpSuccess();
                        }
                    }
                });
    }

    @Override
    public void loadData() {
        // Joins the module ids into the query before it is sent, so toggles made since the last
        // load take effect.
        buildVisibleModules();
        model.querySeaList(seaQuery)
                .compose(composeIoWithActivityLifecycle())//切换到IO线程，并且和activity生命周期绑定
                .map(CommonResponse::getData)
                .map(Rows::getRows)
                .compose(observeOnMainThread())//切换到主线程
                .subscribe(new ActivityRequestObserver<List<OpenSeaListDTO>>() {
                    @Override
                    public void onNext(List<OpenSeaListDTO> result) {
                        if(isViewAttached()) {
                            getView().showData(result);
                        }
                    }

                    // 列表加载失败时不做处理
                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    private void buildVisibleModules() {
        // For example, ["5","4"] becomes "5,4," and then "5,4" after the trailing comma is cut. An
        // empty list leaves the empty string, which is still set on the query.
        String moduleStr = "";
        for(String module : visibleModules) {
            moduleStr += module+",";
        }
        if(!TextUtils.isEmpty(moduleStr)) {
            moduleStr = moduleStr.substring(0, moduleStr.length()-1);
        }
        seaQuery.setVisibleModules(moduleStr);
    }
}
