/*
 * A model for the keep-record screen with no behavior; its injectable constructor lets the
 * injector create it.
 */
package com.tornefen.crm.ui.activity.customerkeeprecord;

import javax.inject.Inject;

public class CustomerKeepRecordModelImpl implements CustomerKeepRecordContract.CustomerKeepRecordModel {


    @Inject
    public CustomerKeepRecordModelImpl() {
    }
}
