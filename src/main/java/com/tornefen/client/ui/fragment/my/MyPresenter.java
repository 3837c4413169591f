/*
 * Links the 我的 tab to the stored user. loadUser looks up the cached token and shows the matching
 * row, and saveUser stores a posted user before reloading.
 */
package com.tornefen.client.ui.fragment.my;

import com.tornefen.client.base.mvp.FragmentPresenter;
import com.tornefen.core.CoreApplication;
import com.tornefen.core.db.entity.User;
import com.tornefen.core.di.ForApplication;
import com.jiahuaandroid.basetools.utils.ACache;

import javax.inject.Inject;

public class MyPresenter extends FragmentPresenter<MyContract.MyView, MyModel> implements MyContract.Presenter {

    @ForApplication(name = "Application")
    @Inject
    protected CoreApplication application;

    @Inject
    public MyPresenter() {
    }

    /**
     * Shows the user stored under the current token; an empty user when none is signed in.
     */
    @Override
    public void loadUser() {
        String token = ACache.get(application).getAsString("token");
        // When there is no cached token the lookup is skipped. A missing user is shown as an empty
        // User, never as null.
        User user = token == null ? null : model.loadUserByToken(token);
        if (isViewAttached()) {
            getView().showUser(user == null ? new User() : user);
        }
    }

    @Override
    public void saveUser(User user) {
        model.saveUser(user);
        // The reload reads by the cached token, so the row shown is the one for that token. It is
        // the saved user only when that user carries the same token.
        loadUser();
    }
}
