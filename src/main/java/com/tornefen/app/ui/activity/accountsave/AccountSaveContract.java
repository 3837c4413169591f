/*
 * Groups the model, presenter and view interfaces of the account security screen. None of them
 * declares any method.
 */
package com.tornefen.app.ui.activity.accountsave;

import com.tornefen.app.base.mvp.ActivityMvpView;

public interface AccountSaveContract {

    interface Model extends com.tornefen.app.base.mvp.Model {

    }

    interface Presenter {

    }

    interface View2 extends ActivityMvpView {

    }

}
