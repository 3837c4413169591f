package com.tornefen.auth.ui.activity.setting;

import com.tornefen.auth.base.mvp.ActivityPresenter;
import com.tornefen.basic.constant.UserTypeEnum;
import com.tornefen.http.CommonResponse;

import io.reactivex.observers.DefaultObserver;

import javax.inject.Inject;

/**
 * Presenter for settings. Logout always ends on the login screen, whether the server call succeeds
 * or fails.
 */
public class SettingPresenter extends ActivityPresenter<SettingContract.View2, SettingModel> implements SettingContract.Presenter {

    @Inject
    public SettingPresenter() {
    }

    @Override
    public void logout() {
        // The request runs through bindIoWithRetry and the result is delivered on the main thread;
        // local data is cleared whether the server call succeeds or fails.
        model.requestLogout()
        .compose(bindIoWithRetry())
        .map(CommonResponse::getData)
        .compose(observeMainThread())
        .subscribe(new DefaultObserver<String>() {
            @Override
            public void onNext(String t) {
                clearToken(t);
            }
            @Override
            public void onComplete() {
                getView().loginOutSuccessful();
            }

            // Even on a network error the user is sent to login, and local login data is
            // cleared on this path too.
            @Override
            public void onError(Throwable e) {
                model.clearLoginData();
                getView().loginOutSuccessful();
            }

            private void clearToken(String token) {
                model.clearLoginData();
            }
        });
    }

    @Override
    public void loadVersionName() {
        // The version is set only while a view is attached.
        if(isViewAttached()){
            getView().setVersionName(model.getVersionName());
        }
    }

    @Override
    public void loadUserInfo() {
        model.getCurrentUser()
        .compose(bindToLifecycle())
        .compose(observeMainThread())
        .subscribe(t -> {
            // With no stored user the model gives an error, which goes to errorConsumer.
            getView().setPayPwdVisibility(UserTypeEnum.TYPE_B.getDesc().equals(t.getUserType()));
        }, errorConsumer);
    }
}
