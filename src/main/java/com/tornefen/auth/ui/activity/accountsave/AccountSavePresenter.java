/*
 * Adds nothing to ActivityPresenter; its @Inject constructor lets Dagger build it.
 */
package com.tornefen.auth.ui.activity.accountsave;

import com.tornefen.auth.base.mvp.ActivityPresenter;

import javax.inject.Inject;

public class AccountSavePresenter extends ActivityPresenter<AccountSaveContract.View2, AccountSaveModel> implements AccountSaveContract.Presenter {

	@Inject
    public AccountSavePresenter() {
    }

}
