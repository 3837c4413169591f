/*
 * Model for the detail screen. Its one operation builds a MainApi client for the configured API
 * URL and returns the Qiniu token request as an Observable. DiyDetailsPresenter subscribes to it
 * before uploading a shared image.
 */
package com.tornefen.app.ui.activity.diydetails;

import com.tornefen.basic.dto.QiNiuDTO;
import com.tornefen.core.api.MainApi;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.util.function.DoubleUnaryOperator;

import javax.inject.Inject;

public class DiyDetailsModel implements DiyDetailsContract.DiyDetailsModelContract {
    private DoubleUnaryOperator transformer;
    @Inject
    public DiyDetailsModel() {
    }

    @Override
    public Observable<CommonResponse<QiNiuDTO>> fetchUploadToken() {
        // Threading is left to the caller; DiyDetailsPresenter applies its IO and main schedulers
        // to this Observable.
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(MainApi.class).getQiniuToken();
    }
}
