/*
 * Drives the settings flows. logout asks the server to log out, clears local data and tells the
 * view to go to login. loadVersionName sends the model's version string to an attached view.
 * loadPayPwdVisibility loads the current user and reports whether its user type equals
 * UserTypeEnum.TYPE_B's description.
 */
package com.tornefen.app.ui.activity.setting;

import com.tornefen.app.base.mvp.ActivityPresenter;
import com.tornefen.basic.constant.UserTypeEnum;
import com.tornefen.http.CommonResponse;

import io.reactivex.observers.DefaultObserver;

import javax.inject.Inject;

/**
 * 设置Presenter
 */
public class SettingPresenter extends ActivityPresenter<SettingContract.View2,SettingModel> implements SettingContract.Presenter {

    @Inject
    public SettingPresenter(){

    }
    @Override
    public void logout() {
        // Local data is cleared on both paths, in onNext for a successful response and in onError
        // for a failure, and the view moves to login either way, from onComplete or onError.
        model.requestLogout()
                .compose(this.applyIoSchedulerWithLifecycle())
                .map(CommonResponse::getData)
                .compose(this.applyMainSchedulers())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onNext(String value) {
                        handleLogout(value);
                    }
                    @Override
                    public void onComplete() {
                        getView().loginOutSuccessful();
                    }
                    @Override
                    public void onError(Throwable e) {
                        // On a failed request local data is still cleared before the view moves
                        // to login.
                        model.clearLocalData();
                        getView().loginOutSuccessful();
                    }
                    void handleLogout(String value){
                        //清除token信息
                        model.clearLocalData();
                    }
                });
    }

    @Override
    public void loadVersionName() {
        // The version is read synchronously, so both the model call and the view update happen
        // only while a view is attached.
        if (isViewAttached()) {
            getView().setVersionName(model.getVersionName());
        }
    }

    @Override
    public void loadPayPwdVisibility() {
        model.getCurrentUser()
                .compose(this.bindToLifecycle())
                .compose(this.applyMainSchedulers())
                .subscribe(user -> getView().setPayPwdVisibility(UserTypeEnum.TYPE_B.getDesc().equals(user.getUserType())),ERROR_CONSUMER);
    }
}
