/*
 * Supplies the voucher screen's data: two option lists read from string-array resources, and three
 * network calls returned as Observables. The lists go through the injected application field, so
 * field injection such as ModelMembersInjector's must have run first. Each network call builds its
 * API interface from ClientManager.getClient(UrlConfig.getApiUrl()) anew and keeps no state.
 */
package com.tornefen.shop.ui.activity.lookcredentials;

import com.tornefen.basic.dto.QiNiuDTO;
import com.tornefen.basic.shop.dto.VoucherImgDTO;
import com.tornefen.basic.shop.query.UpdateLoanQuery;
import com.tornefen.core.CoreApplication;
import com.tornefen.core.api.MainApi;
import com.tornefen.core.api.ShopApi;
import com.tornefen.core.di.ForApplication;
import com.tornefen.core.util.RequestUtils;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;
import com.tornefen.shop.R;

import io.reactivex.Observable;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class LookCredentialsModel implements LookCredentialsContract.Model {

    @Inject
    @ForApplication("Application")
    protected CoreApplication application;

    @Inject
    public LookCredentialsModel() {

    }

    @Override
    public List<String> getRefundTypes() {
        // Arrays.asList gives a fixed-size list backed by the resource array, so callers cannot
        // add or remove items.
        return Arrays.asList(application.getResources().getStringArray(R.array.shop_type_refund));
    }

    @Override
    public List<String> getConfirmTypes() {
        return Arrays.asList(application.getResources().getStringArray(R.array.shop_type_confirm));
    }

    @Override
    public Observable<CommonResponse<QiNiuDTO>> getQiniuToken() {
        return ClientManager.getClient(UrlConfig.getApiUrl())
                .create(MainApi.class)
                .getQiniuToken();
    }

    @Override
    public Observable<CommonResponse> updateLoan(UpdateLoanQuery loanQuery) {
        return ClientManager.getClient(UrlConfig.getApiUrl())
                .create(ShopApi.class)
                .recordLoanFailure(RequestUtils.toMap(loanQuery));
    }

    @Override
    public Observable<CommonResponse<VoucherImgDTO>> getVoucherImgs(BigInteger id) {
        return ClientManager.getClient(UrlConfig.getApiUrl())
                .create(ShopApi.class)
                .getLoanVoucherImg(String.valueOf(id));
    }
}
