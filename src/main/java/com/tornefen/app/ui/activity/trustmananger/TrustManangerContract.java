/*
 * Declares the credit screen's roles: a bare view, a presenter returning a web address, and a
 * model supplying the status page URL.
 */
package com.tornefen.app.ui.activity.trustmananger;

import com.tornefen.app.base.mvp.ActivityMvpView;
import com.tornefen.app.base.mvp.Model;

public interface TrustManangerContract {

    interface ContractView extends ActivityMvpView {

    }

    interface ContractPresenter {

        String  getUrl();
    }
    interface ContractModel extends Model
    {

        String   getStatusUrl();
    }
}
