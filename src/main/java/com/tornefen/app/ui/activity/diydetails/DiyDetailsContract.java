/*
 * Declares the detail screen's contracts. The view adds nothing to ActivityMvpView. The presenter
 * exposes share and save operations that each take a rendered Bitmap. The model provides the
 * upload token request as an Observable of a CommonResponse wrapping QiNiuDTO.
 */
package com.tornefen.app.ui.activity.diydetails;

import android.graphics.Bitmap;

import com.tornefen.app.base.mvp.ActivityMvpView;
import com.tornefen.app.base.mvp.Model;
import com.tornefen.basic.dto.QiNiuDTO;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

public interface DiyDetailsContract {
    interface DiyDetailsViewContract extends ActivityMvpView {

    }

    interface DiyDetailsPresenterContract {
        void shareImage(Bitmap bitmap);

        void saveImage(Bitmap bitmap);
    }

    interface DiyDetailsModelContract extends Model {
        /**
         * 获取qiniu token
         */
        Observable<CommonResponse<QiNiuDTO>> fetchUploadToken();
    }
}
