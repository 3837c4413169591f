/*
 * Presenter for the account security screen, typed to its view and AccountSaveModel. It adds no
 * behavior to ActivityPresenter.
 */
package com.tornefen.app.ui.activity.accountsave;

import com.tornefen.app.base.mvp.ActivityPresenter;

import javax.inject.Inject;

public class AccountSavePresenter extends ActivityPresenter<AccountSaveContract.View2,AccountSaveModel>
        implements AccountSaveContract.Presenter {

    @Inject
    public AccountSavePresenter() {
    }
}
