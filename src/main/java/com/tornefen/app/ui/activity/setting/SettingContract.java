/*
 * Declares the settings screen's roles. The model covers the logout request, clearing local data,
 * reading the version name and loading the current user. The view receives logout success, the
 * version text and pay-password visibility. The presenter drives the logout, version and
 * visibility flows.
 */
package com.tornefen.app.ui.activity.setting;

import com.tornefen.app.base.mvp.ActivityMvpView;
import com.tornefen.core.db.entity.User;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

/**
 * 设置Contract
 */
public interface SettingContract {
	interface Model extends com.tornefen.app.base.mvp.Model {

		Observable<CommonResponse<String>> requestLogout();

		void clearLocalData();

		String getVersionName();

		Observable<User> getCurrentUser();

	}

	interface View2 extends ActivityMvpView {

		void loginOutSuccessful();

		void action2fixPwd();

		void setVersionName(String versionName);

		void setPayPwdVisibility(boolean b);
	}

	interface Presenter {

		void logout();


		void loadVersionName();

		void loadPayPwdVisibility();
	}
}
