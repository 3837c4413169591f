/*
 * Declares the loan edit screen's parts: a model offering option strings, a view that shows such a
 * list in a chooser, and a presenter entry point.
 */
package com.tornefen.crm.ui.activity.loandetailsedit;

import com.tornefen.crm.base.mvp.ActivityView;
import com.tornefen.crm.base.mvp.Model;

import java.util.List;

public interface LoanDetailsEditContract {

    interface LoanDetailsEditModel extends Model{
        List<String> getOptions();
    }

    interface LoanDetailsEditView extends ActivityView{
        void showPopData(List<String> arrays);
    }

    interface LoanDetailsEditPresenterApi{
        void onStart();
    }

}
