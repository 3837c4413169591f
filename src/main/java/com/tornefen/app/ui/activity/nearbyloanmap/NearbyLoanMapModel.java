/*
 * Implements data access for the map screen. Each server query obtains a client for the configured
 * API URL, creates the matching API interface and returns its observable. The guide flag is read
 * from and written to the ACache store bound to the injected application. Apart from that
 * application, the model keeps no state, so each call builds its request anew.
 */
package com.tornefen.app.ui.activity.nearbyloanmap;

import com.tornefen.basic.client.dto.LoanManagerLocationListDTO;
import com.tornefen.basic.client.dto.MapCommonUseDTO;
import com.tornefen.basic.client.dto.MapNoticeDTO;
import com.tornefen.basic.client.query.MapCommonUseQuery;
import com.tornefen.basic.client.query.MapNoticeQuery;
import com.tornefen.basic.client.query.NearbyManagerQuery;
import com.tornefen.basic.dto.LoanTypeDTO;
import com.tornefen.core.CoreApplication;
import com.tornefen.core.api.MainApi;
import com.tornefen.core.api.MapApi;
import com.tornefen.core.api.PaymentApi;
import com.tornefen.core.di.ForApplication;
import com.tornefen.core.util.RequestUtils;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;
import com.tornefen.http.Rows;
import com.jiahuaandroid.basetools.utils.ACache;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class NearbyLoanMapModel implements NearbyLoanMapContract.Model{

    /**
     * This field must be injected before getGuideFlag or saveGuideFlag runs, since both use it as
     * the ACache context; the no-argument constructor leaves it null.
     */
    @Inject
    @ForApplication(name = "Application")
    protected CoreApplication application;

    @Inject
    public NearbyLoanMapModel(){

    }

    @Override
    public Observable<CommonResponse<LoanManagerLocationListDTO>> queryNearbyManagers(NearbyManagerQuery nearbyManagerQuery) {
        // The query is turned into request parameters when this method runs, so the request
        // carries whatever the presenter set on the query beforehand.
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(MapApi.class).getNearbyCreditManagers(RequestUtils.toRequestParams(nearbyManagerQuery));
    }

    @Override
    public Observable<CommonResponse<List<MapCommonUseDTO>>> queryCommonUse(MapCommonUseQuery mapCommonUseQuery) {
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(MapApi.class).getCommonUseMapItems();
    }

    @Override
    public Observable<CommonResponse<List<MapNoticeDTO>>> queryMapNotice(MapNoticeQuery mapNoticeQuery) {
        return  ClientManager.getClient(UrlConfig.getApiUrl()).create(MainApi.class).getMapNoticeTimeList(RequestUtils.toRequestParams(mapNoticeQuery));
    }

    @Override
    public Observable<CommonResponse<Rows<LoanTypeDTO>>> queryLoanTypes() {
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(MapApi.class).getLoanTypes();
    }

    @Override
    public Observable<String> getGuideFlag(String anyString) {
        String guideFlag  = ACache.get(application).getAsString("isGuide_c");
        // A missing entry becomes an empty string because RxJava 2 rejects null in
        // Observable.just; the presenter treats an empty value as meaning the guide has not been
        // shown.
        return Observable.just(guideFlag == null ? "" : guideFlag);
    }

    @Override
    public void saveGuideFlag() {
        // Key and value are the same literal; the value only needs to be non-empty for checkGuide
        // to yield false afterwards.
        ACache.get(application).put("isGuide_c", "isGuide_c");
    }

    @Override
    public Observable<CommonResponse> clearLocation() {
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(PaymentApi.class).clearUserLocation();
    }
}
