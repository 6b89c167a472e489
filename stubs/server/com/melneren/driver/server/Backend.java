/* Stand-in for the app's backend server, written from the app's calls (DriverService, the
 * city-list URLs in ApiConfig and WXQRCodeActivity's QR download): the in-memory state and the
 * work behind each /utoo path, plus the /admin calls that play the passengers, the SMS gateway
 * and the operator. Not part of the app. */
package com.melneren.driver.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.interfaces.RSAPrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.imageio.ImageIO;

final class Backend {
    /** The success code the app's BaseEntity.CODE_OK holds. */
    static final int CODE_OK = 200;
    private static final long MIN = 60_000L, HOUR = 60 * MIN, DAY = 24 * HOUR;
    private static final String JSON = "application/json; charset=utf-8";
    private static final String[] HTML_KEYS = {"url.online.app", "url.rental.rule", "url.share.trip.body",
            "url.legal.accnounce", "url.driver.app.rating", "url.share.invite.title", "url.driver.legal.accnounce",
            "url.share.invite.body", "url.coupon.rule", "url.driver.help", "url.online.driver.app", "url.help",
            "url.app.rating", "url.share.trip.title", "url.coupon.share", "url.official.site"};

    static final class Req {
        String method, path, body = "";
        final Map<String, String> params = new HashMap<>(), headers = new HashMap<>();
        final List<String> vars = new ArrayList<>();
        Session session;

        String p(String k) {
            String v = params.get(k);
            return v == null ? null : v.trim();
        }
    }

    static final class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    static final class Session {
        final String token;
        final JsonObject driver;
        int carId;

        Session(String token, JsonObject driver) {
            this.token = token;
            this.driver = driver;
        }
    }

    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    interface Handler {
        Object run(Req r) throws Exception;
    }

    private static final class Route {
        final String method;
        final String[] segs;
        final boolean auth;
        final Handler h;

        Route(String method, String pattern, boolean auth, Handler h) {
            this.method = method;
            this.segs = pattern.split("/");
            this.auth = auth;
            this.h = h;
        }
    }

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final String base;
    private final PrivateKey key;
    private final Random random = new Random();
    private final double commissionRate;
    private final List<JsonObject> drivers, cars, sites, lines, taxi, express, messages;
    private final List<JsonObject> icOrders = new ArrayList<>(), icReservs = new ArrayList<>();
    private final JsonArray slotHours;
    private JsonObject version;
    private final Map<String, String> sms = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, Set<Long>> seen = new HashMap<>();
    private final Map<String, double[]> lastPos = new HashMap<>();
    private final JsonArray positions = new JsonArray(), pushes = new JsonArray(), businesses = new JsonArray(),
            requests = new JsonArray();
    private final List<Route> routes = new ArrayList<>();
    private long nextId = 10001;

