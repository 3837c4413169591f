/*
 * Exercises AuthBuilder's identity flows under Robolectric against a StubServer whose URL is set
 * in "app.server" when the class loads. open starts a flow from a plain host activity and builds
 * the SuperActivity from the intent it fires, and firstStep reports the fragment shown first.
 * photograph plays the camera app by writing a generated card JPEG to the capture URI and
 * returning RESULT_OK. Other tests cover the cancel result, an empty auth key, authIdJson with the
 * server up and down, and a reply that is not JSON. The camera flag and id fields are static and
 * shared, so cameraBack clears them after each test.
 */
package com.lorritor;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.lorritor.builder.AuthBuilder;
import com.lorritor.envelope.EncryptedRequest;
import com.lorritor.envelope.HttpClient;
import com.lorritor.model.BaseResponse;
import com.lorritor.model.OrderRequest;
import com.lorritor.ui.CardAutoScanFragment;
import com.lorritor.ui.CardManualFragment;
import com.lorritor.ui.ConfirmFragment;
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
import org.robolectric.annotation.GraphicsMode;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import javax.imageio.ImageIO;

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
        // A server that fails to start aborts the class through IllegalStateException.
        try {
            System.setProperty("app.server", "http://127.0.0.1:" + StubServer.start(0));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Every result string the builder reports is appended here through the callback passed to it.
     */
    private final List<String> results = new ArrayList<>();

    private AuthBuilder builder(String authKey) {
        // The merchant id and sign key are fixed. Only the auth key varies between tests.
        return new AuthBuilder("merchant-1", authKey, "sign-key", results::add);
    }

    /** Starts a flow from a host screen as an app would, and opens the screen it asks for. */
    private static SuperActivity open(Consumer<Activity> start) {
        // setup takes the host through create, start and resume, so the flow starts from a live
        // activity.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        start.accept(host);
        // The test pops the intent the flow fired and builds that screen itself, since Robolectric
        // does not launch it.
        Intent intent = shadowOf(host).getNextStartedActivity();
        SuperActivity activity = Robolectric.buildActivity(SuperActivity.class, intent).setup().get();
        // Idling the looper runs the posted fragment work, so R.id.host is filled before callers
        // look.
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    private static Fragment firstStep(Consumer<Activity> start) {
        SuperActivity activity = open(start);
        Fragment step = activity.getSupportFragmentManager().findFragmentById(R.id.host);
        // Finishes each opened screen once its first step is read.
        activity.finish();
        return step;
    }

    @After
    public void cameraBack() {
        // Later tests set these statics and read idName and idNo, so each test starts from the
        // same defaults.
        AuthBuilder.setLocalCamera(false);
        AuthBuilder.idName = AuthBuilder.idNo = null;
    }

    @Test
    public void eachStartOpensTheFirstStepOfItsFlow() {
        AuthBuilder builder = builder("auth-key");
        builder.setExtraInfo("本人自愿办理此业务");
        // With the local camera off, the three starts open card scanning, the live check and video
        // proof.
        assertTrue(firstStep(builder::startAuth) instanceof CardAutoScanFragment);
        assertTrue(firstStep(builder::startIdentify) instanceof LiveFragment);
        assertTrue(firstStep(builder::startVideoProof) instanceof VideoProofFragment);
        AuthBuilder.setLocalCamera(true);
        // Turning the local camera on makes startAuth open manual card capture instead of auto
        // scan.
        assertTrue(firstStep(builder::startAuth) instanceof CardManualFragment);
    }

    private static void waitFor(BooleanSupplier condition) {
        // 20-second deadline. The assertTrue fails with "timed out" once it passes.
        long deadline = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(getMainLooper()).idle();
            Thread.yield();
        }
    }

    /**
     * Plays the phone's camera app: a tap on the side's area, a photo of a card with its fields in a
     * QR code (with none, a card whose print can't be read, which the server rejects).
     */
    private static void photograph(SuperActivity activity, int area, int status, String fields) throws Exception {
        activity.findViewById(area).performClick();
        // The click must fire an image-capture request for result; its intent carries the output
        // URI.
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // An 800×800 QR is placed at x 400, y 100 on a white 1600×1000 card. For example, pixel
        // 500, 150 reads code.get(100, 50). With no fields, the square's left half, x 400 to 799,
        // is solid black.
        BitMatrix code = fields == null ? null : new QRCodeWriter().encode(fields, BarcodeFormat.QR_CODE, 800, 800,
                Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
        BufferedImage card = new BufferedImage(1600, 1000, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 1600; x++) {
            for (int y = 0; y < 1000; y++) {
                boolean dark = x >= 400 && x < 1200 && y >= 100 && y < 900 && (code == null ? x < 800 : code.get(x - 400, y - 100));
                card.setRGB(x, y, dark ? 0 : 0xffffff);
            }
        }
        // The file is written where EXTRA_OUTPUT points, the path the camera app would fill.
        ImageIO.write(card, "jpg", new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()));
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        // The expected icon depends on whether the card had fields. Reading the card is
        // asynchronous, so the test waits for the status view to show a drawable made from that
        // resource.
        int shown = fields == null ? R.drawable.super_ic_id_error : R.drawable.super_ic_id_right;
        ImageView statusView = activity.findViewById(status);
        waitFor(() -> statusView.getVisibility() == View.VISIBLE && statusView.getDrawable() != null
                && shadowOf(statusView.getDrawable()).getCreatedFromResId() == shown);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theCardsOcrIsConfirmedAndTheEditedNameHandedToTheLiveStep() throws Exception {
        AuthBuilder.setLocalCamera(true);
        // Granting camera and storage permissions lets the capture start without a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SuperActivity activity = open(builder("auth-key")::startAuth);
        // Fields go in as query-style text, which the expected name and number below echo.
        photograph(activity, R.id.v_front, R.id.iv_id_front_status, "id_name=张三&id_no=11010519491231002X");
        photograph(activity, R.id.v_back, R.id.iv_id_back_status, "branch_issued=北京市公安局朝阳分局&start_card=2015.01.01-2035.01.01");
        activity.findViewById(R.id.tv_next).performClick();
        shadowOf(getMainLooper()).idle();

        Fragment step = activity.getSupportFragmentManager().findFragmentById(R.id.host);
        assertTrue(step instanceof ConfirmFragment);
        View confirm = step.getView();
        EditText name = confirm.findViewById(R.id.et_name);
        assertEquals("张三", name.getText().toString());
        // The id keeps its first 6 and last 4 characters, with the middle 8 masked: 110105 +
        // ******** + 002X, 18 characters in all.
        assertEquals("110105********002X", ((TextView) confirm.findViewById(R.id.tv_id)).getText().toString());
        assertEquals("2015.01.01-2035.01.01", ((TextView) confirm.findViewById(R.id.tv_valid)).getText().toString());
        // The padding is dropped in idName, while idNo holds the full unmasked number.
        name.setText(" 张三丰 ");
        confirm.findViewById(R.id.tv_next).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("张三丰", AuthBuilder.idName);
        assertEquals("11010519491231002X", AuthBuilder.idNo);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.host) instanceof LiveFragment);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aRetakenFrontThatIsRejectedKeepsTheFlowFromGoingOn() throws Exception {
        AuthBuilder.setLocalCamera(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SuperActivity activity = open(builder("auth-key")::startAuth);
        photograph(activity, R.id.v_front, R.id.iv_id_front_status, "id_name=张三&id_no=11010519491231002X");
        photograph(activity, R.id.v_back, R.id.iv_id_back_status, "branch_issued=北京市公安局朝阳分局&start_card=2015.01.01-2035.01.01");
        // A retaken front with no readable code shows the error icon. The later next click then
        // leaves the flow on CardManualFragment.
        photograph(activity, R.id.v_front, R.id.iv_id_front_status, null);
        activity.findViewById(R.id.tv_next).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.host) instanceof CardManualFragment);
    }

    @Test
    public void backEndsTheFlowWithUserCancel() {
        // The simple flow starts without options. Pressing back finishes it and reports exactly
        // one result, with ret_code "900001".
        SuperActivity activity = open(builder("auth-key")::startAuthSimple);
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(1, results.size());
        assertEquals("900001", new BaseResponse(results.get(0)).ret_code);
    }

    @Test
    public void withoutAnAuthKeyNothingStarts() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // With an empty auth key no screen is started, and authIdJson returns the empty string.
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
        // The pending order is Gson JSON of the request. A successful reply echoes its
        // oid_authorder and clears pendingOrderId.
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
        // start(0) only learns a port before stopping the server, so the request fails with
        // "900002" and the order stays pending. The finally block restarts on that port, which the
        // class-wide URL relies on.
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
        // The HTML body is fed straight to dealResponseResult with no network, and parsing it must
        // give "900007".
        EncryptedRequest request = new EncryptedRequest(AuthConfig.BASE_URL + "identityauthsdk", "{}");
        BaseResponse response = HttpClient.INSTANCE.dealResponseResult(
                new ByteArrayInputStream("<html>502 Bad Gateway</html>".getBytes()), request);
        assertEquals("900007", response.ret_code);
    }
}
