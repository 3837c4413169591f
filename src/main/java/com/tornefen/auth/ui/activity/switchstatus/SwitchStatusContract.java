/*
 * MVP roles for the role switch screen. The model makes one identity switch request. The view is
 * told when to route after switching, and the presenter exposes the single action that starts the
 * switch.
 */
package com.tornefen.auth.ui.activity.switchstatus;

import com.tornefen.auth.base.mvp.ActivityMvpView;
import com.tornefen.auth.base.mvp.BaseModel;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

public interface SwitchStatusContract {


    interface Model extends BaseModel {
        /**
         * 切换身份
         */
        Observable<CommonResponse<String>> fetchIdentity();
    }

    interface View2 extends ActivityMvpView {
        /**
         * 切换身份后回调
         */
        void exchangeIdentity();

    }

    interface Presenter {
        /**
         * 切换身份
         */
        void requestExchange();

    }
}
