package com.tornefen.client;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tornefen.core.CoreApplication;
import com.tornefen.core.db.entity.User;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** 我的 shows the verification state that an ID upload leaves, and keeps it when it shows again. */
public class MyAuthStatusTest extends ClientTest {

    @Test
    public void myTabShowsUnderReviewAfterTheIdUpload() throws IOException {
        user.addProperty("authStatus", "INIT");
        CoreApplication.getAppComponent().daoSession().getUserDao().insertOrReplace(new Gson().fromJson(user, User.class));
        File camera = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        camera.mkdirs();
        for (String side : new String[]{"front.png", "back.png"}) {
            try (FileOutputStream out = new FileOutputStream(new File(camera, side))) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ClientActivity main = open("/client/client");
        ViewGroup tabs = main.findViewById(R.id.bottomBar);
        tabs.getChildAt(3).performClick();
        TextView status = main.findViewById(R.id.tv_auth_status);
        waitFor(() -> "未认证".contentEquals(status.getText()));

        main.findViewById(R.id.rl_authentication).performClick();
        Activity auth = next();
        pick(auth, R.id.ll_front, "front.png");
        pick(auth, R.id.ll_back, "back.png");
        // The submit button takes one tap in two seconds: tap until one is taken.
        waitFor(() -> {
            auth.findViewById(R.id.tv_submit).performClick();
            return auth.isFinishing();
        });
        waitFor(() -> "审核中".contentEquals(status.getText()));

        tabs.getChildAt(0).performClick();
        tabs.getChildAt(3).performClick();
        waitFor(() -> true);
        assertEquals("审核中", status.getText().toString());
    }

    private static void pick(Activity screen, int side, String picture) {
        screen.findViewById(side).performClick();
        shadowOf(screen.getMainLooper()).idle();
        AlertDialog pictures = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(pictures).clickOnItem(Arrays.asList(shadowOf(pictures).getItems()).indexOf(picture));
    }
}
