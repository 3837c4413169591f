package com.tornefen.client;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jiahuaandroid.basetools.utils.ACache;
import com.tornefen.core.CoreApplication;
import com.tornefen.core.db.entity.User;
import com.tornefen.test.AppTest;

import org.junit.Before;

import java.util.ArrayList;

import stubserver.StubServer;

/** The client screens, with a signed-in client user (userType C) on the server and on the device. */
public abstract class ClientTest extends AppTest {

    protected JsonObject user;

    @Before
    public void signIn() {
        StubServer.seed();
        user = new JsonObject();
        user.addProperty("userId", "21");
        user.addProperty("userName", "韩梅梅");
        user.addProperty("mobile", "13800000021");
        user.addProperty("token", "tok-21");
        user.addProperty("userType", "C");
        user.addProperty("authStatus", "AUTH_SUCCESS");
        StubServer.store().computeIfAbsent("user", k -> new ArrayList<>()).add(user);
        ACache.get(app()).put("token", "tok-21");
        CoreApplication.getAppComponent().daoSession().getUserDao().insertOrReplace(new Gson().fromJson(user, User.class));
    }

    /** Adds a record to one of the server's collections. */
    protected static JsonObject serverHolds(String collection, String json) {
        JsonObject record = new Gson().fromJson(json.replace('\'', '"'), JsonObject.class);
        StubServer.store().computeIfAbsent(collection, k -> new ArrayList<>()).add(record);
        return record;
    }
}
