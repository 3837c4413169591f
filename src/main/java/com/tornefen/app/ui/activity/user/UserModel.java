/*
 * Empty model for the user screen that can be built through injection.
 */
package com.tornefen.app.ui.activity.user;

import javax.inject.Inject;

/**
 * UserModel 实现类
 */

public class UserModel implements UserContract.Model {

    @Inject
    public UserModel() {

    }
}
