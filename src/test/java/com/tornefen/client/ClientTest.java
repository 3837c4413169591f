package com.tornefen.client;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jiahuaandroid.basetools.utils.ACache;
import com.tornefen.core.CoreApplication;
import com.tornefen.core.component.web.WebFragment;
import com.tornefen.core.db.entity.User;
import com.tornefen.test.AppTest;

import org.junit.Before;

import java.lang.reflect.Method;
import java.util.ArrayList;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/** The client screens, with a signed-in client user (userType C) on the server and on the device. */
public abstract class ClientTest extends AppTest {

    protected JsonObject user;

    @Before
    public void signIn() {
        // The server is seeded before the user is added, so the user is not lost to the seed.
        StubServer.seed();
        user = new JsonObject();
        user.addProperty("userId", "21");
        user.addProperty("userName", "韩梅梅");
        user.addProperty("mobile", "13800000021");
        // The same token sits on the server and in the device cache, so the app's requests count
        // as signed in.
        user.addProperty("token", "tok-21");
        user.addProperty("userType", "C");
        user.addProperty("authStatus", "AUTH_SUCCESS");
        StubServer.store().computeIfAbsent("user", k -> new ArrayList<>()).add(user);
        ACache.get(app()).put("token", "tok-21");
        // Screens that read the local database see the same user as the server.
        CoreApplication.getAppComponent().daoSession().getUserDao().insertOrReplace(new Gson().fromJson(user, User.class));
    }

    /** Adds a record to one of the server's collections. */
    protected static JsonObject serverHolds(String collection, String json) {
        // Single quotes become double quotes, so the JSON can be written without escapes. Any
        // single quote inside a value is turned into a double quote too.
        JsonObject record = new Gson().fromJson(json.replace('\'', '"'), JsonObject.class);
        StubServer.store().computeIfAbsent(collection, k -> new ArrayList<>()).add(record);
        return record;
    }

    /** The main screen's home tab is a web page: its script calls the app through the bridge "Android". */
    protected static void callFromHomePage(String json) throws ReflectiveOperationException {
        ClientActivity main = open("/client/client");
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof WebFragment) {
                // The page's WebView is the first child of wb_root.
                WebView page = (WebView) ((ViewGroup) fragment.getView().findViewById(com.tornefen.core.R.id.wb_root)).getChildAt(0);
                Object bridge = shadowOf(page).getJavascriptInterface("Android");
                Method call = bridge.getClass().getMethod("jsCallByData", String.class);
                // The bridge's class may not be public, so reflection needs access to invoke it.
                call.setAccessible(true);
                call.invoke(bridge, json.replace('\'', '"'));
            }
        }
        // This runs what the script call posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The nearby loan map, opened from the home page at a device fix in 上海, once it shows where it is. */
    protected static Activity nearbyLoanMap() throws ReflectiveOperationException {
        BDLocation fix = new BDLocation();
        fix.setLocType(BDLocation.TypeNetWorkLocation);
        // ListsTest measures a manager's distance from this latitude and longitude.
        fix.setLatitude(31.23);
        fix.setLongitude(121.47);
        fix.setCity("上海");
        fix.setLocationDescribe("人民广场附近");
        LocationClient.setDeviceLocation(fix);
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        callFromHomePage("{'action':'action2nearByloan'}");
        Activity map = next();
        // The map shows the location description only once the fix has been delivered.
        waitFor(() -> textOf(map.getWindow().getDecorView()).contains("人民广场附近"));
        return map;
    }
}
