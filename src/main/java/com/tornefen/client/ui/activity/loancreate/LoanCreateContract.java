/*
 * Declares the empty view, presenter and model roles that bind the loan-create activity, presenter
 * and model together by type.
 */
package com.tornefen.client.ui.activity.loancreate;

import com.tornefen.client.base.mvp.ActivityView;
import com.tornefen.client.base.mvp.Model;

public interface LoanCreateContract {
    interface LoanCreateViewContract extends ActivityView {


    }

    interface LoanCreatePresenterContract {


    }

    interface LoanCreateModelContract extends Model {


    }

}
