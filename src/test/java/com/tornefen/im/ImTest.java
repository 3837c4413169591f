package com.tornefen.im;

import com.google.gson.JsonObject;
import com.jiahuaandroid.basetools.utils.ACache;
import com.tornefen.core.CoreApplication;
import com.tornefen.core.db.entity.User;
import com.tornefen.test.AppTest;

import java.util.ArrayList;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/** The im screens run for a signed-in user whose chat is connected, as after the login. */
public abstract class ImTest extends AppTest {

    /** Puts a user of type "B" or "C" on the server. */
    protected static JsonObject user(String userId, String name, String type) {
        JsonObject user = new JsonObject();
        user.addProperty("userId", userId);
        user.addProperty("userName", name);
        user.addProperty("userType", type);
        // The mobile is derived from the id, so user "22" gets "138000022".
        user.addProperty("mobile", "1380000" + userId);
        StubServer.store().computeIfAbsent("user", k -> new ArrayList<>()).add(user);
        return user;
    }

    /** Signs a new user in on a fresh server and connects the chat with the user's IM token. */
    protected static JsonObject signIn(String userId, String name, String type) {
        // The store is reseeded first, so records of earlier tests are gone before the user is
        // added.
        StubServer.seed();
        JsonObject user = user(userId, name, type);
        user.addProperty("token", "tok-" + userId);
        User local = new User();
        local.setUserId(userId);
        local.setUserName(name);
        local.setUserType(type);
        local.setToken("tok-" + userId);
        // The rtoken is what RongIM.connect is given, and a successful connect answers with the
        // user id.
        local.setRtoken(userId + ":secret");
        // The local database and ACache both hold the same token that the server user has.
        CoreApplication.getAppComponent().daoSession().getUserDao().insertOrReplace(local);
        ACache.get(app()).put("token", "tok-" + userId);
        // A one-slot array lets the callback write back a result.
        String[] connected = new String[1];
        RongIM.connect(local.getRtoken(), new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String id) {
                connected[0] = id;
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }

            @Override
            public void onTokenIncorrect() {
            }
        });
        // An error leaves the slot null, so the wait ends only when this same user is connected.
        waitFor(() -> userId.equals(connected[0]));
        return user;
    }

    /** Waits for the app to start an activity, and starts it. */
    protected static <T extends android.app.Activity> T started() {
        // This waits for the intent the app starts, and next() then builds that activity.
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        @SuppressWarnings("unchecked") T activity = (T) next();
        return activity;
    }
}
