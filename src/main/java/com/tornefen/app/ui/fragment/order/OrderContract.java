/*
 * Declares empty model, view and presenter roles for the order tab container, which only tie it
 * into the base MVP types.
 */
package com.tornefen.app.ui.fragment.order;

import com.tornefen.app.base.mvp.FragmentMvpView;
import com.tornefen.app.base.mvp.Model;

public interface OrderContract {

    interface OrderModel extends Model {
    }

    interface OrderView extends FragmentMvpView {
    }

    interface Presenter {
    }

}
