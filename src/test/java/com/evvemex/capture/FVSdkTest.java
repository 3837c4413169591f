/*
 * Robolectric tests of the FVSdk singleton and two helpers it relies on: ID card recognition
 * callbacks, a liveness run that times out and is reported to StubServer, the rule that each
 * living action needs its own timeout, turn evaluation on a face with no pose estimate, and
 * CameraUtils.adjustRect under two rotations. Each test takes a fresh SDK from sdk() and feeds it
 * synthetic frames from frame(). It then checks what the callbacks stored in the instance fields
 * card, face, success and result.
 */
package com.evvemex.capture;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;

import com.evvemex.bsdk.pose.LivingAction;
import com.evvemex.bsdk.vision.CameraUtils;
import com.google.gson.JsonObject;
import com.hotvision.FaceGrabber;
import com.hotvision.FaceInfo;
import com.hotvision.utility.DetectionInfo;
import com.hotvision.utility.PreviewSize;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FVSdkTest {

    static {
        // Runs once when the class loads, so "app.server" names the local StubServer before any
        // test builds the SDK. The int that start(0) returns is used as the port in that address.
        try {
            System.setProperty("app.server", "http://127.0.0.1:" + StubServer.start(0));
        } catch (IOException e) {
            // Without a running server nothing here can be tested, so the checked IOException
            // becomes an error that stops the class from loading.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Every frame and SDK call in the class uses this 320 by 240 size, and frame() sizes its
     * buffer from it.
     */
    private final PreviewSize size = new PreviewSize(320, 240);
    /**
     * Written by the ID card callback and checked right after each recognize call.
     */
    private Bitmap card, face;
    private boolean success;
    /**
     * Set by onLivingResult; the timeout test polls it for null to learn when the run has ended.
     */
    private FVSdk.LivingResult result;

    /** An NV21 camera frame with a dark left half and a light right half. */
    private byte[] frame() {
        // NV21 holds a full-size luma plane followed by half as many chroma bytes: 320 × 240 =
        // 76800, plus 38400, makes 115200 bytes.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        for (int i = 0; i < size.width * size.height; i++) {
            // Only the luma plane is filled, column by column: columns 0 to 159 get 30 and columns
            // 160 to 319 get 220. The chroma bytes stay zero.
            frame[i] = (byte) (i % size.width < size.width / 2 ? 30 : 220);
        }
        return frame;
    }

    private FVSdk sdk() {
        // Dropping the singleton first keeps callbacks and detection settings from an earlier test
        // out of this one.
        FVSdk.destroyInstance();
        FVSdk sdk = FVSdk.getInstance();
        sdk.init(RuntimeEnvironment.getApplication(), "app-info");
        return sdk;
    }

    @Test
    public void cardScanHandsOnTheCardWithTheFaceOnItsFront() {
        FVSdk sdk = sdk();
        sdk.setIdCardCallback(new FVSdk.IdCardCallback() {
            public void onCardImage(FVSdk s, Bitmap image, Bitmap secondImage, boolean found) {
                card = image;
                success = found;
                face = secondImage;
            }

            public void onCardInfo(FVSdk s, DetectionInfo info) {
            }

            public void onCardLocated(FVSdk s, Rect rect, Point firstPoint, Point secondPoint) {
            }

            public boolean onCardQuality(FVSdk s, float quality) {
                return false;
            }
        });
        // A located card must come back before frames are handed to recognizeIdCardFrame.
        assertNotNull(sdk.locateIdCard(size, 90, null));
        // With its first boolean false, the call hands the callback both a card image and a second
        // image.
        sdk.recognizeIdCardFrame(frame(), size, 90, false, false, false);
        assertNotNull(card);
        assertNotNull(face);
        // Cleared so that the next assertion proves a new callback happened, not the previous one.
        card = null;
        sdk.recognizeIdCardFrame(frame(), size, 90, true, false, false);
        assertNotNull(card);
        // With the first boolean true, the card is still given but the second image is null. face
        // is overwritten on every callback, so it needs no reset.
        assertNull(face);
        sdk.recognizeIdCard(null, 90, false);   // a photo that could not be decoded
        // A null photo still reaches the callback, with no card image and found false.
        assertNull(card);
        assertFalse(success);
    }

    @Test
    public void livenessThatIsNeverPassedTimesOutAndIsReported() throws Exception {
        FVSdk sdk = sdk();
        // Detection is started before the callback and the action list are set, the order this
        // test relies on.
        sdk.startLivingDetection(FVSdk.SafeMode.FVSafeLowMode, 300L, 0L, FVSdk.LivingMode.FVLivingCustomedMode);
        sdk.setLivingCallback(new FVSdk.LivingCallback() {
            public void onLivingAction(FVSdk s, FVSdk.LivingAction action, boolean passed) {
            }

            public void onLivingActions(FVSdk s, FVSdk.LivingAction action, FVSdk.LivingAction next, boolean passed, byte[] data) {
            }

            public void onLivingFaceLocated(FVSdk s, Rect rect, Point firstPoint, Point secondPoint) {
            }

            public void onLivingFinished(FVSdk s, boolean success) {
            }

            public void onLivingProgress(FVSdk s, int progress, Rect rect) {
            }

            public void onLivingResult(FVSdk s, FVSdk.LivingResult living, byte[] data) {
                result = living;
            }
        });
        sdk.startLivingActions(Collections.singletonList(FVSdk.LivingAction.FVLivingFaceToLeft),
                Collections.singletonList(300L), Collections.singletonList(0L));
        // One 10-second deadline covers both waiting loops below, so a stalled run fails the test
        // instead of hanging it.
        long deadline = System.currentTimeMillis() + 10000;
        while (result == null && System.currentTimeMillis() < deadline) {
            // These frames hold no face, so the single left turn can never pass and only its
            // timeout can end the run.
            sdk.processLivingFrame(frame(), size, 270, false);
        }
        assertEquals(FVSdk.LivingResult.FVLivingTimeout, result);
        // The report reaches StubServer some time after the result callback. If none has arrived
        // by the deadline, get(0) on the empty list fails the test.
        while (stats().isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.yield();
        }
        JsonObject stat = stats().get(0);
        assertEquals(2, stat.get("type").getAsInt());
    }

    private static List<JsonObject> stats() {
        // getOrDefault gives an empty list until the first "livenessStat" record has been stored.
        return StubServer.store().getOrDefault("livenessStat", Collections.emptyList());
    }

    @Test
    public void livingActionsNeedATimeoutForEachAction() {
        FVSdk sdk = sdk();
        sdk.startLivingDetection(FVSdk.SafeMode.FVSafeHighMode, 5000L, 1000L, FVSdk.LivingMode.FVLivingCustomedMode);
        try {
            sdk.startLivingActions(Arrays.asList(FVSdk.LivingAction.FVLivingBlink, FVSdk.LivingAction.FVLivingSmile),
                    Collections.singletonList(5000L), null);
            // AssertionError is an Error, not a RuntimeException, so the catch below cannot
            // swallow this failure.
            throw new AssertionError("mismatched timeouts were accepted");
        } catch (RuntimeException expected) {
            // Two actions were given but only one timeout, so the call must throw, and its message
            // must mention the timeout.
            assertTrue(expected.getMessage().contains("timeout"));
        }
    }

    @Test
    public void aFrameWhosePoseCannotBeEstimatedPassesNoTurn() {
        LivingAction turn = LivingAction.createActions(Collections.singletonList(FVSdk.LivingAction.FVLivingFaceToLeft),
                FVSdk.SafeMode.FVSafeLowMode, null, null)[0];
        FaceGrabber grabber = new FaceGrabber();
        FaceInfo noFace = new FaceInfo();
        noFace.pose = 3;   // left over from an earlier frame that turned left
        // prefetch runs before evaluate with the same grabber and FaceInfo, the order in which a
        // frame passes through an action.
        turn.prefetch(grabber, null, noFace);
        assertFalse(turn.evaluate(null, grabber, null, noFace, 270));
    }

    @Test
    public void aFaceInReverseLandscapeIsBoxedOnTheOtherSideFromLandscape() {
        Rect face = new Rect(10, 20, 30, 40);
        Rect landscape = CameraUtils.adjustRect(face, 320, 240, 90, true, true);
        Rect reverse = CameraUtils.adjustRect(face, 320, 240, 180, true, true);
        // The expected box is the landscape box reflected through the centre of an area 240 wide
        // and 320 tall, with the sides swapped so the Rect stays ordered. A landscape box of (10,
        // 20, 30, 40) would give (210, 280, 230, 300).
        assertEquals(new Rect(240 - landscape.right, 320 - landscape.bottom,
                240 - landscape.left, 320 - landscape.top), reverse);
    }
}
