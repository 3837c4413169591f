/*
 * Fixes the calls between the main screen's parts. The presenter is asked to act and answers
 * through MainView callbacks, and it gets its data and urls from Model. MainPresenterImpl and
 * MainModelImpl implement the last two.
 */
package com.tornefen.app.ui.activity.main;

import com.tornefen.app.base.mvp.ActivityMvpView;
import com.tornefen.basic.dto.AppVersionDTO;
import com.tornefen.basic.dto.HomeShowDTO;
import com.tornefen.core.db.entity.User;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

/**
 * 主页面: the view, presenter and model of the main screen.
 */
public interface MainContract {

    /**
     * MainPresenterImpl moves network results to the main thread before calling these. The
     * user-based calls come on whatever thread invoked the presenter.
     */
    interface MainView extends ActivityMvpView {
        void setUnReadCount(int count);

        void showGuide();

        void action2createLoanByInput();

        void showDialogForAuthentication();

        void showUpdateDialog();

        void showMustUpdateDialog();

        void loadHomeImgUrl(String url);

        void hideActivityDialog();

        void setAlias(String alias);
    }

    interface Presenter {
        void checkAppVersion();

        /**
         * In MainPresenterImpl this stays null unless the server reported a version newer than the
         * installed one.
         */
        AppVersionDTO getAppVersion();

        void loadHomeData();

        void bindAlias();

        void loadUnreadCount();

        void updateLocation(double lat, double lon);

        void checkAuthentication();

        void checkGuide();

        String getIndexUrl();

        String getSharedUrl();

        String getCoinUrl();

        /**
         * The presenter alone offers this url. It is taken from the home data, not the model, so
         * it is null before loadHomeData succeeds.
         */
        String getActivityUrl();
    }

    interface Model extends com.tornefen.app.base.mvp.Model {
        /**
         * Network methods return Observables that are not yet subscribed. The presenter picks the
         * threads and subscribes.
         */
        Observable<CommonResponse<AppVersionDTO>> fetchAppVersion();

        int getVersionCode();

        Observable<CommonResponse<HomeShowDTO>> fetchHomeShow();

        Observable<CommonResponse<Integer>> fetchUnreadCount();

        Observable<CommonResponse<String>> addUserLocation(double lat, double lon);

        /**
         * The signed-in user, or an empty one when none is stored.
         */
        Observable<User> loadUser();

        /**
         * The guide flag is read and written synchronously, with no Observable.
         */
        boolean isGuideShown();

        void saveGuideShown();

        String getIndexUrl();

        String getSharedUrl();

        String getCoinUrl();
    }
}
