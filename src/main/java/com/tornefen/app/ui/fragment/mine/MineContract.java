/*
 * Contract types for the 我的 screen. MineView lists what the presenter can drive on the fragment:
 * the user display, the VIP icons and the page openings. MinePresenterContract lists what the
 * fragment asks of the presenter. MineModelContract supplies the user, the upload token and the
 * upload calls as RxJava Observables.
 */
package com.tornefen.app.ui.fragment.mine;

import com.tornefen.app.base.mvp.FragmentMvpView;
import com.tornefen.app.base.mvp.Model;
import com.tornefen.basic.dto.QiNiuDTO;
import com.tornefen.basic.query.UserHeaderImgQuery;
import com.tornefen.core.db.entity.User;
import com.tornefen.http.CommonResponse;
import com.yalantis.ucrop.entity.LocalMedia;

import io.reactivex.Observable;

/**
 * 我的: the signed-in user's page, its entries and the avatar upload.
 */
public interface MineContract {

    interface MineView extends FragmentMvpView {
        void showUser(User user);

        void hideAccountEntry();

        void setCrmVipIcon();

        void setCrmNonVipIcon();

        void setPartnerVipIcon();

        void setPartnerNonVipIcon();

        void openTool();

        void openPromote();

        void openUserPage();

        void openUserPageAll();

        void openSetting();
    }

    interface MinePresenterContract {
        void loadUserInfo();

        String getWebBaseUrl();

        void uploadAvatar(LocalMedia resultMedia);
    }

    /**
     * Most calls return Observables that do their work only when subscribed. isTestAccount and
     * getWebBaseUrl answer synchronously.
     */
    interface MineModelContract extends Model {
        Observable<User> getCurrentUser();

        Observable<User> updateHeadImg(String url);

        boolean isTestAccount();

        Observable<CommonResponse<QiNiuDTO>> getQiniuToken();

        Observable<CommonResponse<String>> uploadHeadImg(UserHeaderImgQuery query);

        String getWebBaseUrl();
    }
}
