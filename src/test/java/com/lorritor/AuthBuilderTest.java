package com.lorritor;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.lorritor.builder.AuthBuilder;
import com.lorritor.envelope.EncryptedRequest;
import com.lorritor.envelope.HttpClient;
import com.lorritor.model.BaseResponse;
import com.lorritor.model.OrderRequest;
import com.lorritor.ui.CardAutoScanFragment;
import com.lorritor.ui.CardManualFragment;
import com.lorritor.ui.LiveFragment;
import com.lorritor.ui.SuperActivity;
import com.lorritor.ui.VideoProofFragment;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import stubserver.StubServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AuthBuilderTest {

    static {
        try {
            System.setProperty("app.server", "http://127.0.0.1:" + StubServer.start(0));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private final List<String> results = new ArrayList<>();

    private AuthBuilder builder(String authKey) {
        return new AuthBuilder("merchant-1", authKey, "sign-key", results::add);
    }

    /** Starts a flow from a host screen as an app would, and opens the screen it asks for. */
    private static SuperActivity open(Consumer<Activity> start) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        start.accept(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        SuperActivity activity = Robolectric.buildActivity(SuperActivity.class, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    private static Fragment firstStep(Consumer<Activity> start) {
        SuperActivity activity = open(start);
        Fragment step = activity.getSupportFragmentManager().findFragmentById(R.id.host);
        activity.finish();
        return step;
    }

    @After
    public void cameraBack() {
        AuthBuilder.setLocalCamera(false);
    }

    @Test
    public void eachStartOpensTheFirstStepOfItsFlow() {
        AuthBuilder builder = builder("auth-key");
        builder.setExtraInfo("本人自愿办理此业务");
        assertTrue(firstStep(builder::startAuth) instanceof CardAutoScanFragment);
        assertTrue(firstStep(builder::startIdentify) instanceof LiveFragment);
        assertTrue(firstStep(builder::startVideoProof) instanceof VideoProofFragment);
        AuthBuilder.setLocalCamera(true);
        assertTrue(firstStep(builder::startAuth) instanceof CardManualFragment);
    }

    @Test
    public void backEndsTheFlowWithUserCancel() {
        SuperActivity activity = open(builder("auth-key")::startAuthSimple);
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(1, results.size());
        assertEquals("900001", new BaseResponse(results.get(0)).ret_code);
    }

    @Test
    public void withoutAnAuthKeyNothingStarts() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        builder("").startAuth(host);
        assertNull(shadowOf(host).getNextStartedActivity());
        assertEquals("", builder("").authIdJson(host));
    }

    @Test
    public void authIdJsonSendsThePendingOrderAndClearsItOnSuccess() throws Exception {
        AuthBuilder builder = builder("auth-key");
        OrderRequest order = new OrderRequest();
        order.user_id = "merchant-1";
        order.oid_authorder = "order-1";
        AuthBuilder.pendingOrderId = new Gson().toJson(order);
        JSONObject reply = new JSONObject(builder.authIdJson(RuntimeEnvironment.getApplication()));
        assertEquals("000000", reply.getString("ret_code"));
        assertEquals("1022", reply.getString("trade_code"));
        assertEquals("order-1", reply.getString("oid_authorder"));
        assertNull(AuthBuilder.pendingOrderId);
    }

    @Test
    public void authIdJsonKeepsTheOrderWhenTheServerIsDown() throws Exception {
        AuthBuilder builder = builder("auth-key");
        AuthBuilder.pendingOrderId = "{\"oid_authorder\":\"order-2\"}";
        int port = StubServer.start(0);
        StubServer.stop();
        try {
            assertEquals("900002", new BaseResponse(builder.authIdJson(RuntimeEnvironment.getApplication())).ret_code);
            assertEquals("{\"oid_authorder\":\"order-2\"}", AuthBuilder.pendingOrderId);
        } finally {
            StubServer.start(port);
        }
    }

    @Test
    public void aReplyThatIsNotJsonIsASystemException() {
        EncryptedRequest request = new EncryptedRequest(AuthConfig.BASE_URL + "identityauthsdk", "{}");
        BaseResponse response = HttpClient.INSTANCE.dealResponseResult(
                new ByteArrayInputStream("<html>502 Bad Gateway</html>".getBytes()), request);
        assertEquals("900007", response.ret_code);
    }
}
