/*
 * Presenter for the loan list screen, tying MyLoanContract.View2 to MyLoanModel and adding no
 * behaviour of its own.
 */
package com.tornefen.client.ui.activity.myloan;

import com.tornefen.client.base.mvp.ActivityPresenter;

import javax.inject.Inject;

/**
 * 我的借款
 */

public class MyLoanPresenter  extends ActivityPresenter<MyLoanContract.View2,MyLoanModel> implements MyLoanContract.Presenter{



    @Inject
    public MyLoanPresenter(){

    }






}
