/*
 * Groups the model, presenter and view interfaces of the about screen. None of them declares any
 * method.
 */
package com.tornefen.app.ui.activity.about;

import com.tornefen.app.base.mvp.ActivityMvpView;

public interface AboutContract {

    interface Model extends com.tornefen.app.base.mvp.Model {

    }

    interface Presenter {

    }

    interface View2 extends ActivityMvpView {

    }

}
