/*
 * Declares the view, presenter and model roles for the keep-record screen; all three are empty, so
 * they add nothing to ActivityView and Model.
 */
package com.tornefen.crm.ui.activity.customerkeeprecord;

import com.tornefen.crm.base.mvp.ActivityView;
import com.tornefen.crm.base.mvp.Model;

public interface CustomerKeepRecordContract {
    interface CustomerKeepRecordView extends ActivityView{

    }
    interface CustomerKeepRecordPresenter{

    }
    interface CustomerKeepRecordModel extends Model{

    }
}
