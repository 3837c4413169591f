/*
 * Declares the empty view, presenter and model roles that bind the loan-details activity,
 * presenter and model together by type.
 */
package com.tornefen.client.ui.activity.loandetails;

import com.tornefen.client.base.mvp.ActivityView;
import com.tornefen.client.base.mvp.Model;

public interface LoanDetailsContract {
    interface LoanDetailsViewContract extends ActivityView {


    }

    interface LoanDetailsPresenterContract {


    }

    interface LoanDetailsModelContract extends Model {


    }

}
