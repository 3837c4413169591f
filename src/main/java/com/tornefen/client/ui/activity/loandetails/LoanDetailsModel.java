/*
 * Empty model for the loan-details screen that Dagger builds through its @Inject constructor.
 */
package com.tornefen.client.ui.activity.loandetails;

import javax.inject.Inject;

public class LoanDetailsModel implements LoanDetailsContract.LoanDetailsModelContract {
    @Inject
    public LoanDetailsModel() {
    }
}