    Backend(File dataDir, String base) throws Exception {
        this.base = base;
        String pem = new String(Files.readAllBytes(new File(dataDir, "rsa_private_key.txt").toPath()),
                StandardCharsets.UTF_8).replaceAll("-----[^-]+-----", "");
        key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getMimeDecoder().decode(pem)));
        JsonObject seed;
        try (Reader in = new InputStreamReader(Files.newInputStream(new File(dataDir, "seed.json").toPath()),
                StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(in).getAsJsonObject();
        }
        commissionRate = seed.get("commissionRate").getAsDouble();
        drivers = list(seed, "drivers");
        cars = list(seed, "cars");
        sites = list(seed, "sites");
        lines = list(seed, "lines");
        taxi = list(seed, "taxi");
        express = list(seed, "express");
        messages = list(seed, "messages");
        slotHours = seed.getAsJsonArray("slotHours");
        version = seed.getAsJsonObject("version");
        for (JsonObject t : taxi) newTaxi(t);
        for (JsonObject e : express) newExpress(e);
        for (JsonObject m : messages) m.addProperty("sendTIme", relative(m, "sendTIme", 0));
        routes();
    }

    /** Seed times below 10^8 are minutes from the server's start. */
    private static long relative(JsonObject o, String k, long dflt) {
        long v = o.has(k) ? o.get(k).getAsLong() : dflt;
        return Math.abs(v) < 100_000_000L ? now() + v * MIN : v;
    }

    private static List<JsonObject> list(JsonObject seed, String k) {
        List<JsonObject> out = new ArrayList<>();
        if (seed.has(k)) for (JsonElement e : seed.getAsJsonArray(k)) out.add(e.getAsJsonObject());
        return out;
    }

    // ------------------------------------------------------------------ dispatch

    synchronized Reply handle(Req r) {
        requests.add(r.method + " " + r.path + (r.params.isEmpty() ? "" : " " + r.params));
        if (requests.size() > 1000) requests.remove(0);
        String[] segs = r.path.replaceFirst("^/", "").split("/");
        for (Route rt : routes) {
            if (!(rt.method.equals("*") || rt.method.equals(r.method)) || rt.segs.length != segs.length) continue;
            r.vars.clear();
            boolean ok = true;
            for (int i = 0; i < segs.length && ok; i++) {
                if ("*".equals(rt.segs[i])) r.vars.add(segs[i]);
                else ok = rt.segs[i].equals(segs[i]);
            }
            if (!ok) continue;
            try {
                if (rt.auth) r.session = session(r);
                Object data = rt.h.run(r);
                return data instanceof Reply ? (Reply) data : envelope(CODE_OK, "success", data);
            } catch (Fail f) {
                return envelope(f.code, f.getMessage(), null);
            } catch (NumberFormatException | NullPointerException e) {
                return envelope(400, "参数错误", null);
            } catch (Exception e) {
                return envelope(500, "服务器异常: " + e, null);
            }
        }
        Reply nf = envelope(404, "not found: " + r.path, null);
        return new Reply(404, nf.type, nf.body);
    }

    private Reply envelope(int code, String msg, Object data) {
        JsonObject e = new JsonObject();
        e.addProperty("code", code);
        e.addProperty("msg", msg);
        e.add("data", data == null ? JsonNull.INSTANCE : gson.toJsonTree(data));
        return new Reply(200, JSON, gson.toJson(e).getBytes(StandardCharsets.UTF_8));
    }

    private void on(String method, String pattern, boolean auth, Handler h) {
        routes.add(new Route(method, pattern, auth, h));
    }

    private Session session(Req r) {
        String t = r.headers.get("user-token");
        if (t == null || t.isEmpty()) throw new Fail(401, "请先登录");
        Session s = sessions.get(t);
        if (s == null) throw new Fail(401, "登录已过期，请重新登录");
        return s;
    }

    private void routes() {
        // user, login and common
        on("POST", "utoo/common/v1/verify/code", false, this::sendCode);
        on("POST", "utoo/car/carActivate", false, this::activate);
        on("POST", "utoo/user/driver/login", false, this::login);
        on("GET", "utoo/common/v1/version/driver", false, r -> version);
        on("GET", "utoo/common/v1/timestamp", false, r -> now());
        on("GET", "utoo/common/v1/urls", false, r -> {
            JsonObject o = new JsonObject();
            for (String k : HTML_KEYS) o.addProperty(k, base + "html/" + k + ".html");
            return o;
        });
        // Each key under html/ gets the same small page with only the key as its heading, so the
        // help, rule and legal links from utoo/common/v1/urls open but show no real page content.
        on("GET", "html/*", false, r -> new Reply(200, "text/html; charset=utf-8", ("<html><body><h3>"
                + r.vars.get(0) + "</h3><p>stand-in page</p></body></html>").getBytes(StandardCharsets.UTF_8)));
        // The result here is fixed and reads nothing inside the body. Any non-blank body passes
        // with res "1" and score 90. Only an empty or all-whitespace body fails, with res "0" and
        // score 0.
        on("POST", "utoo/order/driver/identify", false, r -> r.body.trim().isEmpty()
                ? obj("res", "0", "score", 0) : obj("res", "1", "score", 90));
        on("GET", "utoo/user/v1/check/driverToken", true, r -> "");
        on("GET", "utoo/user/v1/logout", true, r -> {
            sessions.remove(r.session.token);
            return "";
        });
        on("GET", "utoo/user/v1/change/business", true, r -> {
            String b = need(r, "business");
            if (!b.equals("taxi") && !b.equals("intercity") && !b.equals("cityinner")) throw new Fail(400, "未知业务");
            businesses.add(obj("driverId", me(r), "business", b, "time", now()));
            return "";
        });
        on("GET", "utoo/order/car/change/business/check", true, this::changeCheck);
        on("POST", "utoo/user/v1/device/baiduyun/*/*", true, r -> {
            pushes.add(obj("driverId", me(r), "channel", r.vars.get(0), "pushUserId", r.vars.get(1),
                    "business", r.p("business"), "time", now()));
            return "";
        });
        on("POST", "utoo/order/car/positon/upload", true, r -> position(r, "upload"));
        on("POST", "utoo/taxi/car/position", true, r -> position(r, "taxi"));
        on("GET", "utoo/specialcar/v1/msg/latest", true,
                r -> myMessages(r).stream().filter(m -> !seen(r).contains(m.get("msgId").getAsLong())).count());
        on("POST", "utoo/specialcar/v1/msg/list", true, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : page(myMessages(r), r)) {
                JsonObject c = m.deepCopy();
                c.addProperty("isReaded", seen(r).add(m.get("msgId").getAsLong()) ? 0 : 1);
                out.add(c);
            }
            return out;
        });
        // taxi
        on("GET", "utoo/taxi/driver/reserv/list", true, r -> page(view(taxi.stream().filter(t ->
                "UN_TAKEN".equals(s(t, "reservStatus")) && b(t, "instant") == wantInstant(r)), "departure", false, r), r));
        on("GET", "utoo/taxi/driver/validOrder", true, r -> page(view(taxi.stream().filter(t -> mine(t, r)
                && isIn(s(t, "orderStatus"), "READY", "STARTED") && b(t, "instant") == wantInstant(r)), "departure", false, r), r));
        on("GET", "utoo/taxi/driver/order/*/detail", true, r -> taxiView(myTaxi(r, r.vars.get(0)), r));
        on("GET", "utoo/taxi/driver/resrevation/*", true, r -> {
            JsonObject t = reservation(r.vars.get(0));
            if (!"UN_TAKEN".equals(s(t, "reservStatus")) && !mine(t, r)) throw new Fail(400, "该订单已被其他司机接单");
            return taxiView(t, r);
        });
        on("POST", "utoo/taxi/driver/takeResrevation/*", true, this::rob);
        on("POST", "utoo/taxi/driver/startorder/*", true, r -> {
            JsonObject t = step(myTaxi(r, r.vars.get(0)), "orderStatus", "READY", "STARTED");
            t.addProperty("startTime", now());
            return "";
        });
        on("POST", "utoo/taxi/driver/finish/*", true, r -> {
            JsonObject t = step(myTaxi(r, r.vars.get(0)), "orderStatus", "STARTED", "FINISHED");
            t.addProperty("endTime", now());
            if (!t.has("price")) t.addProperty("price", round(10 + 2.5 * km(t.getAsJsonObject("srcLocation"),
                    t.getAsJsonObject("dstLocation")), 1));
            return "";
        });
        on("POST", "utoo/taxi/driver/historyOrder", true, r -> {
            long from = dayStart(num(r, "beginTime", now() - 7 * DAY)), to = dayStart(num(r, "endTime", now())) + DAY;
            List<JsonObject> all = taxi.stream().filter(t -> mine(t, r) && "FINISHED".equals(s(t, "orderStatus"))
                    && l(t, "endTime") >= from && l(t, "endTime") < to).sorted(by("endTime", true))
                    .map(this::taxiHistory).collect(Collectors.toList());
            return obj("count", all.size(), "list", page(all, r));
        });
        // intercity
        on("GET", "utoo/order/startsitelist", true, r -> sitesWhere(l -> true, "src"));
        on("GET", "utoo/order/endsitelist", true, r -> {
            String src = r.p("srcSiteId");
            return sitesWhere(l -> src == null || src.isEmpty() || src.equals(s(l, "src")), "dst");
        });
        on("POST", "utoo/order/emptyorder/time/slot", true, this::slots);
        on("POST", "utoo/order/emptyorder", true, this::addRoute);
        on("POST", "utoo/order/tasks", true, r -> page(icOrders.stream().filter(o -> mine(o, r)
                && !"FINISHED".equals(s(o, "status"))).sorted(by("departure", false)).map(this::orderView)
                .collect(Collectors.toList()), r));
        on("POST", "utoo/order/historyTasks", true, this::icHistory);
        on("POST", "utoo/order/onboard", true, this::onboard);
        on("POST", "utoo/order/start/pickup", true, r -> {
            JsonObject o = myOrder(r, need(r, "orderId"));
            if (!"CREATED".equals(s(o, "status"))) throw new Fail(400, "行程已开始");
            o.addProperty("startedPickup", true);
            return "";
        });
        on("POST", "utoo/order/*/start", true, r -> {
            JsonObject o = myOrder(r, r.vars.get(0));
            List<JsonObject> rs = active(o);
            if (rs.isEmpty() || !rs.stream().allMatch(x -> isIn(s(x, "status"), "CONFIRM_ONBOARD", "STARTED")))
                throw new Fail(400, "还有乘客未确认上车");
            step(o, "status", "CREATED", "STARTED").addProperty("startTime", now());
            for (JsonObject x : rs) x.addProperty("status", "STARTED");
            return "";
        });
        on("POST", "utoo/order/*/finish", true, r -> {
            JsonObject o = step(myOrder(r, r.vars.get(0)), "status", "STARTED", "FINISHED");
            o.addProperty("endTime", now());
            for (JsonObject x : active(o)) x.addProperty("status", "FINISHED");
            return "";
        });
        on("POST", "utoo/client/reservation/startReservation", true, r -> {
            JsonObject x = myReservation(r, need(r, "reservId"));
            if (!isIn(s(x, "status"), "TAKEN", "CONFIRM_ONBOARD")) throw new Fail(400, "该乘客不能开始行程");
            x.addProperty("status", "STARTED");
            return "";
        });
        on("GET", "utoo/order/reserv/*", true, r -> {
            JsonObject x = payable(myReservation(r, r.vars.get(0)));
            return base + "admin/pay?reservationId=" + s(x, "reservationId") + "&channel=" + need(r, "channel");
        });
        on("POST", "utoo/pay/v1/sign", true, this::paySign);
        on("GET", "utoo/order/*/xiaochengxu", false, this::wxQr);
        // express (cityinner)
        on("POST", "utoo/order/inner/appointmentOrders", true, r -> page(view(express.stream()
                .filter(e -> l(e, "status") == 0), "travelTime", false, r), r));
        on("GET", "utoo/order/inner/*/forestall", true, this::grab);
        on("POST", "utoo/order/inner/tasks", true, r -> page(view(express.stream()
                .filter(e -> mine(e, r) && (l(e, "status") == 1 || l(e, "status") == 2)), "travelTime", false, r), r));
        on("GET", "utoo/order/inner/*/detail", true, r -> expressView(myExpress(r, r.vars.get(0))));
        on("GET", "utoo/order/inner/*/start", true, r -> {
            JsonObject e = step(myExpress(r, r.vars.get(0)), "status", "1", "2");
            e.addProperty("startLat", r.p("lat"));
            e.addProperty("startLon", r.p("lon"));
            e.addProperty("startTime", now());
            return "";
        });
        on("GET", "utoo/order/inner/*/finish", true, r -> {
            JsonObject e = step(myExpress(r, r.vars.get(0)), "status", "2", "4");
            e.addProperty("endLat", r.p("lat"));
            e.addProperty("endLon", r.p("lon"));
            e.addProperty("endTime", now());
            e.addProperty("driverFee", e.has("fee") ? d(e, "fee") : round(8 + 2 * km(
                    obj("lat", d(e, "srcLatitude"), "lon", d(e, "srcLongitude")),
                    obj("lat", d(e, "destLatitude"), "lon", d(e, "destLongitude"))), 1));
            return "";
        });
        on("POST", "utoo/order/inner/historyTasks", true, r -> {
            long from = dayStart(num(r, "timeLower", now())), to = dayStart(num(r, "timeUpper", now())) + DAY;
            return page(view(express.stream().filter(e -> mine(e, r) && (l(e, "status") == 4 || l(e, "status") == 5)
                    && l(e, "travelTime") >= from && l(e, "travelTime") < to), "travelTime", true, r), r);
        });
        // intercity order detail: one segment after utoo/order, after the literal paths above
        on("GET", "utoo/order/*", true, r -> interCityOrder(myOrder(r, r.vars.get(0))));
        // the other parties
        on("GET", "admin/sms", false, r -> {
            String code = sms.get(need(r, "phone"));
            if (code == null) throw new Fail(404, "no code sent to this phone");
            return code;
        });
        on("POST", "admin/taxi/order", false, this::bookTaxi);
        on("POST", "admin/cancel", false, this::cancel);
        on("*", "admin/intercity/book", false, this::bookSeats);
        on("*", "admin/pay", false, r -> {
            payable(find(icReservs, "reservationId", need(r, "reservationId"), "预约单不存在")).addProperty("status", "TAKEN");
            return "";
        });
        on("POST", "admin/express/order", false, r -> newExpress(obj("serialNo", r.p("serialNo"),
                "orderType", r.p("orderType"), "travelTime", num(r, "travelTime", now()),
                "srcAddress", need(r, "srcAddress"), "destAddress", need(r, "destAddress"),
                "srcLatitude", dnum(r, "srcLat"), "srcLongitude", dnum(r, "srcLon"),
                "destLatitude", dnum(r, "destLat"), "destLongitude", dnum(r, "destLon"),
                "userPhone", r.p("userPhone"), "fee", r.p("fee") == null ? null : dnum(r, "fee"))).get("id"));
        on("POST", "admin/message", false, r -> {
            long id = nextId++;
            messages.add(obj("msgId", id, "subject", need(r, "subject"), "content", need(r, "content"),
                    "sendTIme", now(), "driverId", r.p("driverId")));
            return id;
        });
        on("POST", "admin/version", false, r -> {
            Integer.parseInt(need(r, "version"));
            version = obj("version", need(r, "version"), "appDesc", r.p("appDesc"), "url", r.p("url"));
            return "";
        });
        on("GET", "admin/log", false, r -> obj("positions", positions, "pushRegistrations", pushes,
                "businessChanges", businesses, "requests", requests));
    }

    // ------------------------------------------------------------------ user and common

    private Object sendCode(Req r) {
        String phone = need(r, "phone");
        if (!phone.matches("\\d{11}")) throw new Fail(400, "手机号格式不正确");
        // No text message is sent. The four-digit code is only stored in the sms map under the
        // phone number, where admin/sms reads it back. A later call for the same phone replaces
        // it, and activate removes it after the first correct match.
        String code = String.format("%04d", random.nextInt(10000));
        sms.put(phone, code);
        return "";
    }

    private Object activate(Req r) {
        String phone = need(r, "phone");
        if (!need(r, "code").equals(sms.get(phone))) throw new Fail(400, "验证码错误");
        sms.remove(phone);
        return find(cars, "phone", phone, "该手机号未绑定车辆");
    }

    private Object login(Req r) {
        Map<String, String> m;
        try {
            byte[] c = Base64.getMimeDecoder().decode(r.body.trim());
            int block = ((RSAPrivateKey) key).getModulus().bitLength() / 8;
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, key);
            ByteArrayOutputStream plain = new ByteArrayOutputStream();
            for (int i = 0; i < c.length; i += block) plain.write(cipher.doFinal(c, i, Math.min(block, c.length - i)));
            m = plainMap(new String(plain.toByteArray(), StandardCharsets.UTF_8).trim());
        } catch (Exception e) {
            throw new Fail(400, "登录数据无法解密");
        }
        JsonObject d = drivers.stream().filter(x -> s(x, "phone").equals(m.get("phone"))).findFirst().orElse(null);
        if (d == null || !md5(s(d, "password")).equalsIgnoreCase(String.valueOf(m.get("pwd"))))
            throw new Fail(400, "手机号或密码错误");
        Session s = new Session(UUID.randomUUID().toString().replace("-", ""), d);
        s.carId = (int) l(d, "carId");
        String carId = m.get("carId");
        if (carId != null && cars.stream().anyMatch(c -> carId.equals(s(c, "carId")))) s.carId = Integer.parseInt(carId);
        sessions.put(s.token, s);
        r.session = s;
        r.params.put("lat", r.headers.get("lat"));
        r.params.put("lon", r.headers.get("lon"));
        position(r, "login");
        JsonObject out = d.deepCopy();
        out.remove("password");
        out.remove("carId");
        out.addProperty("token", s.token);
        return out;
    }

    /** The login plaintext: a JSON object, or key=value pairs joined by '&'. */
    private static Map<String, String> plainMap(String text) throws Exception {
        Map<String, String> m = new HashMap<>();
        if (text.startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet())
                m.put(e.getKey(), e.getValue().isJsonNull() ? null : e.getValue().getAsString());
        } else {
            for (String kv : text.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) m.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            }
        }
        return m;
    }

    private Object position(Req r, String via) {
        String lat = r.p("lat"), lon = r.p("lon");
        positions.add(obj("driverId", me(r), "carId", r.session.carId, "lat", lat, "lon", lon, "speed", r.p("speed"),
                "pushUserId", r.p("pushUserId"), "via", via, "time", now()));
        try {
            double latitude = Double.parseDouble(lat), longitude = Double.parseDouble(lon);
            if (latitude != 0 || longitude != 0) lastPos.put(me(r), new double[]{latitude, longitude});
        } catch (RuntimeException ignored) {
            // no usable fix in this report
        }
        return "";
    }

    private Object changeCheck(Req r) {
        for (JsonObject t : taxi)
            if (mine(t, r) && isIn(s(t, "orderStatus"), "READY", "STARTED"))
                throw new Fail(300, gson.toJson(taxiView(t, r)));
        for (JsonObject o : icOrders)
            if (mine(o, r) && ("STARTED".equals(s(o, "status")) || "CREATED".equals(s(o, "status")) && b(o, "startedPickup")))
                throw new Fail(300, gson.toJson(interCityOrder(o)));
        for (JsonObject e : express)
            if (mine(e, r) && (l(e, "status") == 1 || l(e, "status") == 2))
                throw new Fail(400, "您有进行中的订单,无法切换业务");
        return "";
    }

    private List<JsonObject> myMessages(Req r) {
        return messages.stream().filter(m -> !m.has("driverId") || m.get("driverId").isJsonNull()
                || me(r).equals(s(m, "driverId"))).sorted(by("sendTIme", true)).collect(Collectors.toList());
    }

    private Set<Long> seen(Req r) {
        return seen.computeIfAbsent(me(r), k -> new HashSet<>());
    }

    // ------------------------------------------------------------------ taxi

    private JsonObject newTaxi(JsonObject t) {
        if (!t.has("reservationId")) t.addProperty("reservationId", nextId++);
        def(t, "serialNo", "R" + s(t, "reservationId"));
        def(t, "instant", true);
        t.addProperty("departure", relative(t, "departure", 0));
        def(t, "reservStatus", "UN_TAKEN");
        def(t, "orderId", 0);
        def(t, "userId", 0);
        t.addProperty("createTime", now());
        return t;
    }

    private JsonObject taxiView(JsonObject t, Req r) {
        JsonObject v = t.deepCopy();
        v.addProperty("orderType", "TAXI_RESERV");
        v.addProperty("book", b(t, "instant"));
        v.addProperty("status", 0);
        double[] at = lastPos.get(me(r));
        v.addProperty("distance", at == null ? 0 : round(km(obj("lat", at[0], "lon", at[1]), t.getAsJsonObject("srcLocation")), 1));
        if ("UN_TAKEN".equals(s(t, "reservStatus"))) v.addProperty("contact", "");
        return v;
    }

    private JsonObject taxiHistory(JsonObject t) {
        return obj("orderId", l(t, "orderId"), "seriralNo", s(t, "orderSerialNo"), "reservationId", l(t, "reservationId"),
                "address", s(t, "srcAddress"), "srcName", s(t, "srcAddress"), "dstAddress", s(t, "dstAddress"),
                "dstAdress", s(t, "dstAddress"), "dstName", s(t, "dstAddress"), "departure", l(t, "departure"),
                "startTime", l(t, "startTime"), "endTime", l(t, "endTime"), "price", d(t, "price"),
                "orderStatus", "FINISHED", "status", "FINISHED", "orderType", "TAXI_RESERV", "passengerCount", 1);
    }

    private boolean wantInstant(Req r) {
        String v = r.p("instant");
        return v == null || v.isEmpty() || "true".equalsIgnoreCase(v);
    }

    private JsonObject reservation(String id) {
        return find(taxi, "reservationId", id, "订单不存在");
    }

    private JsonObject myTaxi(Req r, String orderId) {
        JsonObject t = find(taxi, "orderId", orderId, "订单不存在");
        if (!mine(t, r)) throw new Fail(400, "订单不存在");
        return t;
    }

    private Object rob(Req r) {
        JsonObject t = reservation(r.vars.get(0));
        if ("CANCEL".equals(s(t, "reservStatus"))) throw new Fail(400, "乘客已取消订单");
        if (!"UN_TAKEN".equals(s(t, "reservStatus"))) throw new Fail(400, "手慢了，订单已被抢");
        long id = nextId++;
        t.addProperty("reservStatus", "TAKEN");
        t.addProperty("orderId", id);
        t.addProperty("orderSerialNo", "T" + id);
        t.addProperty("orderStatus", "READY");
        t.addProperty("driverId", me(r));
        t.addProperty("carId", r.session.carId);
        return String.valueOf(id);
    }

    private Object bookTaxi(Req r) {
        boolean instant = !"false".equalsIgnoreCase(r.p("instant"));
        JsonObject t = obj("instant", instant, "departure", num(r, "departure", now() + (instant ? 0 : HOUR)),
                "srcAddress", need(r, "srcAddress"), "dstAddress", r.p("dstAddress"),
                "srcLocation", obj("lat", dnum(r, "srcLat"), "lon", dnum(r, "srcLon")),
                "dstLocation", r.p("dstLat") == null ? null : obj("lat", dnum(r, "dstLat"), "lon", dnum(r, "dstLon")),
                "contact", need(r, "contact"), "userId", num(r, "userId", 0));
        if (r.p("price") != null) t.addProperty("price", dnum(r, "price"));
        taxi.add(newTaxi(t));
        return l(t, "reservationId");
    }

    // ------------------------------------------------------------------ intercity

    private List<JsonObject> sitesWhere(Predicate<JsonObject> line, String end) {
        Set<String> ids = lines.stream().filter(line).map(l -> s(l, end)).collect(Collectors.toSet());
        return sites.stream().filter(x -> ids.contains(s(x, "siteId"))).collect(Collectors.toList());
    }

    private JsonObject line(String src, String dst) {
        return lines.stream().filter(l -> s(l, "src").equals(src) && s(l, "dst").equals(dst)).findFirst()
                .orElseThrow(() -> new Fail(400, "该线路暂未开通"));
    }

    private Object slots(Req r) {
        line(need(r, "srcSiteId"), need(r, "destSiteId"));
        List<JsonObject> out = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            long day = dayStart(now()) + i * DAY;
            JsonArray slots = new JsonArray();
            for (JsonElement h : slotHours) {
                long b = day + h.getAsJsonArray().get(0).getAsLong() * HOUR, e = day + h.getAsJsonArray().get(1).getAsLong() * HOUR;
                if (e > now()) slots.add(obj("slotBegin", b, "slotEnd", e));
            }
            Date d = new Date(day);
            if (slots.size() > 0) out.add(obj("date", new SimpleDateFormat("yyyy-MM-dd").format(d) + ":"
                    + new SimpleDateFormat("MM月dd日").format(d), "slots", slots));
        }
        return out;
    }

    private Object addRoute(Req r) {
        String src = need(r, "srcSite"), dst = need(r, "dstSite"), mode = need(r, "mode");
        JsonObject line = line(src, dst);
        if (!mode.equals("SHARE") && !mode.equals("CHARTER")) throw new Fail(400, "未知的行程类型");
        boolean charter = mode.equals("CHARTER");
        JsonObject car = find(cars, "carId", String.valueOf(r.session.carId), "请先激活车辆");
        long departure = num(r, "departure", 0);
        if (departure + MIN < now()) throw new Fail(400, "出发时间已过");
        JsonObject from = find(sites, "siteId", src, "站点不存在"), to = find(sites, "siteId", dst, "站点不存在");
        long id = nextId++;
        icOrders.add(obj("orderId", id, "seriralNo", "C" + id, "orderType", charter ? "COMMON_CHARTERED_CAR" : "COMMON_SHARE_CAR",
                "chartor", charter ? 1 : 0, "srcSiteId", Long.parseLong(src), "dstSiteId", Long.parseLong(dst),
                "srcName", s(from, "name"), "dstName", s(to, "name"), "srcCity", s(from, "name"), "dstCity", s(to, "name"),
                "latitude", d(from, "latitude"), "longtitude", d(from, "longtitude"), "seatNum", l(car, "seatNum"),
                "carId", l(car, "carId"), "plateNo", s(car, "plateNo"), "driverId", me(r), "departure", departure,
                "departureBegin", charter ? departure : num(r, "departureBegin", departure), "createTime", now(),
                "status", "CREATED", "startedPickup", false, "linePrice", d(line, "price")));
        return String.valueOf(id);
    }

    private List<JsonObject> active(JsonObject o) {
        return icReservs.stream().filter(x -> l(x, "orderId") == l(o, "orderId") && !"CANCEL".equals(s(x, "status")))
                .collect(Collectors.toList());
    }

    private JsonObject orderView(JsonObject o) {
        JsonObject v = o.deepCopy();
        List<JsonObject> rs = active(o);
        v.addProperty("passengerCount", rs.stream().mapToLong(x -> l(x, "passengerCount")).sum());
        v.addProperty("price", round(rs.stream().mapToDouble(x -> d(x, "price")).sum(), 2));
        return v;
    }

    private JsonObject interCityOrder(JsonObject o) {
        return obj("order", orderView(o), "startedPickup", b(o, "startedPickup"),
                "url2dcode", base + "admin/intercity/book?orderId=" + l(o, "orderId"), "reservations", active(o));
    }

    private JsonObject myOrder(Req r, String id) {
        JsonObject o = find(icOrders, "orderId", id, "订单不存在");
        if (!mine(o, r)) throw new Fail(400, "订单不存在");
        return o;
    }

    private JsonObject myReservation(Req r, String id) {
        JsonObject x = find(icReservs, "reservationId", id, "预约单不存在");
        myOrder(r, s(x, "orderId"));
        return x;
    }

    private JsonObject payable(JsonObject x) {
        if (!isIn(s(x, "status"), "UNPAY", "PREPAYED")) throw new Fail(400, "该订单无需支付");
        return x;
    }

    private Object onboard(Req r) {
        JsonObject o = myOrder(r, need(r, "orderId"));
        if (!b(o, "startedPickup")) throw new Fail(400, "请先开始接人");
        String reservId = r.p("reservId");
        List<JsonObject> rs = reservId == null || reservId.isEmpty()
                ? active(o).stream().filter(x -> "TAKEN".equals(s(x, "status"))).collect(Collectors.toList())
                : active(o).stream().filter(x -> reservId.equals(s(x, "reservationId"))).collect(Collectors.toList());
        if (rs.isEmpty()) throw new Fail(400, "没有可确认上车的乘客");
        for (JsonObject x : rs) if (!"TAKEN".equals(s(x, "status"))) throw new Fail(400, "有未支付订单,无法确认上车");
        for (JsonObject x : rs) x.addProperty("status", "CONFIRM_ONBOARD");
        return "";
    }

    private Object paySign(Req r) {
        JsonObject q = JsonParser.parseString(need(r, "requestData")).getAsJsonObject();
        JsonObject x = payable(myReservation(r, s(q, "businessId")));
        String trade = "RS" + s(x, "reservationId"), nonce = Long.toHexString(random.nextLong());
        if ("ALI".equals(s(q, "payChannel"))) {
            String biz = gson.toJson(obj("out_trade_no", trade, "total_amount", d(x, "price"), "subject", "城际拼车"));
            try {
                // The app_id is fixed, and sign is an MD5 hex digest of the biz_content JSON plus
                // a random nonce. Alipay's app payment instead needs an RSA signature over the
                // sorted parameters, together with a sign_type, so the Alipay SDK cannot complete
                // a payment from this string. A reservation only becomes TAKEN through admin/pay.
                return "app_id=2021000000000000&method=alipay.trade.app.pay&charset=utf-8&biz_content="
                        + URLEncoder.encode(biz, "UTF-8") + "&sign=" + md5(biz + nonce);
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        if (!"WECHAT".equals(s(q, "payChannel"))) throw new Fail(400, "不支持的支付方式");
        String stamp = String.valueOf(now() / 1000);
        // appid and partnerid are fixed values. The prepayid is built from the trade number and a
        // seconds timestamp rather than returned by WeChat Pay's unified order. The sign is the
        // upper-case MD5 of trade number, nonce and timestamp, not WeChat Pay's signature over the
        // sorted fields with the merchant key, so the WeChat SDK would not accept this as a
        // payment request.
        return gson.toJson(obj("appid", "wx0000000000000000", "partnerid", "1900000000", "prepayid", "wx" + trade + stamp,
                "package", "Sign=WXPay", "mPackage", "Sign=WXPay", "noncestr", nonce, "timestamp", stamp,
                "sign", md5(trade + nonce + stamp).toUpperCase()));
    }

    private Object icHistory(Req r) {
        long from = dayStart(num(r, "start", now() - 7 * DAY)), to = dayStart(num(r, "end", now())) + DAY;
        String src = r.p("srcSiteId"), dst = r.p("dstSiteId");
        List<JsonObject> all = icOrders.stream().filter(o -> mine(o, r) && "FINISHED".equals(s(o, "status"))
                && l(o, "endTime") >= from && l(o, "endTime") < to
                && (src == null || src.isEmpty() || src.equals(s(o, "srcSiteId")))
                && (dst == null || dst.isEmpty() || dst.equals(s(o, "dstSiteId"))))
                .sorted(by("endTime", true)).map(this::orderView).collect(Collectors.toList());
        double earning = 0;
        for (JsonObject o : all) {
            o.addProperty("commissionRate", commissionRate);
            o.addProperty("commissionAmount", round(d(o, "price") * commissionRate, 2));
            earning += d(o, "price");
        }
        return obj("vOrderList", page(all, r), "orderCount", all.size(), "earningTatal", round(earning, 2),
                "commissionRate", commissionRate, "commissionAmount", round(earning * commissionRate, 2));
    }

    private Object bookSeats(Req r) {
        JsonObject o = find(icOrders, "orderId", need(r, "orderId"), "行程不存在");
        if (!"CREATED".equals(s(o, "status"))) throw new Fail(400, "行程已出发");
        boolean charter = l(o, "chartor") == 1;
        List<JsonObject> rs = active(o);
        long taken = rs.stream().mapToLong(x -> l(x, "passengerCount")).sum(), count = num(r, "passengerCount", 1);
        if (charter ? !rs.isEmpty() : taken + count > l(o, "seatNum")) throw new Fail(400, "座位不足");
        JsonArray seats = new JsonArray();
        for (long i = taken + 1; i <= taken + count; i++) seats.add(obj("seatType", i == 1 ? "前排" : "后排", "idx", i));
        JsonArray remark = new JsonArray();
        if (r.p("remark") != null) for (String s : r.p("remark").split(",")) remark.add(s);
        JsonObject from = find(sites, "siteId", s(o, "srcSiteId"), "站点不存在");
        double price = round(d(o, "linePrice") * (charter ? l(o, "seatNum") : count), 2);
        long id = nextId++;
        icReservs.add(obj("reservationId", id, "orderId", l(o, "orderId"), "seriralNo", "RS" + id,
                "status", "true".equals(r.p("paid")) ? "TAKEN" : "UNPAY", "reservType", s(o, "orderType"),
                "phone", r.p("phone") == null ? "13700000000" : r.p("phone"), "name", r.p("name"),
                "passengerCount", count, "seatType", gson.toJson(seats), "userRemark", remark,
                "address", r.p("address") == null ? s(o, "srcName") + "站" : r.p("address"), "srcSiteName", s(o, "srcName"),
                "dstAddress", r.p("dstAddress") == null ? s(o, "dstName") + "站" : r.p("dstAddress"), "dstSiteName", s(o, "dstName"),
                "price", price, "amount", price, "commissionRate", commissionRate,
                "commissionAmount", round(price * commissionRate, 2), "departureBegin", l(o, "departureBegin"),
                "departure", l(o, "departure"), "latitude", d(from, "latitude"), "longtitude", d(from, "longtitude"),
                "createTime", now()));
        return id;
    }

    private Object wxQr(Req r) throws Exception {
        Session s = sessions.get(r.headers.get("user-token"));
        JsonObject o = icOrders.stream().filter(x -> s != null && s(x, "orderId").equals(r.vars.get(0))
                && s(x, "driverId").equals(s(s.driver, "driverId"))).findFirst().orElse(null);
        if (o == null) return new Reply(s == null ? 401 : 404, "text/plain", new byte[0]);
        // The image is a plain QR code of the admin/intercity/book link, rendered at 232 by 232
        // pixels from the zxing bit matrix. The caller gets a 401 with an empty body when the
        // token matches no session, and a 404 when the order does not belong to that driver.
        BitMatrix qr = new QRCodeWriter().encode(base + "admin/intercity/book?orderId=" + l(o, "orderId"),
                BarcodeFormat.QR_CODE, 232, 232);
        BufferedImage img = new BufferedImage(qr.getWidth(), qr.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < qr.getHeight(); y++) {
            for (int x = 0; x < qr.getWidth(); x++) img.setRGB(x, y, qr.get(x, y) ? 0x000000 : 0xFFFFFF);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        return new Reply(200, "image/png", png.toByteArray());
    }

    // ------------------------------------------------------------------ express

    private JsonObject newExpress(JsonObject e) {
        if (!e.has("id")) e.addProperty("id", nextId++);
        def(e, "serialNo", "E" + s(e, "id"));
        def(e, "orderType", "NOW");
        e.addProperty("travelTime", relative(e, "travelTime", 0));
        def(e, "status", 0);
        if (e.get("fee") != null && e.get("fee").isJsonNull()) e.remove("fee");
        if (!express.contains(e)) express.add(e);
        return e;
    }

    private static final String[] EXPRESS_STATES = {"WAITE_REPLY", "WAITE_ABOARD", "ON_GOING", "UN_PAID", "COMPLETED", "CANCLE_ORDER"};

    private JsonObject expressView(JsonObject e) {
        JsonObject v = e.deepCopy();
        v.addProperty("depature", l(e, "travelTime"));
        v.addProperty("srcLat", d(e, "srcLatitude"));
        v.addProperty("srcLon", d(e, "srcLongitude"));
        v.addProperty("destLat", d(e, "destLatitude"));
        v.addProperty("destLon", d(e, "destLongitude"));
        v.addProperty("driverFee", d(e, "driverFee"));
        v.addProperty("orderStatus", EXPRESS_STATES[(int) l(e, "status")]);
        return v;
    }

    private JsonObject myExpress(Req r, String id) {
        JsonObject e = find(express, "id", id, "订单不存在");
        if (!mine(e, r)) throw new Fail(400, "订单不存在");
        if (l(e, "status") == 5) throw new Fail(400, "乘客已取消订单");
        return e;
    }

    private Object grab(Req r) {
        JsonObject e = find(express, "id", r.vars.get(0), "订单不存在");
        if (l(e, "status") != 0) throw new Fail(400, l(e, "status") == 5 ? "乘客已取消订单" : "手慢了，订单已被抢");
        JsonObject car = cars.stream().filter(c -> l(c, "carId") == r.session.carId).findFirst().orElse(new JsonObject());
        e.addProperty("status", 1);
        e.addProperty("driverId", me(r));
        e.addProperty("plateNo", s(car, "plateNo"));
        return s(e, "id");
    }

    // ------------------------------------------------------------------ cancellations by the passenger

    private Object cancel(Req r) {
        String kind = need(r, "kind"), id = need(r, "id");
        if (kind.equals("taxi")) {
            JsonObject t = reservation(id);
            if (!"UN_TAKEN".equals(s(t, "reservStatus")) && !"READY".equals(s(t, "orderStatus")))
                throw new Fail(400, "行程已开始,无法取消");
            t.addProperty("reservStatus", "CANCEL");
            if (t.has("orderStatus")) t.addProperty("orderStatus", "CANCELED");
        } else if (kind.equals("intercity")) {
            JsonObject x = find(icReservs, "reservationId", id, "预约单不存在");
            if (isIn(s(x, "status"), "STARTED", "FINISHED", "CANCEL")) throw new Fail(400, "行程已开始,无法取消");
            x.addProperty("status", "CANCEL");
        } else if (kind.equals("express")) {
            JsonObject e = find(express, "id", id, "订单不存在");
            if (l(e, "status") > 1) throw new Fail(400, "行程已开始,无法取消");
            e.addProperty("status", 5);
        } else {
            throw new Fail(400, "kind is taxi, intercity or express");
        }
        return "";
    }

    // ------------------------------------------------------------------ helpers

    private JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2)
            o.add((String) kv[i], kv[i + 1] == null ? JsonNull.INSTANCE : gson.toJsonTree(kv[i + 1]));
        return o;
    }

    private List<JsonObject> view(java.util.stream.Stream<JsonObject> rows, String time, boolean desc, Req r) {
        return rows.sorted(by(time, desc)).map(x -> x.has("travelTime") ? expressView(x) : taxiView(x, r))
                .collect(Collectors.toList());
    }

    private static <T> List<T> page(List<T> all, Req r) {
        String pageNum = r.p("pageNum"), pageSize = r.p("pageSize");
        if (pageNum == null || pageNum.isEmpty()) return all;
        int size = pageSize == null || pageSize.isEmpty() ? 20 : Math.max(1, Integer.parseInt(pageSize));
        int from = (Math.max(1, Integer.parseInt(pageNum)) - 1) * size;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private static Comparator<JsonObject> by(String k, boolean desc) {
        Comparator<JsonObject> c = Comparator.comparingLong(o -> l(o, k));
        return desc ? c.reversed() : c;
    }

    private static JsonObject find(List<JsonObject> rows, String k, String v, String missing) {
        return rows.stream().filter(o -> v != null && v.equals(s(o, k))).findFirst().orElseThrow(() -> new Fail(400, missing));
    }

    private static JsonObject step(JsonObject o, String k, String from, String to) {
        if (!from.equals(s(o, k))) throw new Fail(400, "订单状态已变更，请刷新");
        if (to.matches("\\d+")) o.addProperty(k, Integer.parseInt(to));
        else o.addProperty(k, to);
        return o;
    }

    private static void def(JsonObject o, String k, Object v) {
        if (o.has(k) && !o.get(k).isJsonNull()) return;
        if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
        else if (v instanceof Number) o.addProperty(k, (Number) v);
        else o.addProperty(k, (String) v);
    }

    private static String me(Req r) {
        return s(r.session.driver, "driverId");
    }

    private static boolean mine(JsonObject o, Req r) {
        return me(r).equals(s(o, "driverId"));
    }

    private static String need(Req r, String k) {
        String v = r.p(k);
        if (v == null || v.isEmpty()) throw new Fail(400, "缺少参数 " + k);
        return v;
    }

    private static long num(Req r, String k, long dflt) {
        String v = r.p(k);
        return v == null || v.isEmpty() ? dflt : (long) Double.parseDouble(v);
    }

    private static double dnum(Req r, String k) {
        return Double.parseDouble(need(r, k));
    }

    private static boolean isIn(String v, String... any) {
        for (String a : any) if (a.equals(v)) return true;
        return false;
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static long l(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }

    private static double d(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    private static boolean b(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e != null && e.isJsonPrimitive() && e.getAsJsonPrimitive().isBoolean() && e.getAsBoolean();
    }

    private static long now() {
        return System.currentTimeMillis();
    }

    private static long dayStart(long t) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(t);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    private static double km(JsonObject a, JsonObject b) {
        if (a == null || b == null) return 0;
        double la1 = Math.toRadians(d(a, "lat")), la2 = Math.toRadians(d(b, "lat")),
                dla = la2 - la1, dlo = Math.toRadians(d(b, "lon") - d(a, "lon"));
        double h = Math.sin(dla / 2) * Math.sin(dla / 2) + Math.cos(la1) * Math.cos(la2) * Math.sin(dlo / 2) * Math.sin(dlo / 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }

    private static double round(double v, int places) {
        double f = Math.pow(10, places);
        return Math.round(v * f) / f;
    }

    private static byte[] md5Bytes(String s) {
        try {
            return MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String md5(String s) {
        StringBuilder hex = new StringBuilder();
        for (byte b : md5Bytes(s)) hex.append(String.format("%02x", b));
        return hex.toString();
    }
}
