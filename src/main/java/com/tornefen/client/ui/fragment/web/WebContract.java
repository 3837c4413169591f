/*
 * Groups the web screen's view, model and presenter roles; none adds its own members.
 */
package com.tornefen.client.ui.fragment.web;

import com.tornefen.client.base.mvp.FragmentView;

public interface WebContract {
    interface View extends FragmentView {
    }

    interface Model extends com.tornefen.client.base.mvp.Model {

    }

    interface Presenter {

    }
}
