/*
 * Checks that a share reaches the server's shareRecord list with the channel of the platform the
 * user picked. The share screen is either built directly with a ShareEntity extra, or reached
 * through a web page whose JavaScript interface is called with an action2share request. pick then
 * waits for the platform dialog and clicks one of its items. thumbnail first uploads a generated
 * PNG to the server so the share has an image it can load, and a share whose image is missing
 * makes the screen close.
 */
package com.tornefen.share;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.FragmentActivity;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.share.entity.ShareEntity;
import com.tornefen.test.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A share goes through the share board (the umeng stand-in): the platform the user picks is told
 * the share, and the app records it on the server with that platform's channel.
 */
public class ShareTest extends AppTest {

    @Test
    public void shareScreenRecordsTheShareOnTheServer() throws Exception {
        ShareEntity share = new ShareEntity();
        share.setTitle("Loan offer");
        share.setSubTitle("Low rates");
        // The share URL is also the key recordOf uses to find the record.
        share.setShareUrl("http://127.0.0.1:1/h5/offer/1");
        share.setShareImgUrl(thumbnail());
        Activity screen = Robolectric.buildActivity(ShareActivity.class,
                new Intent(app(), ShareActivity.class).putExtra("share", share)).setup().get();

        pick(1); // QQ

        // Checks both that the share was recorded and that the screen closes after sharing.
        waitFor(() -> recordOf("http://127.0.0.1:1/h5/offer/1") != null && screen.isFinishing());
        // Board item 1, QQ, is recorded as channel 1.
        assertEquals("1", recordOf("http://127.0.0.1:1/h5/offer/1").get("shareChannel").getAsString());
    }

    @Test
    public void shareScreenWhoseImageCannotBeLoadedCloses() {
        ShareEntity share = new ShareEntity();
        share.setTitle("Loan offer");
        share.setShareUrl("http://127.0.0.1:1/h5/offer/3");
        // The upload stores only share-thumb.png, so the server holds no file under this name and
        // loading the image fails.
        share.setShareImgUrl(System.getProperty("app.server") + "/files/no-such-thumb.png");
        Activity screen = Robolectric.buildActivity(ShareActivity.class,
                new Intent(app(), ShareActivity.class).putExtra("share", share)).setup().get();
        waitFor(screen::isFinishing);
    }

    @Test
    public void webPageSharesThroughTheShareFragment() throws Exception {
        ARouter.getInstance().build("/core/web")
                .withString("web_home_url", UrlConfig.getH5Url() + "offer/2")
                .navigation();
        Activity web = next();
        // The page exposes its bridge under the name Android. Its class is not visible here, so
        // the method is looked up by reflection.
        Object page = shadowOf(findWebView(web)).getJavascriptInterface("Android");
        Method call = page.getClass().getMethod("jsCallByData", String.class);
        // setAccessible lets the invocation go through even when the bridge's class is not public.
        call.setAccessible(true);
        call.invoke(page, "{\"action\":\"action2share\",\"data\":{\"title\":\"Offer\",\"subTitle\":\"Rates\","
                + "\"shareUrl\":\"http://127.0.0.1:1/h5/offer/2\",\"shareImgUrl\":\"" + thumbnail() + "\"}}");

        // Item 2, WEIXIN, is recorded as channel 3, so the channel is not the item's index.
        pick(2); // WEIXIN

        waitFor(() -> recordOf("http://127.0.0.1:1/h5/offer/2") != null);
        assertEquals("3", recordOf("http://127.0.0.1:1/h5/offer/2").get("shareChannel").getAsString());
        // Here the share runs through a ShareFragment placed in the web activity's fl_share
        // container.
        assertTrue(((FragmentActivity) web).getSupportFragmentManager()
                .findFragmentById(com.tornefen.core.R.id.fl_share) instanceof ShareFragment);
    }

    /** Waits for the share board and picks the platform at that place in its list. */
    private static void pick(int platform) {
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog board = ShadowAlertDialog.getLatestAlertDialog();
        // The item order is fixed, so the index passed to pick counts from SINA at 0.
        assertEquals("[SINA, QQ, WEIXIN, QZONE, WEIXIN_CIRCLE]", Arrays.toString(shadowOf(board).getItems()));
        shadowOf(board).clickOnItem(platform);
    }

    private static WebView findWebView(Activity activity) {
        android.view.ViewGroup x5 = activity.findViewById(com.tornefen.core.R.id.wb_root);
        // The first child of the wb_root container is taken to be the WebView.
        return (WebView) x5.getChildAt(0);
    }

    private static JsonObject recordOf(String shareUrl) {
        List<JsonObject> records = StubServer.store().get("shareRecord");
        // If there is no shareRecord list yet, nothing has been recorded.
        if (records == null) {
            return null;
        }
        // Iterates under the StubServer class lock because the list may grow while the wait polls
        // it.
        synchronized (StubServer.class) {
            for (JsonObject record : records) {
                if (record.has("shareUrl") && shareUrl.equals(record.get("shareUrl").getAsString())) {
                    return record;
                }
            }
        }
        return null;
    }

    /** The share's thumbnail, a small image that the server holds (uploaded as the app's uploads go). */
    private static String thumbnail() throws Exception {
        // A 100 by 100 bitmap of one colour, compressed to PNG, gives a small valid image.
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF2E7D32);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        String server = System.getProperty("app.server");
        HttpURLConnection upload = (HttpURLConnection) new URL(server + "/").openConnection();
        upload.setDoOutput(true);
        // The multipart body is written by hand with the boundary b: a token field, a key field,
        // then the file part with the PNG bytes, and finally the closing boundary.
        upload.setRequestProperty("Content-Type", "multipart/form-data; boundary=b");
        try (OutputStream out = upload.getOutputStream()) {
            out.write(("--b\r\nContent-Disposition: form-data; name=\"token\"\r\n\r\nt\r\n--b\r\n"
                    + "Content-Disposition: form-data; name=\"key\"\r\n\r\nshare-thumb.png\r\n--b\r\n"
                    + "Content-Disposition: form-data; name=\"file\"\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            out.write(png.toByteArray());
            out.write("\r\n--b--\r\n".getBytes(StandardCharsets.ISO_8859_1));
        }
        assertEquals(200, upload.getResponseCode());
        // The server keeps the file under /files/ by the key sent in the upload.
        return server + "/files/share-thumb.png";
    }
}
