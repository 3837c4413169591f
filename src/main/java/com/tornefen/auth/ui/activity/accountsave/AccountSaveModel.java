/*
 * Empty model whose @Inject constructor lets Dagger create it.
 */
package com.tornefen.auth.ui.activity.accountsave;

import javax.inject.Inject;

public class AccountSaveModel implements AccountSaveContract.Model{
	
	@Inject
    public AccountSaveModel() {
    }

}
