/*
 * Presenter for the CRM hub with no behaviour of its own. All of it comes from ActivityPresenter.
 */
package com.tornefen.crm.ui.activity.crm;

import com.tornefen.crm.base.mvp.ActivityPresenter;

import javax.inject.Inject;

public class CrmPresenter extends ActivityPresenter<CrmContract.View, CrmRepository> implements CrmContract.Presenter {

    @Inject
    public CrmPresenter() {
    }
}
