/*
 * Turns each query object into a map through RequestUtils.toMap and sends it through the CrmApi
 * service obtained from ClientManager for the configured API URL. It keeps no state: both methods
 * look the client up again on every call. The presenter adds threading, lifecycle handling and
 * unwrapping with getData to the returned Observables.
 */
package com.tornefen.crm.ui.activity.myrecyclepool;

import com.tornefen.basic.crm.dto.RecyclePoolListDTO;
import com.tornefen.basic.crm.query.RecyclePickQuery;
import com.tornefen.basic.crm.query.RecyclePoolListQuery;
import com.tornefen.core.api.CrmApi;
import com.tornefen.core.util.RequestUtils;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * 描述:我的回收池 model
 */
public class MyRecyclePoolModel implements MyRecyclePoolContract.Model {

    @Inject
    public MyRecyclePoolModel() {
    }

    @Override
    public Observable<CommonResponse<List<RecyclePoolListDTO>>> queryPoolList(RecyclePoolListQuery recyclePoolListQuery) {
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(CrmApi.class).listRecyclePool(RequestUtils.toMap(recyclePoolListQuery));
    }

    @Override
    public Observable<CommonResponse<String>> pickUp(RecyclePickQuery pickQuery) {
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(CrmApi.class).pickUp(RequestUtils.toMap(pickQuery));
    }
}
