/*
 * A presenter for the keep-record screen that adds nothing to ActivityPresenter; its generic
 * arguments fix the view and model types, and the injectable constructor lets it be built by
 * injection.
 */
package com.tornefen.crm.ui.activity.customerkeeprecord;

import com.tornefen.crm.base.mvp.ActivityPresenter;

import javax.inject.Inject;

public class CustomerKeepRecordPresenterImpl extends ActivityPresenter<CustomerKeepRecordContract.CustomerKeepRecordView, CustomerKeepRecordModelImpl>
        implements CustomerKeepRecordContract.CustomerKeepRecordPresenter {

    @Inject
    public CustomerKeepRecordPresenterImpl() {
    }

}
