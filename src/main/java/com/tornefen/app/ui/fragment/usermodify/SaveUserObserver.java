/*
 * Ends the profile-save chain: when the saved User arrives, it tells the presenter's view that the
 * modification succeeded and then posts that same User on the default RxBus.
 */
package com.tornefen.app.ui.fragment.usermodify;

import com.tornefen.app.base.mvp.FragmentPresenter;
import com.tornefen.core.component.RxBus;
import com.tornefen.core.db.entity.User;

class SaveUserObserver extends FragmentPresenter<UserModifyContract.View2, UserModifyModel>.FragmentRequestObserver<User> {

  final UserModifyPresenterImpl presenter;

  SaveUserObserver(UserModifyPresenterImpl presenter) {
    // The inherited observer is an inner class of FragmentPresenter, so this qualified super call
    // binds it to the given presenter as its enclosing instance.
    presenter.super();
    this.presenter = presenter;
  }

  @Override
  public void onNext(User user) {
    onUserSaved(user);
  }

  public void onUserSaved(User user) {
    presenter.getView().onModifySuccess();
    RxBus.getDefault().post(user);
  }
}
