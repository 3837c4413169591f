/*
 * Ties the ID screen's three roles together. The model makes the upload-token, profile-update and
 * user-info requests, View2 is what the presenter calls back on the screen, and Presenter exposes
 * the two actions the screen starts.
 */
package com.tornefen.client.ui.activity.idauthentication;

import com.tornefen.basic.dto.QiNiuDTO;
import com.tornefen.basic.query.UserInfoQuery;
import com.tornefen.client.base.mvp.ActivityView;
import com.tornefen.core.db.entity.User;
import com.tornefen.http.CommonResponse;
import com.yalantis.ucrop.entity.LocalMedia;

import io.reactivex.Observable;

import java.util.Map;

public interface IDAuthenticationContract {

    interface Model extends com.tornefen.client.base.mvp.Model {

        Observable<CommonResponse<QiNiuDTO>> getQiNiuToken();

        Observable<CommonResponse<User>> updateUserInfo(UserInfoQuery query);

        Observable<CommonResponse<User>> getUserInfo();
    }


    interface View2 extends ActivityView {
        void editSuccessful();

        void setCardPositive(String url);

        void setCardReverse(String url);

        void setOpenStatus(boolean openStatus);
    }


    interface Presenter {

        /**
         * Map keys are "card_positive" and "card_reverse". A null or empty map only raises a
         * toast.
         */
        void uploadImages(Map<String, LocalMedia> images);

        void loadUserInfo();
    }
}
