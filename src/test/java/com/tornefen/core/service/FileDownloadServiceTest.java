/*
 * Runs the download service against a local JDK HttpServer. Before each test, the server binds a
 * free loopback port and serves a fixed body at one path. The test starts the service with that
 * URL and a title, then polls the download folder for the file. After the test, the server is
 * stopped.
 */
package com.tornefen.core.service;

import static org.junit.Assert.assertArrayEquals;

import android.app.Application;
import android.content.Intent;

import com.sun.net.httpserver.HttpServer;
import com.tornefen.core.constants.AppConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/** The download service fetches the file it is given into the download folder. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FileDownloadServiceTest {

    private static final byte[] CONTENT = "the package".getBytes();

    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port, which is read back later through getAddress;
        // a backlog of 0 uses the default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/files/app.apk", exchange -> {
            // Sending the exact length lets the client know where the body ends.
            exchange.sendResponseHeaders(200, CONTENT.length);
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(CONTENT);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        // A delay of 0 stops the server at once, so the port is freed between tests.
        server.stop(0);
    }

    @Test
    public void downloadsTheGivenFile() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FileDownloadService.class)
                .putExtra(FileDownloadService.EXTRA_DOWNLOAD_URL,
                        "http://127.0.0.1:" + server.getAddress().getPort() + "/files/app.apk")
                .putExtra(FileDownloadService.EXTRA_TITLE, "app.apk");
        // Calling create and then startCommand with flags 0 and start id 1 mimics a single
        // startService call.
        Robolectric.buildService(FileDownloadService.class, intent).create().startCommand(0, 1);

        // The download runs on the service's own thread: wait (at most 5 s) for the whole file.
        File file = new File(AppConfig.DOWNLOAD_DIR + "/app.apk");
        long deadline = System.currentTimeMillis() + 5000;
        while (file.length() < CONTENT.length && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        // Comparing the whole file catches wrong or extra bytes, not only a file that is too
        // short.
        assertArrayEquals(CONTENT, Files.readAllBytes(file.toPath()));
    }
}
