/*
 * Groups the view, presenter and model types for this screen; all three are empty.
 */
package com.tornefen.auth.ui.activity.accountsave;

public interface AccountSaveContract {


    interface View2 extends com.tornefen.auth.base.mvp.ActivityMvpView {

    }

    interface Presenter {
    	
    }

    interface Model extends com.tornefen.auth.base.mvp.BaseModel {
    }

}
