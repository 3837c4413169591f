/*
 * Serves an 8-byte body from a local HttpServer and starts the download service with the keys the
 * welcome screen uses. It waits for an activity start, then checks that the started intent points
 * at the saved package through the file provider with the package-archive MIME type.
 */
package com.tornefen.core.service;

import android.content.Intent;

import com.sun.net.httpserver.HttpServer;
import com.tornefen.test.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.OutputStream;
import java.net.InetSocketAddress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A downloaded update is handed to the installer through utilcode's file provider. */
public class InstallUpdateTest extends AppTest {

    @Test
    public void theDownloadedPackageIsHandedToTheInstaller() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/carloan.apk", exchange -> {
            // 8 is the length of the body written below, so the response is sent with a fixed
            // length.
            exchange.sendResponseHeaders(200, 8);
            try (OutputStream body = exchange.getResponseBody()) {
                body.write("PK-apk-1".getBytes());
            }
        });
        server.start();
        try {
            // As the welcome screen starts it when the user accepts an update.
            Intent intent = new Intent(app(), FileDownloadService.class)
                    .putExtra("download_url", "http://127.0.0.1:" + server.getAddress().getPort() + "/carloan.apk")
                    .putExtra("title", "车贷");
            Robolectric.buildService(FileDownloadService.class, intent).create().startCommand(0, 1);
            waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        } finally {
            // Stopping the server in finally frees the port even when the wait times out.
            server.stop(0);
        }
        Intent install = shadowOf(app()).getNextStartedActivity();
        // The content URI's authority must match the file provider's, and its path ends with the
        // URL's last segment.
        assertEquals("carloan.com.carloan.utilcode.fileprovider", install.getData().getAuthority());
        assertTrue(install.getData().getPath().endsWith("/carloan.apk"));
        assertEquals("application/vnd.android.package-archive", install.getType());
    }
}
