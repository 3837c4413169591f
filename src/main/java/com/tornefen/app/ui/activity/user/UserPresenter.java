/*
 * Presenter for the user screen with no logic of its own; its model and view handling come from
 * ActivityPresenter.
 */
package com.tornefen.app.ui.activity.user;

import com.tornefen.app.base.mvp.ActivityPresenter;

import javax.inject.Inject;

/**
 * Presenter实现类
 */

public class UserPresenter extends ActivityPresenter<UserContract.View2, UserModel> implements UserContract.Presenter {


    @Inject
    public UserPresenter() {

    }

}
