/*
 * Empty model for the loan-create screen that Dagger builds through its @Inject constructor.
 */
package com.tornefen.client.ui.activity.loancreate;

import javax.inject.Inject;

public class LoanCreateModel implements LoanCreateContract.LoanCreateModelContract {

    @Inject
    public LoanCreateModel() {
    }
}
