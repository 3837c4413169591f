package com.tornefen.core.db;

import com.tornefen.core.db.entity.User;

import java.util.List;

/**
 * Storage of User rows; implemented by UserDaoImpl on the greenDAO session.
 */
public interface IUserDao {

    void saveUserLists(List<User> userLists);

    User insertOrReplace(User user);

    List<User> loadAll();

    void deleteAll();

    void deleteUserByToken(String token);

    User loadUserByToken(String token);

    User updateHeadImgById(String token, String headImgUrl);

    void deleteUserById(String userId);
}
