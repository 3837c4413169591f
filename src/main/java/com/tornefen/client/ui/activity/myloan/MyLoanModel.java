/*
 * Model for the loan list screen; it holds no state and defines no requests.
 */
package com.tornefen.client.ui.activity.myloan;

import javax.inject.Inject;

/**
 * 我的借款
 */

public class MyLoanModel   implements MyLoanContract.Model {

    @Inject
    public MyLoanModel(){

    }
}
