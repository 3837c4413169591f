package com.tornefen.client.ui.activity.about;

import com.tornefen.client.base.mvp.ActivityView;

/**
 * The about screen shows static content: no model or presenter operations.
 */
public interface AboutContract {

    /**
     * Marker types only: AboutModel and AboutPresenter implement them without adding methods.
     */
    interface Model extends com.tornefen.client.base.mvp.Model {
    }

    interface Presenter {
    }

    interface View2 extends ActivityView {
    }
}
