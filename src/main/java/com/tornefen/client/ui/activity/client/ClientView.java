package com.tornefen.client.ui.activity.client;

import com.tornefen.basic.dto.HomeShowDTO;
import com.tornefen.client.base.mvp.ActivityView;
import com.tornefen.core.db.entity.User;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

/**
 * The client main screen: its view (Ui), its presenter (ClientModule) and its data (ClientPresenter).
 */
public interface ClientView {

    /**
     * ClientModule calls loadHomeImgUrl only with a non-empty address.
     */
    interface Ui extends ActivityView {
        void setUnReadCount(int unReadCount);

        void loadHomeImgUrl(String url);

        void hideActivityDialog();
    }

    interface Presenter {
        /**
         * Loads the home advert; its image is shown in the popup and its link opens from it.
         */
        void loadHomeData();

        /**
         * Refreshes the signed-in user from the server into the local store.
         */
        void loadUserInfo();

        void onLocationReceived(double lat, double lon);

        String getHomeUrl();

        /**
         * Null until loadHomeData has delivered an advert.
         */
        String getEventUrl();
    }

    interface Model extends com.tornefen.client.base.mvp.Model {
        Observable<CommonResponse<HomeShowDTO>> fetchHomeShow();

        Observable<CommonResponse<User>> fetchUserInfo();

        void saveUser(User user);

        Observable<CommonResponse<String>> addUserLocation(double lat, double lon);

        /**
         * A fixed page under the H5 base address, built locally with no request.
         */
        String getHomeUrl();
    }
}
