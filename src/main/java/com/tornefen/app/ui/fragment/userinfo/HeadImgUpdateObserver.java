/*
 * Finishes the avatar upload chain: when the updated user arrives from the presenter's request, it
 * shows the presenter's stored local image in the view and posts that user on the shared RxBus.
 */
package com.tornefen.app.ui.fragment.userinfo;

import com.tornefen.app.base.mvp.FragmentPresenter;
import com.tornefen.core.component.RxBus;
import com.tornefen.core.db.entity.User;

class HeadImgUpdateObserver extends FragmentPresenter<UserInfoContract.View2, UserInfoModel>.FragmentRequestObserver<User>{

    final UserInfoPresenter presenter;
    HeadImgUpdateObserver(UserInfoPresenter presenter) {
        // presenter.super() ties this inner-class observer to the given presenter as its enclosing
        // FragmentPresenter.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onNext(User o) {
        onUserUpdated(o);
    }
    public void onUserUpdated(User val) {
        presenter.getView().showAvatar(presenter.localMedia);
        RxBus.getDefault().post(val);
    }
}
