/*
 * Declares the model, view and presenter roles for the web screen. None of the three adds methods
 * to what it extends.
 */
package com.tornefen.app.ui.activity.web;

import com.tornefen.app.base.mvp.ActivityMvpView;

/**
 * WebContract MVP契约接口类
 */
public interface WebContract {

    interface Model extends com.tornefen.app.base.mvp.Model {

    }

    interface View2 extends ActivityMvpView {

    }

    interface Presenter{

    }
}
