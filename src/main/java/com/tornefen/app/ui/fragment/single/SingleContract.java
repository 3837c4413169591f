/*
 * Declares empty model, action and view roles for the single screen; the model and view only
 * extend the base MVP types.
 */
package com.tornefen.app.ui.fragment.single;

import com.tornefen.app.base.mvp.FragmentMvpView;
import com.tornefen.app.base.mvp.Model;

public interface SingleContract {

    interface SingleModel extends Model{}

    interface SingleAction {}

    interface SingleView extends FragmentMvpView{

    }
}
