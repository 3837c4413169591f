/*
 * Declares the model, view and presenter roles for the user screen. None of the three adds methods
 * to what it extends.
 */
package com.tornefen.app.ui.activity.user;

import com.tornefen.app.base.mvp.ActivityMvpView;

/**
 * UserContract MVP契约接口类
 */
public interface UserContract {

    interface Model extends com.tornefen.app.base.mvp.Model {

    }

    interface View2 extends ActivityMvpView {

    }

    interface Presenter{

    }
}
