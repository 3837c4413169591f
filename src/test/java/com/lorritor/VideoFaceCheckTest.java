/*
 * Runs the face check against a local stub server, in the same order VideoProofFragment uses. A
 * synthetic JPEG frame is uploaded, the returned file name is placed in a LivingPhotoRequest, and
 * authUserByPhoto's reply is parsed for result_auth. The static initializer points the app.server
 * property at the stub before any test runs, so both HTTP calls reach it. A frame with a black
 * left half is expected to pass, and an evenly grey frame is expected to fail.
 */
package com.lorritor;

import android.app.Application;

import com.google.gson.Gson;
import com.lorritor.builder.AuthBuilder;
import com.lorritor.envelope.HttpClient;
import com.lorritor.model.AuthResultRequest;
import com.lorritor.model.BaseResponse;
import com.lorritor.model.FileResponse;
import com.lorritor.model.LivingPhotoRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;

/**
 * The video proof's face check (trade code 1023), as VideoProofFragment sends it: the living photo
 * is uploaded, then checked by its file name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoFaceCheckTest {

    static {
        // Runs once when the class loads, and the port returned by StubServer.start fills
        // app.server. An IOException becomes an IllegalStateException, so class initialization
        // fails and no test runs without a server.
        try {
            System.setProperty("app.server", "http://127.0.0.1:" + StubServer.start(0));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The check's result_auth for a frame whose left half has the luma given and right half 128. */
    private static String check(int left) throws IOException {
        // The builder is made before AuthBuilder.authKey and merchantId are read below, so the
        // headers and the request carry this merchant's values.
        new AuthBuilder("merchant-1", "auth-key", "sign-key", json -> { });
        BufferedImage frame = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) {
            // Multiplying by 0x010101 copies the value into the red, green and blue bytes, which
            // gives grey: 128 becomes 0x808080 and 0 becomes black. With left 0 the frame is half
            // black and half grey, and with left 128 it is one even grey.
            for (int y = 0; y < 64; y++) frame.setRGB(x, y, (x < 32 ? left : 128) * 0x010101);
        }
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        ImageIO.write(frame, "jpg", jpeg);
        Map<String, String> headers = new HashMap<>();
        headers.put("auth_key", AuthBuilder.authKey);
        headers.put("user_id", AuthBuilder.merchantId);
        BaseResponse upload = HttpClient.INSTANCE.sendFile(jpeg.toByteArray(), headers);
        LivingPhotoRequest request = new LivingPhotoRequest();
        request.auth_key = AuthBuilder.authKey;
        request.user_id = AuthBuilder.merchantId;
        // The upload reply is read again as a FileResponse, and its filename is the name the check
        // refers to.
        request.photo_living = new Gson().fromJson(upload.toJson(), FileResponse.class).filename;
        BaseResponse reply = HttpClient.INSTANCE.authUserByPhoto(RuntimeEnvironment.getApplication(), new Gson().toJson(request));
        // The check must succeed as a call; pass or fail is carried separately in result_auth.
        assertEquals("000000", reply.ret_code);
        return new Gson().fromJson(reply.toJson(), AuthResultRequest.class).result_auth;
    }

    @Test
    public void aLivingPhotoWithAFacePassesAndAFlatOneFails() throws IOException {
        assertEquals("T", check(0));
        assertEquals("F", check(128));
    }
}
