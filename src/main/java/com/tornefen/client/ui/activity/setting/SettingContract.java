/*
 * Declares the settings screen roles: the presenter's logout, the model's server logout request
 * and local data wipe, and the view's callback once logout is finished.
 */
package com.tornefen.client.ui.activity.setting;

import com.tornefen.client.base.mvp.ActivityView;
import com.tornefen.client.base.mvp.Model;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

public interface SettingContract {
    interface SettingView extends ActivityView {

        void loginOutSuccessful();

    }

    interface SettingPresenter {
        void logout();
    }

    interface SettingModel extends Model {
        Observable<CommonResponse<String>> requestLogout();

        void clearUserData();

    }
}
