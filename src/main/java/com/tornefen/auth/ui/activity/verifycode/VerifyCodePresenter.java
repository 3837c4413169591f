/*
 * Presenter for the verify-code screen: it turns the activity's actions into model calls and
 * reports results back to the view. Each request is composed with bindIoWithRetry and
 * observeMainThread from ActivityPresenter. loadUserMobile feeds setMobile. sendCode checks the
 * phone number, sends the SMS type's desc and triggers the countdown. verifyCode checks the code
 * and, on a response, calls verifySuccessful with the same mobile and code.
 */
package com.tornefen.auth.ui.activity.verifycode;

import android.text.TextUtils;

import com.tornefen.auth.R;
import com.tornefen.auth.base.mvp.ActivityPresenter;
import com.tornefen.basic.auth.query.SmsQuery;
import com.tornefen.basic.auth.query.VerifyIdentityQuery;
import com.tornefen.http.CommonResponse;
import com.tornefen.http.constant.SendSMSEnum;
import com.jiahuaandroid.basetools.utils.CUtils;

import javax.inject.Inject;

public class VerifyCodePresenter extends ActivityPresenter<VerifyCodeContract.View2, VerifyCodeModel>
		implements
			VerifyCodeContract.Presenter {

	@Inject
	public VerifyCodePresenter() {
	}

	@Override
	public void loadUserMobile() {
		model.getCurrentUser()
				.compose(bindIoWithRetry())
				.compose(observeMainThread())
				.subscribe(

						user -> getView().setMobile(user.getMobile())

						, errorConsumer);

	}

	@Override
	public void verifyCode(String mobile, String code) {
		// While a view is attached, codes are checked before any request: an empty one gives
		// auth_empty_code, and any length but 6 (e.g. "12345") gives auth_error_code.
		if (TextUtils.isEmpty(code) && isViewAttached()) {
			getView().toast(R.string.auth_empty_code);
			return;
		} else if (code.length() != 6 && isViewAttached()) {
			getView().toast(R.string.auth_error_code);
			return;
		}
		VerifyIdentityQuery verifyIdentity = new VerifyIdentityQuery();
		verifyIdentity.setMobile(mobile);
		verifyIdentity.setRegisterCode(code);
		model.verifyIdentity(verifyIdentity).compose(bindIoWithRetry()).map(CommonResponse::getData)

				.compose(observeMainThread())
				.subscribe(new ActivityResponseObserver<String>() {

					@Override
					public void onNext(String t) {
						getView().verifySuccessful(mobile, code);

					}
				});
	}

	@Override
	public void sendCode(String phone, SendSMSEnum sms) {
		if (!CUtils.isPhoneNum(phone)) {
			if (isViewAttached()) {
				getView().toast(CUtils.stringFromRes(R.string.auth_error_phone_number));
			}
			return;
		}
		SmsQuery smsQuery = new SmsQuery();
		smsQuery.setMobile(phone);
		// The server receives the enum's desc string as the verify type, not the enum's name.
		smsQuery.setVerifyType(sms.getDesc());
		model.sendSms(smsQuery).compose(bindIoWithRetry()).map(CommonResponse::getData).compose(observeMainThread())
				.subscribe(new ActivityResponseObserver<String>() {

					@Override
					public void onStart() {
						super.onStart();
						if (isViewAttached()) {
							getView().start();
						}
					}

					@Override
					public void onNext(String t) {
						getView().sendCodeSuccessful();
					}
				});

	}

}
