package com.melneren.driver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melneren.driver.server.StandInServer;

import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

/**
 * The tests' side of the backend stand-in: start() runs one server for this test sandbox and points
 * the app at it (call it from @BeforeClass, before BaseApp loads ApiConfig); admin() plays the other
 * parties; await() runs the main looper until the app has handled its answers.
 */
public final class TestBackend {
    /**
     * There is one server per test sandbox; every test class shares it through start().
     */
    private static StandInServer server;

    /**
     * It is idempotent and synchronized, because send() calls it on every request to get the URL.
     */
    public static synchronized String start() {
        try {
            // Port 0 lets the system pick any free port.
            if (server == null) server = StandInServer.start(0);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        String url = server.baseUrl();
        // baseUrl() ends in "/", which send() relies on when it appends paths; the app's property
        // gets the URL without that slash.
        System.setProperty("uto.base.url", url.substring(0, url.length() - 1));
        return url;
    }

    /** Sends an admin call (path like "admin/sms?phone=..."), form body or null; returns its data. */
    public static JsonElement admin(String method, String path, String form) throws Exception {
        return send(null, method, path, form).get("data");
    }

    /** Sends a call with the driver's token (or none), form body or null; returns the answer's envelope. */
    public static JsonObject send(String token, String method, String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(start() + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) c.setRequestProperty("user-token", token);
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        // getInputStream throws for status 400 and above, so those bodies are read from the error
        // stream, which can be null.
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            byte[] buf = new byte[4096];
            for (int n; in != null && (n = in.read(buf)) > 0; ) body.write(buf, 0, n);
        }
        // Every answer, errors included, must be a JSON object; an empty body fails to parse here.
        return JsonParser.parseString(body.toString("UTF-8")).getAsJsonObject();
    }

    /** Runs the main looper until the condition holds, for at most five seconds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // The deadline is wall-clock time, not looper time; the sleep lets server and background
        // threads answer.
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return;
            // The condition is tested before the deadline, so a result that arrives in the last
            // round still passes.
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for the app");
            Thread.sleep(20);
        }
    }
}
