/*
 * Tests ApiCall.PostMethod and GetMethod against a JDK HttpServer on a free local port, whose
 * single handler answers every path with the status and body that call last set. call builds an
 * InputForAPI on the test activity, records the handler's outcome in result and runs the main
 * looper until it is set, so each assertion sees exactly one reply. The tests pin down which reply
 * fields decide success for POST and for GET, where failure messages come from, that a 401 signs
 * the user out, and that no request is sent without a network.
 */
package com.app.taxidriverapp.networkcall.apicall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.app.taxidriverapp.R;
import com.app.taxidriverapp.helpers.prefhandler.SharedHelper;
import com.app.taxidriverapp.view.activity.SignInActivity;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * ApiCall's rules, through AppController's Volley queue against a local server that answers every
 * request with the status and body a test sets.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiCallTest {
    private HttpServer server;
    /**
     * Counts requests the server received; it also goes into each URL, and the no-network test
     * checks that it stays 0.
     */
    private final AtomicInteger requests = new AtomicInteger();
    /**
     * volatile because the server's handler thread reads status and body while the test thread
     * writes them.
     */
    private volatile int status;
    private volatile String body;
    private Activity activity;
    private String result;

    @Before
    public void setUp() throws IOException {
        // Port 0 lets the system pick a free port; call reads the actual port back from the
        // server's address.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.incrementAndGet();
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // A plain Activity is enough as the context, and it is where a sign-out starts
        // SignInActivity.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Stops at once without waiting, so each test ends with its own server closed.
        server.stop(0);
    }

    /**
     * Sends one request and returns "ok" or the error message it ended with.
     */
    private String call(boolean post, int status, String body) throws Exception {
        this.status = status;
        this.body = body;
        // Cleared so the wait loop ends only on this call's reply.
        result = null;
        InputForAPI input = new InputForAPI(activity);
        // The path ends with the count so far, giving /api/0, /api/1 and so on; the handler
        // ignores the path.
        input.setUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/api/" + requests.get());
        input.setJsonObject(new JSONObject().put("key", "value"));
        ApiCall.ResponseHandler handler = new ApiCall.ResponseHandler() {
            @Override
            public void setDataResponse(JSONObject response) {
                result = "ok";
            }

            @Override
            public void setResponseError(String message) {
                result = message;
            }
        };
        if (post) {
            ApiCall.PostMethod(input, handler);
        } else {
            ApiCall.GetMethod(input, handler);
        }
        // Waits up to 10 s of real time; with no reply, result stays null and the caller's
        // assertion fails.
        for (long end = System.currentTimeMillis() + 10000; result == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        return result;
    }

    @Test
    public void postSucceedsByErrorFalseOrElseStatusOk() throws Exception {
        assertEquals("ok", call(true, 200, "{\"error\":false,\"msg\":\"done\"}"));
        // The string "False" counts as false too.
        assertEquals("ok", call(true, 200, "{\"error\":\"False\"}"));
        // With no "error" field, a "status" of "OK" decides success.
        assertEquals("ok", call(true, 200, "{\"status\":\"OK\"}"));
        // With an "error" field, "status" is not looked at.
        assertEquals("failed", call(true, 200, "{\"error\":true,\"msg\":\"failed\",\"status\":\"OK\"}"));
    }

    @Test
    public void postFailureMessageComesFromMsgOrErrorMessage() throws Exception {
        assertEquals("no such user", call(true, 200, "{\"error\":true,\"msg\":\"no such user\"}"));
        // With a status other than "OK", the message comes from "error_message".
        assertEquals("denied", call(true, 200, "{\"status\":\"REQUEST_DENIED\",\"error_message\":\"denied\"}"));
        // With neither "error" nor "status" the POST fails with "msg".
        assertEquals("neither field", call(true, 200, "{\"msg\":\"neither field\"}"));
    }

    @Test
    public void getSucceedsOnlyByErrorFalse() throws Exception {
        assertEquals("ok", call(false, 200, "{\"error\":false}"));
        assertEquals("none", call(false, 200, "{\"error\":true,\"msg\":\"none\"}"));
        // GET ignores "status": with no "error" field the call fails with "msg".
        assertEquals("no error field", call(false, 200, "{\"status\":\"OK\",\"msg\":\"no error field\"}"));
    }

    @Test
    public void unauthorizedSignsOut() throws Exception {
        SharedHelper sharedHelper = new SharedHelper(activity);
        // Tries both methods; the logged-in flag is set again in each round because the first
        // round clears it.
        for (boolean post : new boolean[]{true, false}) {
            sharedHelper.setIsUserLoggedIn(true);

            // The status alone decides: an empty body still gives the app's authentication
            // message.
            assertEquals(activity.getString(R.string.error_authentication), call(post, 401, "{}"));

            assertFalse(sharedHelper.getIsUserLoggedIn());
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(SignInActivity.class.getName(), intent.getComponent().getClassName());
            // SignInActivity must be started with "skip" set to true.
            assertTrue(intent.getBooleanExtra("skip", false));
        }
    }

    @Test
    public void noNetworkGivesNoInternetMessageWithoutRequest() throws Exception {
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app see itself as offline.
        shadowOf(connectivityManager).setActiveNetworkInfo(null);
        String noInternet = activity.getString(R.string.error_no_internet_connection);

        assertEquals(noInternet, call(true, 200, "{\"error\":false}"));
        assertEquals(noInternet, call(false, 200, "{\"error\":false}"));
        // No request reached the server and no screen was started.
        assertEquals(0, requests.get());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
