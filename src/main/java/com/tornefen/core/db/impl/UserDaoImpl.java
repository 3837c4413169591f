/*
 * Backs IUserDao with the session's UserDao, whose key is the user id string. Token-based
 * operations first call getUserIdByToken, which queries the Token column, then use that id as the
 * key for load, delete or update, so each makes two database calls.
 */
package com.tornefen.core.db.impl;

import com.tornefen.core.db.IUserDao;
import com.tornefen.core.db.entity.User;
import com.tornefen.core.db.generated.DaoSession;
import com.tornefen.core.db.generated.UserDao;

import java.util.List;

import javax.inject.Inject;

public class UserDaoImpl implements IUserDao {


    private UserDao mDao;

    @Inject
    public UserDaoImpl(DaoSession daoSession) {
        mDao = daoSession.getUserDao();
    }

    @Override
    public void saveUserLists(List<User> userLists) {
        if(userLists!=null&&!userLists.isEmpty()){
            mDao.getSession().runInTx(() -> {
                for(User user:userLists){
                    mDao.insertOrReplace(user);
                }
            });
        }
    }

    @Override
    public User insertOrReplace(User user) {
        // insertOrReplace returns the row id; zero or less is reported to the caller as null.
        if(mDao.insertOrReplace(user)<=0){
            return null;
        }
        return user;
    }

    @Override
    public List<User> loadAll() {
        return mDao.loadAll();
    }

    @Override
    public void deleteAll() {
        mDao.deleteAll();
    }

    @Override
    public void deleteUserByToken(String token) {
        // When no user holds this token, the key passed is the empty string.
        mDao.deleteByKey(getUserIdByToken(token));
    }


    @Override
    public User loadUserByToken(String token) {
        return mDao.load(getUserIdByToken(token));
    }

    private String getUserIdByToken(String token) {
        List<User> userList = mDao.queryBuilder().where(UserDao.Properties.Token.eq(token))
                .build()
                .list();
        // Only the first match is used if several users share a token; with none, the empty string
        // is returned instead of null.
        return userList.isEmpty()?"":userList.get(0).getUserId();
    }

    @Override
    public User updateHeadImgById(String token, String headImgUrl) {
        // The user is looked up by token (callers pass the cached one); load returns null when nothing
        // matches, and the next line would then throw.
        User user = mDao.load(getUserIdByToken(token));
       user.setHeadImgUrl(headImgUrl);
        mDao.update(user);
        return user;
    }

    @Override
    public void deleteUserById(String userId) {
        mDao.deleteByKey(userId);
    }
}
