/*
 * Each request goes through answer: image paths get the placeholder, the five API paths are
 * matched exactly with the query decoded into a map, and anything else gets 404. A session needs
 * getlogincode, then getloginuser with that code. A later getlogincode for the same phone replaces
 * the stored code, so only the newest code passes the menu and camera checks.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Replacement for the app's HTTP server, on 127.0.0.1: serves the five ApiService calls from the
 * data file beside it (users, service modules, cameras per school, the latest app version) and a
 * placeholder PNG for every image path. A login code is issued per known phone and printed on
 * standard output as the stand-in for the SMS; the menu and camera calls take only a phone and
 * code that logged in. Any other input is refused with a positive code and a msg.
 */
public class ApiServer {

    public static final Path DIR = Paths.get("stubs", "server");

    private final HttpServer mServer;
    private final JsonObject mData;
    private final byte[] mPlaceholder;
    private final Map<String, String> mCodes = new ConcurrentHashMap<>();
    private final Set<String> mSignedIn = ConcurrentHashMap.newKeySet();
    private final SecureRandom mRandom = new SecureRandom();

    /** Starts serving data on the port (0: any free one). */
    public ApiServer(int port, JsonObject data) throws IOException {
        mData = data;
        mPlaceholder = Files.readAllBytes(DIR.resolve("placeholder.png"));
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        mServer.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                answer(exchange);
            }
        });
        mServer.start();
    }

    public static JsonObject readData() throws IOException {
        try (Reader reader = Files.newBufferedReader(DIR.resolve("data.json"), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(reader).getAsJsonObject();
        }
    }

    public String url() {
        return "http://127.0.0.1:" + mServer.getAddress().getPort() + "/";
    }

    /** The code last issued for the phone, as the SMS would carry it; null if none. */
    public String issuedCode(String phone) {
        return mCodes.get(phone);
    }

    public void stop() {
        mServer.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/img/")) {
            send(exchange, 200, "image/png", mPlaceholder);
            return;
        }
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String phone = query.get("phone");
        String code = query.get("code");
        JsonObject result;
        switch (path) {
            case "/server/appservice/getlogincode":
                result = loginCode(phone);
                break;
            case "/server/appservice/getloginuser":
                result = loginUser(phone, code);
                break;
            case "/server/appservice/getservicemenu":
                result = signedIn(phone, code) ? result(0, "成功", absolute(mData.getAsJsonArray("modules"), "icon")) : refusal();
                break;
            case "/server/appservice/getcamera":
                result = signedIn(phone, code) ? result(0, "成功", cameras(findUser(phone))) : refusal();
                break;
            case "/server/appservice/apkupdate":
                result = update(query.get("version"));
                break;
            default:
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
        }
        send(exchange, 200, "application/json; charset=utf-8", result.toString().getBytes(StandardCharsets.UTF_8));
    }

    private JsonObject loginCode(String phone) {
        if (findUser(phone) == null) {
            return result(1, "手机号未注册", null);
        }
        String code = String.format("%06d", mRandom.nextInt(1000000));
        mCodes.put(phone, code);
        System.out.println("SMS to " + phone + ": " + code);
        return result(0, "验证码已发送", null);
    }

    private JsonObject loginUser(String phone, String code) {
        if (code == null || !code.equals(mCodes.get(phone))) {
            return result(2, "验证码错误", null);
        }
        mSignedIn.add(phone);
        JsonObject user = findUser(phone).deepCopy();
        user.addProperty("Code", code);
        user.addProperty("Face", url() + user.get("Face").getAsString());
        return result(0, "登录成功", user);
    }

    private boolean signedIn(String phone, String code) {
        return code != null && code.equals(mCodes.get(phone)) && mSignedIn.contains(phone);
    }

    private JsonObject refusal() {
        return result(3, "登录已失效，请重新登录", null);
    }

    private JsonArray cameras(JsonObject user) {
        JsonArray cameras = new JsonArray();
        for (JsonElement camera : mData.getAsJsonArray("cameras")) {
            if (camera.getAsJsonObject().get("schoolname").equals(user.get("SchoolNmae"))) {
                cameras.add(camera);
            }
        }
        return absolute(cameras, "pic");
    }

    private JsonObject update(String version) {
        JsonObject app = mData.getAsJsonObject("app");
        // A missing version parameter or a non-numeric part throws a runtime exception, which is
        // answered with code 5.
        try {
            if (compareVersions(app.get("version").getAsString(), version) > 0) {
                JsonObject latest = app.deepCopy();
                latest.addProperty("url", url() + app.get("url").getAsString());
                return result(0, "发现新版本", latest);
            }
            return result(4, "已是最新版本", null);
        } catch (RuntimeException e) {
            return result(5, "版本号错误", null);
        }
    }

    /** Compares dotted version numbers part by part: "1.10" is newer than "1.9". */
    private static int compareVersions(String a, String b) {
        String[] left = a.split("\\.");
        String[] right = b.split("\\.");
        for (int i = 0; i < Math.max(left.length, right.length); i++) {
            int l = i < left.length ? Integer.parseInt(left[i]) : 0;
            // Missing parts count as 0, so "2" and "2.0" compare equal and the client is told it
            // is current.
            int r = i < right.length ? Integer.parseInt(right[i]) : 0;
            if (l != r) {
                return Integer.compare(l, r);
            }
        }
        return 0;
    }

    private JsonObject findUser(String phone) {
        for (JsonElement user : mData.getAsJsonArray("users")) {
            if (user.getAsJsonObject().get("Phone").getAsString().equals(phone)) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }

    /** A copy of the items with the image field pointing at this server. */
    private JsonArray absolute(JsonArray items, String field) {
        JsonArray copy = new JsonArray();
        for (JsonElement item : items) {
            JsonObject object = item.getAsJsonObject().deepCopy();
            object.addProperty(field, url() + object.get(field).getAsString());
            copy.add(object);
        }
        return copy;
    }

    private static JsonObject result(int code, String msg, JsonElement data) {
        JsonObject result = new JsonObject();
        result.addProperty("code", code);
        result.addProperty("msg", msg);
        result.add("data", data);
        return result;
    }

    private static Map<String, String> query(String rawQuery) throws IOException {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                // Pairs without '=' or with an empty name are dropped, and a repeated name keeps
                // its last value.
                if (eq > 0) {
                    query.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        return query;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
