package com.tornefen.client.ui.fragment.my;

import com.tornefen.client.base.mvp.FragmentView;
import com.tornefen.core.db.entity.User;

/**
 * 我的: the signed-in user's card and the entries to the client's own screens.
 */
public interface MyContract {

    interface MyView extends FragmentView {
        /**
         * MyPresenter always passes a non-null user here. An empty User stands for no signed-in
         * user.
         */
        void showUser(User user);
    }

    interface Presenter {
        void loadUser();

        /**
         * Keeps the user that another screen updated (the ID upload), and shows it.
         */
        void saveUser(User user);
    }

    interface Model extends com.tornefen.client.base.mvp.Model {
        /**
         * The stored user with this token, or null when none is stored.
         */
        User loadUserByToken(String token);

        /**
         * MyPresenter ignores the returned user and reads the user again by token.
         */
        User saveUser(User user);
    }
}
