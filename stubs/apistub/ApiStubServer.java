/*
 * Stand-in for the app's API server, which can't be had here. A small HTTP server on 127.0.0.1 that
 * answers the calls the app makes ("api?method=<name>&v=<version>&appKey=..&timestamp=..&sign=..",
 * params as query, form fields or a JSON body), computing each answer from its own state, seeded
 * from apistub/seed.json: users, verification codes it "sent", classes, lessons, exams, evaluation
 * plans and submissions, coin accounts and their log, products, regions, messages, the app version.
 * It also serves the web pages, the placeholder pictures and the ticket redirect the app opens.
 * The codes it sends are printed on standard output and readable through codeFor(mobile) and
 * GET /stub/code?mobile=...
 */
package apistub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class ApiStubServer {

    /** Thrown by a handler to answer with an error code; the message comes from the seeded messages. */
    static final class Failure extends RuntimeException {
        final int code;

        Failure(int code, String detail) {
            super(detail);
            this.code = code;
        }
    }

    private interface Handler {
        JsonElement handle(Params p);
    }

    private final HttpServer http;
    private JsonObject seed;
    private final Map<String, Handler> handlers = new HashMap<>();
    /** Verification codes sent, by mobile (login and password codes, evaluation codes). */
    private final Map<String, String> codes = new HashMap<>();
    /** Evaluation codes confirmed, by mobile. */
    private final Map<String, Boolean> verified = new HashMap<>();
    /** How many users one device may evaluate a class for. */
    private static final int DEVICE_USERS = 2;
    /** Submitted evaluations: one object per submission, with its ratings. */
    private final JsonArray evaluations = new JsonArray();
    /** Exam results, per user and course. */
    private final Map<String, JsonObject> examResults = new HashMap<>();
    /** Per user, event and item once credited: what the latest push credited (0 for a repeat). */
    private final Map<String, Double> credited = new HashMap<>();
    /** Tickets issued by user2.ticket.get → the page they open. */
    private final Map<String, String> tickets = new HashMap<>();
    /** Passports handed out by the /ticket redirect; a page that needs one is served only for these. */
    private final Set<String> passports = new HashSet<>();
    private final Random random = new Random();
    private int nextUserId = 20001;

    private ApiStubServer(int port) throws IOException {
        reset();
        registerHandlers();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts a server on a free port of 127.0.0.1. */
    public static ApiStubServer start() throws IOException {
        return new ApiStubServer(0);
    }

    public static ApiStubServer start(int port) throws IOException {
        return new ApiStubServer(port);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The last verification code sent to this mobile, or null. */
    public synchronized String codeFor(String mobile) {
        return codes.get(mobile);
    }

    /** A copy of the submitted evaluations. */
    public synchronized JsonArray evaluations() {
        return evaluations.deepCopy();
    }

    /** The live state, for a run or test that needs another scenario (no products, a newer app, ...). */
    public synchronized JsonObject data() {
        return seed;
    }

    /** A copy of the user with this login phone, or null. */
    public synchronized JsonObject userByPhone(String phone) {
        JsonObject user = find(users(), "loginPhone", phone);
        return user == null ? null : user.deepCopy();
    }

    /** Back to the seeded state: the data file's contents, no codes, tickets, results or submissions. */
    public synchronized void reset() throws IOException {
        InputStream in = ApiStubServer.class.getResourceAsStream("/apistub/seed.json");
        if (in == null) {
            throw new IOException("apistub/seed.json is not on the class path");
        }
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(reader).getAsJsonObject();
        }
        codes.clear();
        verified.clear();
        while (evaluations.size() > 0) {
            evaluations.remove(0);
        }
        examResults.clear();
        credited.clear();
        tickets.clear();
        passports.clear();
        nextUserId = 20001;
    }

    public static void main(String[] args) throws IOException {
        ApiStubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("API stand-in on " + server.baseUrl());
    }

    // ------------------------------------------------------------------ HTTP

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().substring(1);
            Params params = new Params(exchange);
            if (path.equals("api")) {
                writeJson(exchange, api(params));
            } else if (path.equals("stub/code")) {
                String code;
                synchronized (this) {
                    code = codes.get(params.str("mobile"));
                }
                write(exchange, code == null ? 404 : 200, "text/plain", code == null ? "" : code);
            } else if (path.equals("ticket")) {
                String target;
                synchronized (this) {
                    target = tickets.remove(params.str("ticket"));
                    if (target != null) {
                        passports.add(params.str("ticket"));
                    }
                }
                if (target == null) {
                    write(exchange, 403, "text/html", page("登录已失效", "请重新登录后再打开。"));
                } else {
                    exchange.getResponseHeaders().add("Location", target);
                    write(exchange, 302, "text/html", "");
                }
            } else if (seed.getAsJsonObject("pages").has(path)) {
                JsonObject page = seed.getAsJsonObject("pages").getAsJsonObject(path);
                boolean needsPassport = page.has("passport") && page.get("passport").getAsBoolean();
                boolean known;
                synchronized (this) {
                    known = passports.contains(params.str("passport"));
                }
                if (needsPassport && !known) {
                    write(exchange, 403, "text/html", page("需要登录", "请先<a href=\"normetix://yunketang/login\">登录</a>。"));
                } else {
                    write(exchange, 200, "text/html", page(page.get("title").getAsString(), page.get("body").getAsString()));
                }
            } else if (path.endsWith(".png") || path.endsWith(".jpg")) {
                exchange.getResponseHeaders().add("Content-Type", "image/png");
                byte[] png = placeholderPng(path);
                exchange.sendResponseHeaders(200, png.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(png);
                }
            } else {
                write(exchange, 404, "text/plain", "not found: " + path);
            }
        } catch (RuntimeException e) {
            write(exchange, 500, "text/plain", String.valueOf(e));
        } finally {
            exchange.close();
        }
    }

    private synchronized JsonElement api(Params p) {
        String method = p.str("method");
        try {
            Handler handler = method == null ? null : handlers.get(method);
            if (handler == null) {
                throw new Failure(1007, method);
            }
            checkSign(p);
            return handler.handle(p);
        } catch (Failure f) {
            JsonObject out = new JsonObject();
            out.addProperty("code", f.code);
            out.addProperty("message", message(f.code) + (f.code == 1000 ? ": " + f.getMessage() : ""));
            return out;
        }
    }

    private void checkSign(Params p) {
        String appKey = seed.get("appKey").getAsString();
        String expected = hmacSha1(appKey, "method=" + p.str("method") + "&v=" + p.str("v") + "&timestamp=" + p.str("timestamp"));
        if (!appKey.equals(p.str("appKey")) || !expected.equals(p.str("sign"))) {
            throw new Failure(1006, "sign");
        }
    }

    static String hmacSha1(String key, String value) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return Base64.getEncoder().encodeToString(mac.doFinal(value.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void writeJson(HttpExchange exchange, JsonElement body) throws IOException {
        write(exchange, 200, "application/json; charset=utf-8", new Gson().toJson(body));
    }

    private static void write(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", type.contains("charset") ? type : type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1><p>" + body + "</p></body></html>";
    }

    /**
     * A small solid PNG, its colour taken from the path, so each picture shows and differs. A video's
     * frame (the picture beside it, "<video>.mp4.jpg") is 16:9 like the videos; other pictures are
     * square.
     */
    static byte[] placeholderPng(String path) {
        int size = 48;
        int width = path.endsWith(".mp4.jpg") ? 64 : size;
        int height = path.endsWith(".mp4.jpg") ? 36 : size;
        int rgb = (path.hashCode() & 0x7f7f7f) | 0x404040;
        byte[] raw = new byte[height * (1 + width * 3)];
        for (int y = 0, i = 0; y < height; y++) {
            raw[i++] = 0;
            for (int x = 0; x < width; x++) {
                raw[i++] = (byte) (rgb >> 16);
                raw[i++] = (byte) (rgb >> 8);
                raw[i++] = (byte) rgb;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        while (!deflater.finished()) {
            idat.write(buffer, 0, deflater.deflate(buffer));
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, 8);
        byte[] header = {0, 0, 0, (byte) width, 0, 0, 0, (byte) height, 8, 2, 0, 0, 0};
        chunk(png, "IHDR", header);
        chunk(png, "IDAT", idat.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        int n = data.length;
        out.write(new byte[]{(byte) (n >> 24), (byte) (n >> 16), (byte) (n >> 8), (byte) n}, 0, 4);
        out.write(t, 0, 4);
        out.write(data, 0, n);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        long c = crc.getValue();
        out.write(new byte[]{(byte) (c >> 24), (byte) (c >> 16), (byte) (c >> 8), (byte) c}, 0, 4);
    }

    /** The request's parameters: query string, form fields and a JSON object body, in one map. */
    static final class Params {
        final Map<String, JsonElement> values = new LinkedHashMap<>();

        Params(HttpExchange exchange) throws IOException {
            parseQuery(exchange.getRequestURI().getRawQuery());
            byte[] body = readAll(exchange.getRequestBody());
            if (body.length > 0) {
                String text = new String(body, StandardCharsets.UTF_8).trim();
                String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
                if (text.startsWith("{")) {
                    for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                        values.put(e.getKey(), e.getValue());
                    }
                } else if (type.contains("form") || text.contains("=")) {
                    parseQuery(text);
                }
            }
        }

        private void parseQuery(String query) throws IOException {
            if (query == null || query.isEmpty()) {
                return;
            }
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                values.put(key, new JsonPrimitive(value));
            }
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }

        /** The value as text, or null when absent or JSON null. */
        String str(String key) {
            JsonElement e = values.get(key);
            if (e == null || e.isJsonNull()) {
                return null;
            }
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        /** A value the call can't do without: its absence is the "missing parameter" error. */
        String req(String key) {
            String value = str(key);
            if (value == null || value.isEmpty()) {
                throw new Failure(1000, key);
            }
            return value;
        }

        int reqInt(String key) {
            String value = req(key);
            try {
                return (int) Double.parseDouble(value);
            } catch (NumberFormatException e) {
                throw new Failure(1000, key);
            }
        }

        int optInt(String key, int fallback) {
            String value = str(key);
            if (value == null || value.isEmpty()) {
                return fallback;
            }
            try {
                return (int) Double.parseDouble(value);
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        JsonElement json(String key) {
            JsonElement e = values.get(key);
            if (e != null && e.isJsonPrimitive()) {
                String text = e.getAsString().trim();
                if (text.startsWith("[") || text.startsWith("{")) {
                    return JsonParser.parseString(text);
                }
            }
            return e;
        }
    }

    // ------------------------------------------------------------------ state helpers

    private String message(int code) {
        for (JsonElement e : seed.getAsJsonArray("messages")) {
            if (e.getAsJsonObject().get("messageNumber").getAsInt() == code) {
                return e.getAsJsonObject().get("messageContent").getAsString();
            }
        }
        return "error " + code;
    }

    private JsonArray users() {
        return seed.getAsJsonArray("users");
    }

    private static JsonObject find(JsonArray array, String key, Object value) {
        for (JsonElement e : array) {
            JsonElement v = e.getAsJsonObject().get(key);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(String.valueOf(value))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static List<JsonObject> filter(JsonArray array, String key, Object value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array) {
            JsonElement v = e.getAsJsonObject().get(key);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(String.valueOf(value))) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private JsonObject user(int userId) {
        JsonObject user = find(users(), "userId", userId);
        if (user == null) {
            throw new Failure(1005, String.valueOf(userId));
        }
        return user;
    }

    private JsonObject classroom(int classroomId) {
        JsonObject c = find(seed.getAsJsonArray("classrooms"), "classroomId", classroomId);
        if (c == null) {
            throw new Failure(2001, String.valueOf(classroomId));
        }
        return c;
    }

    /** The classroom of a training class id (its declareId). */
    private JsonObject trainingClassroom(int classId) {
        JsonObject c = find(seed.getAsJsonArray("classrooms"), "declareId", classId);
        if (c == null) {
            throw new Failure(2001, String.valueOf(classId));
        }
        return c;
    }

    private boolean isMember(JsonObject user, int classroomId) {
        for (JsonElement id : user.getAsJsonArray("classrooms")) {
            if (id.getAsInt() == classroomId) {
                return true;
            }
        }
        return false;
    }

    private String absolute(String relative) {
        return relative == null || relative.isEmpty() || relative.startsWith("http") ? relative : baseUrl() + relative;
    }

    private static JsonObject ok(JsonElement content) {
        JsonObject out = new JsonObject();
        out.addProperty("code", 1);
        out.addProperty("message", "success");
        out.add("content", content == null ? JsonNull.INSTANCE : content);
        return out;
    }

    private String newCode(String mobile) {
        String code = String.format("%04d", random.nextInt(10000));
        codes.put(mobile, code);
        System.out.println("[api stand-in] code for " + mobile + ": " + code);
        return code;
    }

    private void useCode(String mobile, String code) {
        if (code == null || !code.equals(codes.get(mobile))) {
            throw new Failure(1003, mobile);
        }
        codes.remove(mobile);
    }

    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject out = new JsonObject();
        for (String key : keys) {
            if (from.has(key)) {
                out.add(key, from.get(key).deepCopy());
            }
        }
        return out;
    }

    // ------------------------------------------------------------------ handlers

    private void registerHandlers() {
        registerUserHandlers();
        registerCourseHandlers();
        registerEvaluationHandlers();
        registerCoinHandlers();
        registerRegionHandlers();
    }

    private void registerUserHandlers() {
        handlers.put("user2.auth.code.send", p -> {
            String mobile = p.req("mobile");
            p.req("authType");
            String signCode = hmacSha1(seed.get("appKey").getAsString(), p.req("appCode"));
            if (!signCode.equals(p.str("signCode"))) {
                throw new Failure(1006, "signCode");
            }
            newCode(mobile);
            return ok(null);
        });
        handlers.put("user2.auth.mobile", p -> {
            String phone = p.req("userLoginPhone");
            useCode(phone, p.req("authCode"));
            JsonObject user = find(users(), "loginPhone", phone);
            if (user == null) {
                user = newUser(phone);
            }
            // What the app sends as userIp: the device it signs in from.
            user.addProperty("userIp", p.str("userIp"));
            return ok(new JsonPrimitive(String.valueOf(user.get("userId").getAsInt())));
        });
        handlers.put("user2.auth", p -> {
            String id = p.req("userLoginId");
            String password = p.req("userPwd");
            JsonObject user = find(users(), "loginPhone", id);
            if (user == null) {
                user = find(users(), "identityNumber", id.toUpperCase());
            }
            if (user == null || !password.equals(user.get("password").getAsString())) {
                throw new Failure(1001, id);
            }
            return ok(new JsonPrimitive(String.valueOf(user.get("userId").getAsInt())));
        });
        handlers.put("user2.ID.login", p -> {
            JsonObject user = find(users(), "userId", p.reqInt("userId"));
            if (user == null || !p.req("pwd").equals(user.get("password").getAsString())) {
                throw new Failure(1001, p.str("userId"));
            }
            return ok(new JsonPrimitive(String.valueOf(user.get("userId").getAsInt())));
        });
        handlers.put("edu.user.identity.auth", p -> {
            String mobile = p.str("mobile");
            String number = p.str("identityNumber");
            if ((mobile == null || mobile.isEmpty()) && (number == null || number.isEmpty())) {
                throw new Failure(1000, "mobile");
            }
            JsonObject user = mobile != null && !mobile.isEmpty() ? find(users(), "loginPhone", mobile)
                    : find(users(), "identityNumber", number.toUpperCase());
            if (user == null) {
                throw new Failure(1005, mobile != null ? mobile : number);
            }
            JsonObject content = new JsonObject();
            content.addProperty("userId", user.get("userId").getAsInt());
            return ok(content);
        });
        handlers.put("user2.info.query", p -> {
            JsonObject user = user(p.reqInt("userId"));
            JsonObject content = pick(user, "userName", "userNickName", "userGender", "userBirthday", "userEmail", "userAvatar",
                    "country", "province", "city", "region", "address", "zipCode", "userPhone", "identityType", "identityNumber");
            content.add("userMobile", user.get("loginPhone"));
            return ok(content);
        });
        handlers.put("edu.user.save", p -> {
            user(p.reqInt("userId"));
            return ok(null);
        });
        handlers.put("user2.login.phone.exist", p -> {
            // The app reads any code but 1 as "this phone is registered".
            if (find(users(), "loginPhone", p.req("loginPhone")) != null) {
                throw new Failure(1004, p.str("loginPhone"));
            }
            return ok(null);
        });
        handlers.put("user2.password.recover", p -> {
            String mobile = p.req("mobile");
            String password = p.req("newPassword");
            JsonObject user = find(users(), "loginPhone", mobile);
            if (user == null) {
                throw new Failure(1002, mobile);
            }
            useCode(mobile, p.req("authCode"));
            user.addProperty("password", password);
            return ok(null);
        });
        handlers.put("user2.base.save", p -> {
            JsonObject user = user(p.reqInt("userId"));
            // An ID number already bound to another account is refused, naming that account's phone.
            JsonObject holder = find(users(), "identityNumber", p.req("identityNumber").toUpperCase());
            if (holder != null && holder != user) {
                JsonObject refused = new JsonObject();
                refused.addProperty("code", 1008);
                refused.addProperty("message", message(1008));
                JsonObject content = new JsonObject();
                content.add("userLoginPhone", holder.get("loginPhone"));
                refused.add("content", content);
                return refused;
            }
            user.addProperty("userName", p.req("userName"));
            user.addProperty("identityNumber", p.req("identityNumber").toUpperCase());
            user.addProperty("userGender", p.optInt("userGender", user.get("userGender").getAsInt()));
            for (String key : new String[]{"country", "province", "city", "region"}) {
                if (p.str(key) != null) {
                    user.addProperty(key, p.str(key));
                }
            }
            JsonObject content = new JsonObject();
            content.addProperty("userId", user.get("userId").getAsInt());
            content.add("userLoginPhone", user.get("loginPhone"));
            content.add("userLoginId", user.get("loginPhone"));
            return ok(content);
        });
        handlers.put("user2.info.update", p -> {
            JsonObject user = user(p.reqInt("userId"));
            for (String key : new String[]{"userName", "userBirthday", "userEmail", "userNickName", "userAvatar", "country",
                    "province", "city", "region", "address", "zipCode", "userPhone", "identityNumber"}) {
                String value = p.str(key);
                if (value != null) {
                    user.addProperty(key, value);
                }
            }
            user.addProperty("userGender", p.optInt("userGender", user.get("userGender").getAsInt()));
            return ok(null);
        });
        handlers.put("user.tag.favorite.update", p -> {
            JsonObject user = user(p.reqInt("userId"));
            p.req("appCode");
            user.addProperty("tagContent", p.str("tagContent"));
            return ok(null);
        });
        handlers.put("user2.ticket.get", p -> {
            user(p.reqInt("userId"));
            String target = p.req("target");
            String ticket = Long.toHexString(random.nextLong());
            String sep = target.contains("?") ? "&" : "?";
            tickets.put(ticket, target + sep + "passport=" + ticket);
            return ok(new JsonPrimitive(baseUrl() + "ticket?ticket=" + ticket));
        });
        handlers.put("prompt.message.list", p -> {
            p.req("language");
            JsonArray content = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("messages")) {
                JsonObject m = e.getAsJsonObject().deepCopy();
                m.addProperty("messageCode", m.get("messageNumber").getAsInt());
                m.addProperty("language", p.str("language"));
                content.add(m);
            }
            return ok(content);
        });
        handlers.put("bison.discoveryMenu.list", p -> {
            String appCode = p.req("appCode");
            JsonArray content = new JsonArray();
            for (JsonObject menu : filter(seed.getAsJsonArray("discoveryMenus"), "appCode", appCode)) {
                JsonObject m = menu.deepCopy();
                m.addProperty("imageUrl", absolute(m.get("imageUrl").getAsString()));
                content.add(m);
            }
            return ok(content);
        });
        handlers.put("app.upgrade", p -> {
            p.req("appId");
            if (p.optInt("ver", 0) >= seed.getAsJsonObject("upgrade").get("ver").getAsInt()) {
                throw new Failure(5001, p.str("ver"));
            }
            JsonObject data = seed.getAsJsonObject("upgrade").deepCopy();
            data.addProperty("url", absolute(data.get("url").getAsString()));
            JsonObject out = new JsonObject();
            // The update plugin's answer: code 0 means success here.
            out.addProperty("code", 0);
            out.addProperty("message", "success");
            out.add("data", data);
            return out;
        });
    }

    private JsonObject newUser(String phone) {
        JsonObject user = new JsonObject();
        user.addProperty("userId", nextUserId++);
        user.addProperty("loginPhone", phone);
        user.addProperty("password", Long.toHexString(random.nextLong()));
        for (String key : new String[]{"userName", "userNickName", "identityNumber", "userBirthday", "userEmail", "userAvatar",
                "country", "province", "city", "region", "address", "zipCode", "userPhone"}) {
            user.addProperty(key, "");
        }
        user.addProperty("userGender", 0);
        user.addProperty("identityType", 1);
        user.add("classrooms", new JsonArray());
        user.addProperty("accountBalance", 0);
        users().add(user);
        return user;
    }

    private void registerCourseHandlers() {
        handlers.put("edu.classroom.list", p -> {
            JsonObject user = user(p.reqInt("studentId"));
            JsonArray content = new JsonArray();
            for (JsonElement id : user.getAsJsonArray("classrooms")) {
                content.add(classroomInfo(classroom(id.getAsInt())));
            }
            return ok(content);
        });
        handlers.put("edu.classroom.query", p -> ok(classroomInfo(classroom(p.reqInt("classroomId")))));
        handlers.put("edu.classroom.join", p -> {
            JsonObject user = user(p.reqInt("studentId"));
            int classroomId = p.reqInt("classroomId");
            classroom(classroomId);
            if (isMember(user, classroomId)) {
                throw new Failure(2002, String.valueOf(classroomId));
            }
            user.getAsJsonArray("classrooms").add(classroomId);
            return ok(null);
        });
        handlers.put("edu.lesson.list", p -> {
            int userId = p.reqInt("userId");
            JsonObject classroom = classroom(p.reqInt("classroomId"));
            JsonArray content = new JsonArray();
            for (JsonElement e : classroom.getAsJsonArray("courses")) {
                JsonObject course = e.getAsJsonObject();
                JsonObject out = pick(course, "courseId", "courseName", "categoryFirstName", "categorySecondName", "institutionId",
                        "institutionName", "courseType", "isRecommended", "openStatus");
                JsonArray lessons = new JsonArray();
                int total = 0;
                int viewed = 0;
                for (JsonElement l : course.getAsJsonArray("lessonList")) {
                    JsonObject lesson = l.getAsJsonObject().deepCopy();
                    lesson.addProperty("lessonVideoUrl", absolute(lesson.get("lessonVideoUrl").getAsString()));
                    lesson.addProperty("courseId", course.get("courseId").getAsInt());
                    // The user's progress of the lesson, in seconds watched; 0 while not seeded.
                    int progress = 0;
                    for (JsonObject row : filter(seed.getAsJsonArray("lessonProgress"), "userId", userId)) {
                        if (row.get("lessonId").getAsInt() == lesson.get("lessonId").getAsInt()) {
                            progress = row.get("viewProgress").getAsInt();
                        }
                    }
                    viewed += progress;
                    lesson.addProperty("viewProgress", progress);
                    lesson.addProperty("favoriteId", "");
                    total += lesson.get("lessonLength").getAsInt();
                    lessons.add(lesson);
                }
                out.add("lessonList", lessons);
                out.addProperty("lessonTotalLength", total);
                out.addProperty("totalViewProgress", viewed);
                out.addProperty("hasExamination", course.has("exam") ? 1 : 0);
                JsonObject result = examResults.get(userId + ":" + course.get("courseId").getAsInt());
                if (result != null) {
                    out.add("examinationResult", result);
                }
                content.add(out);
            }
            return ok(content);
        });
        handlers.put("edu.user.query", p -> {
            JsonObject user = user(p.reqInt("userId"));
            int classroomId = p.optInt("classroomId", 0);
            double hours = 0;
            long duration = 0;
            long total = 0;
            for (JsonElement e : seed.getAsJsonArray("study")) {
                JsonObject s = e.getAsJsonObject();
                if (s.get("userId").getAsInt() != user.get("userId").getAsInt()) {
                    continue;
                }
                total += s.get("classStudyDuration").getAsLong();
                if (s.get("classroomId").getAsInt() == classroomId) {
                    hours = s.get("classStudyHours").getAsDouble();
                    duration = s.get("classStudyDuration").getAsLong();
                }
            }
            JsonObject content = pick(user, "userId", "userName", "identityNumber");
            content.add("userLoginPhone", user.get("loginPhone"));
            content.add("userMobile", user.get("loginPhone"));
            content.addProperty("classStudyHours", hours);
            content.addProperty("classStudyDuration", duration);
            content.addProperty("totalStudyDuration", total);
            int standard = classroomId == 0 ? 0 : classroom(classroomId).get("periodStandard").getAsInt();
            content.addProperty("studyProgress", standard == 0 ? "0%" : Math.min(100, Math.round(hours * 100 / standard)) + "%");
            return ok(content);
        });
        handlers.put("edu.examination.list", p -> {
            JsonObject course = course(p.reqInt("courseId"));
            if (!course.has("exam")) {
                throw new Failure(2003, p.str("courseId"));
            }
            JsonArray content = new JsonArray();
            for (JsonElement e : course.getAsJsonArray("exam")) {
                content.add(question(e.getAsJsonObject(), false));
            }
            return ok(content);
        });
        handlers.put("edu.examination.submit", p -> {
            int userId = p.reqInt("userId");
            user(userId);
            JsonElement list = p.json("examList");
            if (list == null || !list.isJsonArray()) {
                throw new Failure(1000, "examList");
            }
            JsonArray examList = new JsonArray();
            JsonObject course = null;
            int right = 0;
            for (JsonElement e : list.getAsJsonArray()) {
                JsonObject answer = e.getAsJsonObject();
                int examId = answer.get("examId").getAsInt();
                JsonObject q = null;
                for (JsonElement c : allCourses()) {
                    for (JsonElement qe : c.getAsJsonObject().has("exam") ? c.getAsJsonObject().getAsJsonArray("exam") : new JsonArray()) {
                        if (qe.getAsJsonObject().get("examId").getAsInt() == examId) {
                            q = qe.getAsJsonObject();
                            course = c.getAsJsonObject();
                        }
                    }
                }
                if (q == null) {
                    throw new Failure(2003, String.valueOf(examId));
                }
                JsonObject out = question(q, true);
                JsonArray picked = answer.has("optionIdList") ? answer.getAsJsonArray("optionIdList") : new JsonArray();
                JsonArray userOptions = new JsonArray();
                JsonArray correct = new JsonArray();
                for (JsonElement o : out.getAsJsonArray("optionList")) {
                    JsonObject option = o.getAsJsonObject();
                    if (option.get("isAnswer").getAsInt() == 1) {
                        correct.add(option);
                    }
                    if (picked.contains(new JsonPrimitive(option.get("optionId").getAsInt()))) {
                        userOptions.add(option);
                    }
                }
                boolean isRight = userOptions.size() == correct.size();
                for (JsonElement o : userOptions) {
                    isRight &= o.getAsJsonObject().get("isAnswer").getAsInt() == 1;
                }
                right += isRight ? 1 : 0;
                out.add("userOptionList", userOptions);
                out.add("correctOptionList", correct);
                examList.add(out);
            }
            JsonObject content = new JsonObject();
            int total = course == null ? 0 : course.getAsJsonArray("exam").size();
            double passRate = course == null ? 0 : classroomOf(course).get("examinationPassRate").getAsDouble();
            content.addProperty("isPass", total > 0 && right >= Math.ceil(total * passRate) ? 1 : 0);
            content.add("examList", examList);
            if (course != null) {
                JsonObject result = new JsonObject();
                result.addProperty("userId", userId);
                result.addProperty("courseId", course.get("courseId").getAsInt());
                result.addProperty("classId", p.optInt("classId", 0));
                result.addProperty("correctQuantity", right);
                result.addProperty("incorrectQuantity", total - right);
                result.addProperty("submitTime", (double) System.currentTimeMillis());
                examResults.put(userId + ":" + course.get("courseId").getAsInt(), result);
            }
            return ok(content);
        });
    }

    private JsonArray allCourses() {
        JsonArray out = new JsonArray();
        for (JsonElement c : seed.getAsJsonArray("classrooms")) {
            out.addAll(c.getAsJsonObject().getAsJsonArray("courses"));
        }
        return out;
    }

    private JsonObject classroomOf(JsonObject course) {
        for (JsonElement c : seed.getAsJsonArray("classrooms")) {
            if (c.getAsJsonObject().getAsJsonArray("courses").contains(course)) {
                return c.getAsJsonObject();
            }
        }
        throw new Failure(2001, course.get("courseId").getAsString());
    }

    private JsonObject course(int courseId) {
        JsonObject course = find(allCourses(), "courseId", courseId);
        if (course == null) {
            throw new Failure(2003, String.valueOf(courseId));
        }
        return course;
    }

    private static JsonObject question(JsonObject q, boolean withAnswers) {
        JsonObject out = pick(q, "examId", "title", "examType");
        JsonArray options = new JsonArray();
        int sequence = 1;
        for (JsonElement e : q.getAsJsonArray("options")) {
            JsonObject option = e.getAsJsonObject().deepCopy();
            option.addProperty("examId", q.get("examId").getAsInt());
            option.addProperty("sequence", sequence++);
            if (withAnswers) {
                option.addProperty("isAnswer", q.getAsJsonArray("answers").contains(option.get("optionId")) ? 1 : 0);
            }
            options.add(option);
        }
        out.add("optionList", options);
        return out;
    }

    private JsonObject classroomInfo(JsonObject classroom) {
        JsonObject info = pick(classroom, "classroomId", "classroomName", "organizationName", "declareId", "trainingTypeDesc",
                "classroomYear", "classroomStartTime", "classroomEndTime", "classroomMode", "classroomStatus",
                "classroomIntroduction", "courseLearningRate", "examinationPassRate", "periodStandard", "periodStudyHours");
        info.addProperty("classroomCover", absolute(classroom.get("classroomCover").getAsString()));
        info.addProperty("courseNum", classroom.getAsJsonArray("courses").size());
        return info;
    }

    private void registerEvaluationHandlers() {
        handlers.put("declare.declareInfoManage.view.v2", p -> {
            JsonObject user = user(p.reqInt("userId"));
            JsonObject content = pick(user, "userId", "userName", "identityNumber", "userGender");
            content.add("userMobile", user.get("loginPhone"));
            return ok(content);
        });
        handlers.put("declare.myTrainingClass.list", p -> {
            JsonObject user = user(p.reqInt("userId"));
            JsonArray content = new JsonArray();
            for (JsonElement id : user.getAsJsonArray("classrooms")) {
                JsonObject classroom = classroom(id.getAsInt());
                JsonObject training = classroom.getAsJsonObject("training");
                int classId = Integer.parseInt(classroom.get("declareId").getAsString());
                JsonObject item = new JsonObject();
                item.addProperty("classId", classId);
                item.addProperty("yunClassId", classroom.get("classroomId").getAsInt());
                item.add("className", classroom.get("classroomName"));
                item.add("organizationName", classroom.get("organizationName"));
                item.add("classStatus", training.get("classStatus"));
                item.add("section", training.get("section"));
                int plans = classroom.getAsJsonArray("plans").size();
                int done = evaluatedPlans(user.get("userId").getAsInt(), classId).size();
                item.addProperty("totalPlanCount", plans);
                item.addProperty("evaluatePlanCount", done);
                item.addProperty("hasEvaluate", done > 0);
                item.addProperty("evaluateFinished", plans > 0 && done == plans);
                content.add(item);
            }
            return ok(content);
        });
        handlers.put("declare.evaluate.judge", p -> {
            // One phone may evaluate a class for at most DEVICE_USERS different users.
            int classId = p.reqInt("classId");
            String deviceId = p.req("deviceId");
            trainingClassroom(classId);
            List<Integer> usersOfDevice = new ArrayList<>();
            for (JsonElement e : evaluations) {
                JsonObject s = e.getAsJsonObject();
                int userId = s.get("userId").getAsInt();
                if (s.get("classId").getAsInt() == classId && deviceId.equals(s.get("deviceId").getAsString())
                        && !usersOfDevice.contains(userId)) {
                    usersOfDevice.add(userId);
                }
            }
            if (usersOfDevice.size() >= DEVICE_USERS) {
                throw new Failure(3001, deviceId);
            }
            return ok(null);
        });
        handlers.put("declare.trainingClassPlan.evaluate.view", p -> {
            int classId = p.reqInt("classId");
            int userId = p.reqInt("userId");
            JsonObject classroom = trainingClassroom(classId);
            List<Integer> done = evaluatedPlans(userId, classId);
            JsonArray content = new JsonArray();
            for (JsonElement e : classroom.getAsJsonArray("plans")) {
                JsonObject plan = e.getAsJsonObject();
                JsonObject out = new JsonObject();
                out.addProperty("classId", classId);
                out.add("className", classroom.get("classroomName"));
                out.add("trainingContent", plan.get("trainingContent"));
                out.add("planStatus", plan.get("planStatus"));
                out.addProperty("isEvaluate", done.contains(plan.get("planId").getAsInt()) ? "已完成" : "未完成");
                JsonArray items = new JsonArray();
                for (JsonElement i : plan.getAsJsonArray("items")) {
                    JsonObject item = i.getAsJsonObject().deepCopy();
                    // The user's saved rating of the item: its id and score, 0 and 0 while not rated.
                    JsonObject saved = savedRating(userId, classId, item.get("itemId").getAsInt());
                    item.addProperty("planId", plan.get("planId").getAsInt());
                    item.addProperty("classId", classId);
                    item.addProperty("evaluateId", saved == null ? 0 : saved.get("evaluateId").getAsInt());
                    item.addProperty("evaluateScore", saved == null ? 0.0 : saved.get("score").getAsDouble());
                    items.add(item);
                }
                out.add("classPlanEvaluateList", items);
                content.add(out);
            }
            return ok(content);
        });
        handlers.put("declare.admin.sms.validate.send", p -> {
            String mobile = p.req("mobile");
            p.req("source");
            if (find(users(), "loginPhone", mobile) == null) {
                throw new Failure(1002, mobile);
            }
            // A confirmed code covers the evaluation (all its sections) until a new code is sent.
            verified.remove(mobile);
            newCode(mobile);
            return ok(null);
        });
        handlers.put("declare.admin.sms.validate.affirm", p -> {
            String mobile = p.req("mobile");
            useCode(mobile, p.req("code"));
            verified.put(mobile, true);
            return ok(null);
        });
        handlers.put("declare.trainingClass.evaluate.add", p -> submitEvaluation(p, false));
        handlers.put("declare.trainingClassPlan.evaluate.add", p -> submitEvaluation(p, true));
    }

    private List<Integer> evaluatedPlans(int userId, int classId) {
        List<Integer> out = new ArrayList<>();
        for (JsonElement e : evaluations) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("userId").getAsInt() == userId && s.get("classId").getAsInt() == classId) {
                for (JsonElement r : s.getAsJsonArray("ratings")) {
                    int planId = r.getAsJsonObject().get("planId").getAsInt();
                    if (!out.contains(planId)) {
                        out.add(planId);
                    }
                }
            }
        }
        return out;
    }

    private JsonObject savedRating(int userId, int classId, int itemId) {
        for (JsonElement e : evaluations) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("userId").getAsInt() == userId && s.get("classId").getAsInt() == classId) {
                for (JsonElement r : s.getAsJsonArray("ratings")) {
                    if (r.getAsJsonObject().get("itemId").getAsInt() == itemId) {
                        return r.getAsJsonObject();
                    }
                }
            }
        }
        return null;
    }

    private JsonObject submitEvaluation(Params p, boolean sections) {
        int userId = p.reqInt("userId");
        JsonObject user = user(userId);
        int classId = p.reqInt("classId");
        JsonObject classroom = trainingClassroom(classId);
        String deviceId = p.req("deviceId");
        // The ratings are taken only after the user confirmed the SMS code of the evaluation.
        if (!verified.containsKey(user.get("loginPhone").getAsString())) {
            throw new Failure(1003, "not verified");
        }
        String[] infoIds = p.req("infoIds").split(",");
        String[] infoTypes = p.req("infoTypes").split(",");
        String[] items = p.req("evaluateItems").split(",");
        String[] scores = p.req("scores").split(",");
        String[] planIds = sections ? p.req("planIds").split(",") : null;
        if (infoTypes.length != infoIds.length || items.length != infoIds.length || scores.length != infoIds.length
                || (planIds != null && planIds.length != infoIds.length)) {
            throw new Failure(3002, "lists");
        }
        JsonArray ratings = new JsonArray();
        int savedRatings = 0;
        for (JsonElement e : evaluations) {
            savedRatings += e.getAsJsonObject().getAsJsonArray("ratings").size();
        }
        for (int i = 0; i < infoIds.length; i++) {
            JsonObject rating = new JsonObject();
            int planId = 0;
            JsonObject seedItem = null;
            for (JsonElement pe : classroom.getAsJsonArray("plans")) {
                for (JsonElement ie : pe.getAsJsonObject().getAsJsonArray("items")) {
                    JsonObject it = ie.getAsJsonObject();
                    boolean samePlan = planIds == null || it.get("itemId").getAsString().equals(planIds[i].trim());
                    if (it.get("infoId").getAsString().equals(infoIds[i].trim()) && samePlan) {
                        seedItem = it;
                        planId = pe.getAsJsonObject().get("planId").getAsInt();
                    }
                }
            }
            double score;
            try {
                score = Double.parseDouble(scores[i].trim());
            } catch (NumberFormatException e) {
                throw new Failure(3002, scores[i]);
            }
            if (seedItem == null || score <= 0 || score > 5) {
                throw new Failure(3002, infoIds[i]);
            }
            rating.addProperty("evaluateId", savedRatings + i + 1);
            rating.addProperty("planId", planId);
            rating.addProperty("itemId", seedItem.get("itemId").getAsInt());
            rating.addProperty("infoId", Integer.parseInt(infoIds[i].trim()));
            rating.addProperty("infoType", Integer.parseInt(infoTypes[i].trim()));
            rating.addProperty("evaluateItem", items[i]);
            rating.addProperty("score", score);
            ratings.add(rating);
        }
        JsonObject submission = new JsonObject();
        submission.addProperty("userId", userId);
        submission.addProperty("classId", classId);
        submission.addProperty("deviceId", deviceId);
        submission.addProperty("sections", sections);
        submission.add("ratings", ratings);
        evaluations.add(submission);
        return ok(null);
    }

    private void registerCoinHandlers() {
        handlers.put("coin.user.event.push", p -> {
            JsonObject user = user(p.reqInt("userId"));
            String event = p.req("eventCode");
            p.req("appCode");
            JsonElement rule = seed.getAsJsonObject("creditRules").get(event);
            if (rule == null) {
                throw new Failure(1000, "eventCode");
            }
            String key = user.get("userId").getAsInt() + ":" + event + ":" + p.optInt("infoType", 0) + ":" + p.str("infoId");
            if (!credited.containsKey(key)) {
                double amount = rule.getAsDouble();
                credited.put(key, amount);
                user.addProperty("accountBalance", user.get("accountBalance").getAsDouble() + amount);
                JsonObject log = new JsonObject();
                log.add("userId", user.get("userId"));
                log.addProperty("eventCode", event);
                JsonElement name = seed.getAsJsonObject("eventNames").get(event);
                log.addProperty("eventName", name == null ? event : name.getAsString());
                log.addProperty("changeType", 1);
                log.addProperty("changeAmount", amount);
                log.addProperty("changeDescription", p.str("changeDescription"));
                log.addProperty("infoType", p.optInt("infoType", 0));
                log.addProperty("infoId", p.str("infoId"));
                log.addProperty("createTime", System.currentTimeMillis());
                seed.getAsJsonArray("creditLog").add(log);
            } else {
                credited.put(key, 0.0);
            }
            return ok(null);
        });
        handlers.put("coin.user.account.log", p -> {
            int userId = p.reqInt("userId");
            user(userId);
            Double amount = credited.get(userId + ":" + p.req("eventCode") + ":" + p.optInt("infoType", 0) + ":" + p.str("infoId"));
            return ok(new JsonPrimitive(amount == null ? 0.0 : amount));
        });
        handlers.put("coin.user.account.log.list", p -> {
            int userId = p.reqInt("userId");
            user(userId);
            int pageNum = Math.max(1, p.optInt("pageNum", 1));
            int pageSize = Math.max(1, p.optInt("pageSize", 10));
            List<JsonObject> logs = filter(seed.getAsJsonArray("creditLog"), "userId", userId);
            logs.sort((a, b) -> Long.compare(b.get("createTime").getAsLong(), a.get("createTime").getAsLong()));
            JsonArray records = new JsonArray();
            for (int i = (pageNum - 1) * pageSize; i < Math.min(logs.size(), pageNum * pageSize); i++) {
                records.add(logs.get(i));
            }
            JsonObject content = new JsonObject();
            content.add("recordList", records);
            content.addProperty("totalRecordNumber", logs.size());
            return ok(content);
        });
        handlers.put("coin.user.account.query", p -> {
            JsonObject user = user(p.reqInt("userId"));
            JsonObject content = pick(user, "userId", "userName", "userNickName", "accountBalance");
            content.addProperty("accountStatus", "NORMAL");
            return ok(content);
        });
        handlers.put("coin.user.ranking.list", p -> {
            JsonObject self = user(p.reqInt("userId"));
            List<JsonObject> ranked = new ArrayList<>();
            for (JsonElement e : users()) {
                ranked.add(e.getAsJsonObject());
            }
            ranked.sort((a, b) -> Double.compare(b.get("accountBalance").getAsDouble(), a.get("accountBalance").getAsDouble()));
            JsonArray list = new JsonArray();
            int ranking = 0;
            for (int i = 0; i < ranked.size(); i++) {
                JsonObject u = ranked.get(i);
                JsonObject row = pick(u, "userId", "userName", "userNickName", "accountBalance");
                row.add("highBalance", u.get("accountBalance"));
                row.addProperty("accountStatus", "NORMAL");
                list.add(row);
                if (u == self) {
                    ranking = i + 1;
                }
            }
            JsonObject content = pick(self, "userId", "userName", "userNickName", "accountBalance");
            content.add("highBalance", self.get("accountBalance"));
            content.addProperty("ranking", ranking);
            content.addProperty("accountStatus", "NORMAL");
            content.add("userRankingList", list);
            return ok(content);
        });
        handlers.put("exchange.product.list.v2", p -> {
            int pageNum = Math.max(1, p.optInt("pageNum", 1));
            int pageSize = Math.max(1, p.optInt("pageSize", 10));
            JsonArray products = seed.getAsJsonArray("products");
            JsonArray records = new JsonArray();
            for (int i = (pageNum - 1) * pageSize; i < Math.min(products.size(), pageNum * pageSize); i++) {
                records.add(product(products.get(i).getAsJsonObject()));
            }
            JsonObject content = new JsonObject();
            content.add("recordList", records);
            content.addProperty("totalRecordNumber", products.size());
            return ok(content);
        });
        handlers.put("exchange.product.info", p -> {
            JsonObject product = find(seed.getAsJsonArray("products"), "productId", p.reqInt("productId"));
            if (product == null) {
                throw new Failure(4001, p.str("productId"));
            }
            return ok(product(product));
        });
    }

    private JsonObject product(JsonObject product) {
        JsonObject out = product.deepCopy();
        out.addProperty("mediaUrl", absolute(out.get("mediaUrl").getAsString()));
        out.addProperty("productDesc", out.get("productDesc").getAsString().replace("src=\"media/", "src=\"" + baseUrl() + "media/"));
        return out;
    }

    private void registerRegionHandlers() {
        // The region calls answer a bare JSON array, each row with the fields of both of the app's region models.
        handlers.put("region.province.list", p -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("provinces")) {
                JsonObject row = e.getAsJsonObject().deepCopy();
                row.addProperty("countryId", 1);
                out.add(row);
            }
            return out;
        });
        handlers.put("region.city.list", p -> {
            int provinceId = p.optInt("provinceId", 0);
            if (provinceId <= 0 && p.str("countryCode") == null) {
                throw new Failure(1000, "provinceId");
            }
            JsonArray out = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("cities")) {
                JsonObject row = e.getAsJsonObject();
                if (provinceId <= 0 || row.get("provinceId").getAsInt() == provinceId) {
                    JsonObject copy = row.deepCopy();
                    copy.addProperty("countryId", 1);
                    out.add(copy);
                }
            }
            return out;
        });
        handlers.put("region.region.list", p -> {
            int cityId = p.optInt("cityId", 0);
            if (cityId <= 0 && p.str("countryCode") == null) {
                throw new Failure(1000, "cityId");
            }
            JsonArray out = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("counties")) {
                JsonObject row = e.getAsJsonObject();
                if (cityId <= 0 || row.get("cityId").getAsInt() == cityId) {
                    JsonObject copy = row.deepCopy();
                    copy.add("regionId", row.get("countyId"));
                    copy.add("regionName", row.get("countyName"));
                    copy.add("regionCode", row.get("countyCode"));
                    copy.add("regionNameEn", row.get("pyCountyName"));
                    copy.addProperty("countryId", 1);
                    out.add(copy);
                }
            }
            return out;
        });
    }
}
