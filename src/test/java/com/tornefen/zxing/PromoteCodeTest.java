/*
 * Signs user 7 in by hand, through a user record in StubServer and its token in ACache. It opens
 * the promote code screen and waits for the user's id and name to show. It then hands the QR
 * bitmap shown there to the capture screen's onFrame, which must read back the id. A blank bitmap
 * must read nothing.
 */
package com.tornefen.zxing;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jiahuaandroid.basetools.utils.ACache;
import com.tornefen.test.AppTest;
import com.tornefen.zxing.ui.activity.capture.CaptureActivity;
import com.tornefen.zxing.ui.activity.promotecode.PromoteCodeActivity;

import org.junit.Test;

import java.util.ArrayList;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The promote code shows the signed-in user's code as a QR image, which the scan screen reads back. */
public class PromoteCodeTest extends AppTest {

    @Test
    public void promoteCodeShowsTheUsersCodeAndTheScanScreenReadsIt() {
        JsonObject user = new JsonObject();
        user.addProperty("userId", "7");
        user.addProperty("userName", "李雷");
        user.addProperty("token", "tok-7");
        // The class extends AppTest, not ShopTest, so no user is signed in until these lines run.
        StubServer.store().computeIfAbsent("user", k -> new ArrayList<>()).add(user);
        ACache.get(app()).put("token", "tok-7");

        PromoteCodeActivity code = open("/zxing/PromoteCode");
        TextView codeText = code.findViewById(R.id.tv_code);
        // The code shown is the userId, "7".
        waitFor(() -> "7".contentEquals(codeText.getText()));
        assertEquals("李雷", ((TextView) code.findViewById(R.id.tv_user_name)).getText().toString());
        Bitmap image = ((BitmapDrawable) ((ImageView) code.findViewById(R.id.iv_promote_code)).getDrawable()).getBitmap();

        CaptureActivity scan = open("/zxing/capture");
        assertEquals("7", scan.onFrame(image));
        assertEquals("7", ((TextView) scan.findViewById(R.id.tv_result)).getText().toString());
        // A blank 120 by 120 bitmap holds no code, so onFrame gives null.
        assertNull(scan.onFrame(Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888)));
    }
}
