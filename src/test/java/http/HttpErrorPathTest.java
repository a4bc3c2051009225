/*
 * Exercises the HTTP client's error and success paths against a local test server, going through
 * HttpRequests and the app's JsonCallback and StringCallback. Each request fills an Outcome and
 * blocks the test thread on its latch until onFinish, so assertions run only after the callback
 * has completed. A server error and a refused connection both land in onError, where HttpErrorUtil
 * turns the response into a code and a message. The host setting is a system property shared with
 * other test classes, so it is saved before this class and restored after it, and the unreachable
 * case publishes this server again when done.
 */
package http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lzy.okgo.utils.HttpErrorUtil;
import com.lzy.okgo.utils.MMCHostManage;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import callback.JsonCallback;
import callback.StringCallback;
import netmodel.HttpResponse;
import standin.StandInServer;

/**
 * The HTTP layer's error paths, through HttpRequests and the app's callbacks, against the
 * stand-in server: a server error and an unreachable server both reach onError, and
 * HttpErrorUtil reads the code and message; a record saved is read back.
 */
public class HttpErrorPathTest {
    /**
     * Shared by every test here; started once on a free port chosen by the system (port 0).
     */
    private static StandInServer server;
    /** The host setting before this class, given back after it (other tests' server keeps running). */
    private static String previousServer;

    @BeforeClass
    public static void startServer() throws IOException {
        // Read before this server is published, so the value saved is the one in place before this
        // class.
        previousServer = System.getProperty(MMCHostManage.SERVER_PROPERTY);
        server = StandInServer.start(0).publish();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        // If the property was unset before this class, nothing is restored.
        if (previousServer != null) System.setProperty(MMCHostManage.SERVER_PROPERTY, previousServer);
    }

    /** What one request reported to its callback. */
    private static final class Outcome<T> {
        /**
         * One count, released in onFinish, so await returns after success and error alike.
         */
        final CountDownLatch done = new CountDownLatch(1);
        HttpResponse<T> success;
        HttpResponse<T> error;

        void await() throws InterruptedException {
            // Returns false if onFinish has not run within 15 s, failing the test instead of
            // hanging.
            assertTrue("callback finished", done.await(15, TimeUnit.SECONDS));
        }
    }

    private static Outcome<Map<String, Object>> getJson(String url) throws InterruptedException {
        Outcome<Map<String, Object>> outcome = new Outcome<>();
        HttpRequests.get(url).execute(new JsonCallback<Map<String, Object>>() {
            @Override
            public void onSuccess(HttpResponse<Map<String, Object>> response) {
                outcome.success = response;
            }

            @Override
            public void onError(HttpResponse<Map<String, Object>> response) {
                outcome.error = response;
            }

            @Override
            public void onFinish() {
                outcome.done.countDown();
            }
        });
        outcome.await();
        return outcome;
    }

    @Test
    public void serverErrorReachesOnError() throws Exception {
        Outcome<Map<String, Object>> outcome = getJson("https://api.example/algorithm/no_such_path");
        assertEquals(null, outcome.success);
        HttpErrorUtil.ErrorInfo info = HttpErrorUtil.getErrorInfo(outcome.error);
        assertEquals(404, info.getCode());
        // The message must name the requested path, so the server's reply text reaches
        // HttpErrorUtil.
        assertTrue(info.getMsg(), info.getMsg().contains("/algorithm/no_such_path"));
    }

    @Test
    public void unreachableServerReachesOnError() throws Exception {
        int closedPort;
        // Binding port 0 takes a free port; closing the socket right away leaves nothing listening
        // there, so connecting to it is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty(MMCHostManage.SERVER_PROPERTY, "http://127.0.0.1:" + closedPort);
        // The host manager is refreshed so requests go to the closed port instead of the host it
        // held before.
        MMCHostManage.getInstance().refreshLocalHostData(null);
        try {
            Outcome<Map<String, Object>> outcome = getJson("https://api.mall.example/goods/list");
            assertFalse(outcome.error.isSuccessful());
            assertTrue(outcome.error.getException() instanceof IOException);
            // With no HTTP status, the error carries an IOException and HttpErrorUtil reports code
            // -1.
            assertEquals(-1, HttpErrorUtil.getErrorInfo(outcome.error).getCode());
        } finally {
            // Publishing again points the host setting back at this server even when an assertion
            // failed, so later tests reach it.
            server.publish();
        }
    }

    @Test
    public void savedRecordIsReadBack() throws Exception {
        Outcome<String> saved = new Outcome<>();
        HttpRequests.post("https://api.example/standin/store/notes").params("text", "甲子").execute(new StringCallback() {
            @Override
            public void onSuccess(HttpResponse<String> response) {
                saved.success = response;
            }

            @Override
            public void onFinish() {
                saved.done.countDown();
            }
        });
        saved.await();
        // The save reply is JSON whose data.id names the new record; that id builds the URL to
        // read it back.
        String id = new org.json.JSONObject(saved.success.body()).getJSONObject("data").getString("id");
        Outcome<Map<String, Object>> read = getJson("https://api.example/standin/store/notes/" + id);
        @SuppressWarnings("unchecked")
        Map<String, Object> data = (Map<String, Object>) read.success.body().get("data");
        assertEquals("甲子", data.get("text"));
    }
}
