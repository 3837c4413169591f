/*
 * Adds no behaviour of its own; everything comes from ActivityPresenter, typed to this screen's
 * view contract and ChooseUserTypeModel.
 */
package com.tornefen.auth.ui.activity.chooseusertype;

import com.tornefen.auth.base.mvp.ActivityPresenter;

import javax.inject.Inject;

public class ChooseUserTypePresenter extends ActivityPresenter<ChooseUserTypeContract.ChooseUserTypeViewContract, ChooseUserTypeModel> implements ChooseUserTypeContract.ChooseUserTypePresenterContract {

    @Inject
    public ChooseUserTypePresenter() {
    }


}
