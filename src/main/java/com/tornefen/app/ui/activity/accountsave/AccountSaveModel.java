/*
 * Model for the account security screen; it holds no state and makes no requests.
 */
package com.tornefen.app.ui.activity.accountsave;

import javax.inject.Inject;

public class AccountSaveModel implements AccountSaveContract.Model {

    @Inject
    public AccountSaveModel() {
    }

}
