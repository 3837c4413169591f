/*
 * Declares the three roles of the user-info screen: the presenter's two user actions, the model's
 * observables for loading the local user, submitting a head image, storing its URL and fetching
 * upload credentials, and the view callbacks that render the results.
 */
package com.tornefen.app.ui.fragment.userinfo;

import com.tornefen.basic.constant.AuthEnum;
import com.tornefen.app.base.mvp.FragmentMvpView;
import com.tornefen.basic.dto.QiNiuDTO;
import com.tornefen.basic.query.UserHeaderImgQuery;
import com.tornefen.core.db.entity.User;
import com.tornefen.http.CommonResponse;
import com.yalantis.ucrop.entity.LocalMedia;

import io.reactivex.Observable;

public interface UserInfoContract {

    interface Presenter{

        void loadUserInfo();

        void uploadAvatar(LocalMedia media);
    }


    interface Model extends com.tornefen.app.base.mvp.Model{

        Observable<User> loadUser();

        Observable<CommonResponse<String>> submitHeadImg(UserHeaderImgQuery headerImgQuery);

        Observable<User> updateHeadImgUrl(String url);

        /**
         * The returned data carries the public token and public URL that the presenter uses to
         * upload the file and build the new head-image URL.
         */
        Observable<CommonResponse<QiNiuDTO>> getQiNiuToken();
    }


    interface View2 extends FragmentMvpView {

        void showAuthStatus(AuthEnum authStatus);

        void showHeadImg(User user);

        void showAvatar(LocalMedia media);

        void navigateToAuthentication();
    }
}
