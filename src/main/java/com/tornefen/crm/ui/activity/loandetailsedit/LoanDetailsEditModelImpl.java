/*
 * Supplies the model for the loan edit screen, created with no arguments by
 * LoanDetailsEditModelImplFactory.
 */
package com.tornefen.crm.ui.activity.loandetailsedit;

import java.util.List;

import javax.inject.Inject;

public class LoanDetailsEditModelImpl implements LoanDetailsEditContract.LoanDetailsEditModel {

    @Inject
    public LoanDetailsEditModelImpl() {}

    @Override
    public List<String> getOptions() {
        return null;
    }
}
