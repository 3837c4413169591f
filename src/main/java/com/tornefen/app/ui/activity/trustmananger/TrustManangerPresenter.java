/*
 * Passes the status page address from the injected model to the activity; getUrl adds nothing and
 * makes no network call.
 */
package com.tornefen.app.ui.activity.trustmananger;

import com.tornefen.app.base.mvp.ActivityPresenter;

import javax.inject.Inject;

public class TrustManangerPresenter extends ActivityPresenter<TrustManangerContract.ContractView,TrustManangerModel> implements TrustManangerContract.ContractPresenter{

    @Inject
    public TrustManangerPresenter(){}

    @Override
    public String getUrl() {
        return model.getStatusUrl();
    }
}
