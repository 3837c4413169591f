/*
 * Presenter with no methods of its own, typed to the system-message view and model.
 */
package com.tornefen.im.ui.activity.systemmessage;

import com.tornefen.im.base.mvp.RxActivityPresenter;

import javax.inject.Inject;

public class SystemMessagePresenter extends RxActivityPresenter<SystemMessageContract.View2, SystemMessageModel> implements SystemMessageContract.Presenter{

    @Inject
    public SystemMessagePresenter(){}
}
