/*
 * Declares the three roles of the verify-code screen. View2 is what the presenter calls back to
 * show the mobile, start the countdown and report send or verify success. Presenter takes the user
 * actions, and Model supplies the current user and the send-SMS and verify-identity calls as
 * Observables.
 */
package com.tornefen.auth.ui.activity.verifycode;

import com.tornefen.auth.base.mvp.ActivityMvpView;
import com.tornefen.auth.base.mvp.BaseModel;
import com.tornefen.basic.auth.query.SmsQuery;
import com.tornefen.basic.auth.query.VerifyIdentityQuery;
import com.tornefen.core.db.entity.User;
import com.tornefen.http.CommonResponse;
import com.tornefen.http.constant.SendSMSEnum;

import io.reactivex.Observable;

public interface VerifyCodeContract {
	interface View2 extends ActivityMvpView {

		void setMobile(String mobile);

		void start();

		void sendCodeSuccessful();

		void verifySuccessful(String mobile, String code);
	}

	interface Presenter {
		void verifyCode(String mobile, String code);

		void loadUserMobile();

		void sendCode(String phone, SendSMSEnum sms);
	}

	interface Model extends BaseModel {

		Observable<CommonResponse<String>> sendSms(SmsQuery smsQuery);

		Observable<User> getCurrentUser();

		Observable<CommonResponse<String>> verifyIdentity(VerifyIdentityQuery verifyIdentity);

	}
}
