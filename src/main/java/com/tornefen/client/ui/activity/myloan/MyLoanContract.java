/*
 * Declares the empty view, model and presenter roles that the loan list screen's classes
 * implement.
 */
package com.tornefen.client.ui.activity.myloan;

import com.tornefen.client.base.mvp.ActivityView;

/**
 * 我的借款
 */

public interface MyLoanContract {

    interface View2 extends ActivityView{

    }

    interface Model extends com.tornefen.client.base.mvp.Model{

    }
    
    interface Presenter{

    }
    
}
