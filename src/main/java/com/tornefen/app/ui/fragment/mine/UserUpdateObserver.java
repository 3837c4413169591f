/*
 * Ends the avatar upload chain by posting the updated User on RxBus, where MineFragment's
 * subscription shows it. onStart is overridden empty and does not call super.
 */
package com.tornefen.app.ui.fragment.mine;

import com.tornefen.app.base.mvp.FragmentPresenter;
import com.tornefen.core.component.RxBus;
import com.tornefen.core.db.entity.User;

class UserUpdateObserver extends FragmentPresenter<MineContract.MineView, MineModel>.FragmentRequestObserver<User> {

    UserUpdateObserver(MinePresenter outerPresenter){
        // The qualified super call binds this inner-class observer to the given presenter
        // instance.
        outerPresenter.super();
    }

    @Override
    public void onNext(User user) {
        postUser(user);
    }

    @Override
    public void onStart() {

    }

    public void postUser(User user){
        RxBus.getDefault().post(user);
    }
}
