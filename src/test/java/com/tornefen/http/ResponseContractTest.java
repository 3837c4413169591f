/*
 * Checks how the HTTP client turns a JSON body into data or an exception. It points the client at
 * a local HttpServer that answers every request with the string the test put in answer. The server
 * starts before each test and stops after it, on a port the system picks. call() builds the client
 * for that port and blocks for the first result of one friend-info request. The tests cover three
 * cases: errorCode 200 returns the data, 401 throws ApiException and posts an event on RxBus, and
 * 428 throws ResultException carrying the code, message and data.
 */
package com.tornefen.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.tornefen.basic.im.dto.LocalUserInfoDTO;
import com.tornefen.core.api.ImApi;
import com.tornefen.core.component.FromApiEvent;
import com.tornefen.core.component.RxBus;
import com.tornefen.http.constant.ResponseCodeEnum;
import com.tornefen.http.ex.ApiException;
import com.tornefen.http.ex.ResultException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import io.reactivex.observers.TestObserver;

/** The answers of the server as the HTTP client reads them: data, a refused session, an error. */
@RunWith(RobolectricTestRunner.class)
public class ResponseContractTest {

    private HttpServer server;
    /**
     * The server's handler reads this at each request, so a test must set it before calling
     * call().
     */
    private String answer;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port; call() reads the real one back through
        // getAddress.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            // The HTTP status is always 200, so the outcome each test checks comes only from the
            // errorCode inside the body.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private CommonResponse<LocalUserInfoDTO> call() {
        return ClientManager.getClient("http://127.0.0.1:" + server.getAddress().getPort() + "/")
                .create(ImApi.class).getFriendInfo("7").blockingFirst();
    }

    @Test
    public void successGivesTheData() {
        answer = "{\"errorCode\":200,\"data\":{\"userId\":\"7\",\"userName\":\"Wang\"}}";
        assertEquals("Wang", call().getData().getUserName());
    }

    @Test
    public void refusedSessionTellsTheMainScreen() {
        answer = "{\"errorCode\":401,\"errorMessage\":\"expired\"}";
        // Subscribes before the request, so the event posted while the request fails is captured.
        TestObserver<FromApiEvent> events = RxBus.getDefault().toObserverable(FromApiEvent.class).test();
        try {
            call();
            fail("the refused session gave data");
        } catch (ApiException e) {
            assertEquals(ResponseCodeEnum.AUTH_FAILURE, e.getCodeEnum());
        }
        // Runs the work queued on the main looper before the event is checked, so anything posted
        // there has already run.
        shadowOf(Looper.getMainLooper()).idle();
        events.assertValue(new FromApiEvent(ResponseCodeEnum.AUTH_FAILURE));
    }

    @Test
    public void serverErrorKeepsItsCodeMessageAndData() {
        answer = "{\"errorCode\":428,\"errorMessage\":\"overdue\",\"data\":\"1700000000\"}";
        try {
            call();
            fail("the error gave data");
        } catch (ResultException e) {
            assertEquals(428, e.getErrCode());
            assertEquals("overdue", e.getMessage());
            assertEquals("1700000000", e.getData());
        }
    }
}
