/*
 * Finds the signed-in user by reading the string stored under token in the application's ACache
 * and passing it to UserDaoImpl.loadUserByToken. Both fields are field-injected, so getCurrentUser
 * works only after the members injector has run.
 */
package com.tornefen.im.ui.activity.conversationlist;

import com.tornefen.core.CoreApplication;
import com.tornefen.core.db.entity.User;
import com.tornefen.core.db.impl.UserDaoImpl;
import com.tornefen.core.di.ForApplication;
import com.jiahuaandroid.basetools.utils.ACache;

import javax.inject.Inject;

public class ConversationListModelImpl implements ConversationListContract.ConversationListModel {
    @ForApplication("Application")
    @Inject
    protected CoreApplication application;

    @Inject
    protected UserDaoImpl userDao;

    @Inject
    public ConversationListModelImpl() {
    }

    @Override
    public User getCurrentUser() {
        // Both the cache and the DAO are read on each call; no user is held here between calls.
        return userDao.loadUserByToken(ACache.get(application).getAsString("token"));
    }
}
