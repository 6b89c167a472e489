/* Stand-in for the app's backend server, written from the app's calls (DriverService, the
 * city-list URLs in ApiConfig and WXQRCodeActivity's QR download): a plain HTTP server on a
 * loopback port in front of Backend. Not part of the app. Start it in-process with
 * StandInServer.start(0) or alone with main(port). Its data directory (seed.json and the RSA
 * private key) is the system property uto.server.data, by default stubs/server/data. */
package com.melneren.driver.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StandInServer {
    private final HttpServer http;
    private final ExecutorService pool;
    private final Backend backend;
    private final String baseUrl;

    /** Starts a server on the given loopback port (0 = a free one) with fresh state from the seed. */
    public static StandInServer start(int port) throws IOException {
        return new StandInServer(port, new File(System.getProperty("uto.server.data", "stubs/server/data")));
    }

    private StandInServer(int port, File dataDir) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        try {
            backend = new Backend(dataDir, baseUrl);
        } catch (Exception e) {
            http.stop(0);
            throw new IOException("cannot load the stand-in data from " + dataDir.getAbsolutePath(), e);
        }
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        });
        http.createContext("/", this::exchange);
        http.setExecutor(pool);
        http.start();
    }

    /** "http://127.0.0.1:PORT/"; the app's uto.base.url takes it without the trailing slash. */
    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stand-in backend at " + server.baseUrl());
        Thread.currentThread().join();
    }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            Backend.Req r = new Backend.Req();
            r.method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            r.path = ex.getRequestURI().getPath().replaceAll("/{2,}", "/");
            for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet())
                r.headers.put(h.getKey().toLowerCase(Locale.ROOT), h.getValue().get(0));
            form(ex.getRequestURI().getRawQuery(), r.params);
            r.body = read(ex.getRequestBody());
            String type = String.valueOf(r.headers.get("content-type")).toLowerCase(Locale.ROOT);
            if (type.contains("x-www-form-urlencoded")) {
                form(r.body, r.params);
            } else if (type.contains("json")) {
                try {
                    for (Map.Entry<String, JsonElement> e : JsonParser.parseString(r.body).getAsJsonObject().entrySet())
                        if (e.getValue().isJsonPrimitive()) r.params.putIfAbsent(e.getKey(), e.getValue().getAsString());
                } catch (RuntimeException ignored) {
                    // not a JSON object: handlers see no parameters from the body
                }
            }
            Backend.Reply reply = backend.handle(r);
            ex.getResponseHeaders().set("Content-Type", reply.type);
            ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
            if (reply.body.length > 0) ex.getResponseBody().write(reply.body);
        } finally {
            ex.close();
        }
    }

    /** Parses name=value pairs; the first value of a name wins and an empty name (body "=") is skipped. */
    private static void form(String raw, Map<String, String> into) throws IOException {
        if (raw == null) return;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8");
            if (!k.isEmpty()) into.putIfAbsent(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
