/*
 * Runs the whole video proof under Robolectric. Fake cameras, a camcorder profile and a retriever
 * frame holding a face are registered, then AuthBuilder.startVideoProof launches the recording
 * screen. Its record button is clicked three times: to start, to stop and to upload. The stub
 * server behind app.server answers the check and stores the clip. The host's callback collects the
 * JSON reply, which must carry a passing result, a URL that serves the exact clip bytes, and their
 * MD5.
 */
package com.lorritor;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import com.lorritor.builder.AuthBuilder;
import com.lorritor.ui.SuperActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Video proof from a host's call: the front camera records a clip, a frame with a face is checked
 * by the server, and the clip is uploaded. The camera and recorder are the host's (Robolectric's).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoProofTest {

    static {
        // Set before any test, so the library's HTTP calls reach the in-process stub server.
        try {
            System.setProperty("app.server", "http://127.0.0.1:" + StubServer.start(0));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Polls the condition until it is true, and fails with "timed out" after 20 seconds. Each pass
     * idles the main looper so posted UI work runs, then yields so other threads can progress.
     */
    private static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(getMainLooper()).idle();
            Thread.yield();
        }
    }

    @Test
    public void aRecordedClipWithAFaceIsUploaded() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        front.orientation = 270;
        // Two cameras are registered, so the front one, at id 1, is not simply the first entry.
        ShadowCamera.addCameraInfo(0, back);
        ShadowCamera.addCameraInfo(1, front);
        ShadowCamcorderProfile.addProfile(0, CamcorderProfile.QUALITY_LOW,
                ShadowCamcorderProfile.createProfile(10, 1, 2, 2, 256000, 15, 176, 144, 2, 12200, 8000, 1));
        // Draws a 320×240 white frame with a dark-grey oval from x 110 to 210 and from y 50 to
        // 190. The oval is 100 by 140 pixels, centred at (160, 120), which is the middle of the
        // frame, giving a face shape.
        Bitmap face = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        face.eraseColor(Color.WHITE);
        Paint dark = new Paint();
        dark.setColor(Color.DKGRAY);
        new Canvas(face).drawOval(110, 50, 210, 190, dark);
        // The retriever answers this frame for 500000 µs (half a second) into the file at the
        // recorder's output path under the temp directory.
        ShadowMediaMetadataRetriever.addFrame(
                new File(System.getProperty("java.io.tmpdir"), "MyCameraApp/VIDEO.mp4").getPath(), 500000, face);

        List<String> results = new ArrayList<>();
        // Every JSON result handed to the callback is appended to results, which the test waits on
        // later.
        AuthBuilder auth = new AuthBuilder("merchant-1", "auth-key", "sign-key", results::add);
        auth.setExtraInfo("本人自愿办理此业务");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        auth.startVideoProof(host);
        // The screen that startVideoProof started is built from the intent the host recorded,
        // because Robolectric does not launch started activities by itself.
        SuperActivity screen = Robolectric.buildActivity(SuperActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        shadowOf(getMainLooper()).idle();
        VideoView video = screen.findViewById(R.id.video_view);
        // Robolectric's VideoView has a fake surface holder, so calling surfaceCreated on each
        // registered callback gives the screen the event a device would send.
        for (SurfaceHolder.Callback callback : shadowOf(video).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(video.getHolder());
        }

        TextView record = screen.findViewById(R.id.tv_record);
        record.performClick();
        // Recording runs for just over 2.1 seconds of wall time, with the looper idled meanwhile,
        // before the second click stops it.
        long stop = System.currentTimeMillis() + 2100;
        waitFor(() -> System.currentTimeMillis() > stop);
        record.performClick();
        // Waits until the button's label reads 上传, the upload step, with the main looper idled
        // while waiting.
        waitFor(() -> "上传".contentEquals(record.getText()));
        // The label's colour must differ from its parent's background colour so the button can be
        // read. The cast assumes that background is a ColorDrawable.
        assertNotEquals(((ColorDrawable) ((View) record.getParent()).getBackground()).getColor(), record.getCurrentTextColor());
        byte[] clip = "the recorder's clip".getBytes();
        // Whatever sits at the output path is replaced with known bytes, so the served file and
        // its MD5 can be compared exactly.
        java.nio.file.Files.write(new File(System.getProperty("java.io.tmpdir"), "MyCameraApp/VIDEO.mp4").toPath(), clip);
        record.performClick();
        // The third click uploads. The result arrives through the callback, and only its first
        // entry is read.
        waitFor(() -> !results.isEmpty());
        JSONObject reply = new JSONObject(results.get(0));
        assertEquals("000000", reply.getString("ret_code"));
        assertEquals("T", reply.getString("result_auth"));
        try (java.io.InputStream served = new java.net.URL(reply.getString("url_video")).openStream()) {
            assertArrayEquals(clip, served.readAllBytes());
        }
        // Computes the MD5 as 32 lowercase hex digits. BigInteger with signum 1 keeps the digest
        // positive, and %032x restores the leading zeros that would otherwise be dropped; for
        // example, a digest starting 0x0a prints as 0a.
        assertEquals(String.format("%032x", new java.math.BigInteger(1, java.security.MessageDigest.getInstance("MD5").digest(clip))),
                reply.getString("md5_video"));
    }
}
