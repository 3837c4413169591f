/*
 * Runs logout for the settings screen. It subscribes to the model's logout request, applying
 * ioTransformer before the map to the response data and mainThreadTransformer after it. The
 * observer then wipes local user data and calls the view's loginOutSuccessful. The model and view
 * come from ActivityPresenter, so the presenter must be attached to both before logout is called.
 */
package com.tornefen.client.ui.activity.setting;

import com.tornefen.http.CommonResponse;

import io.reactivex.observers.DefaultObserver;

import javax.inject.Inject;

import com.tornefen.client.base.mvp.ActivityPresenter;

public class SettingPresenterImpl extends ActivityPresenter<SettingContract.SettingView, SettingModelImpl> implements SettingContract.SettingPresenter{

    @Inject
    public SettingPresenterImpl() {
    }

    /**
     * Local user data is cleared and the view is told logout is done, whether the server call
     * succeeds or fails.
     */
    @Override
    public void logout() {
        model.requestLogout().compose(ioTransformer())
                .map(CommonResponse::getData)
                .compose(mainThreadTransformer())
                .subscribe(new DefaultObserver<String>(){
                    @Override
                    public void onNext(String value) {
                        // Clearing happens per emitted value, while the view callback waits for
                        // onComplete, so on success the data is cleared before the screen is left.
                        clearLocalData(value);
                    }

                    @Override
                    public void onComplete() {
                        getView().loginOutSuccessful();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Clears data and notifies the view directly, because onComplete never
                        // follows onError.
                        model.clearUserData();
                        getView().loginOutSuccessful();
                    }
                });
    }

    /**
     * The server's response value is ignored; clearing does not depend on its content.
     */
    private void clearLocalData(String s) {
        model.clearUserData();
    }
}
