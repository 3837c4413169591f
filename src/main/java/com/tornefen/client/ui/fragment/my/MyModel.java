/*
 * Keeps the tab's user in the local database, passing each call straight to UserDaoImpl.
 */
package com.tornefen.client.ui.fragment.my;

import com.tornefen.core.db.entity.User;
import com.tornefen.core.db.impl.UserDaoImpl;

import javax.inject.Inject;

public class MyModel implements MyContract.Model {

    /**
     * Set after construction by MyModel_MembersInjector, so it is still null inside the
     * constructor.
     */
    @Inject
    protected UserDaoImpl userDao;

    @Inject
    public MyModel() {
    }

    @Override
    public User loadUserByToken(String token) {
        return userDao.loadUserByToken(token);
    }

    @Override
    public User saveUser(User user) {
        return userDao.insertOrReplace(user);
    }
}
