/*
 * Presenter for the single screen with no actions of its own. It relies on FragmentPresenter for
 * its view and its SingleModelImpl model.
 */
package com.tornefen.app.ui.fragment.single;

import com.tornefen.app.base.mvp.FragmentPresenter;

import javax.inject.Inject;

public class SinglePresenter extends FragmentPresenter<SingleContract.SingleView,SingleModelImpl> implements SingleContract.SingleAction {

    @Inject
    public SinglePresenter(){}
}
