package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for the app's backend. The real one commands cloud phones, so it is not rebuilt: this one runs in-process on
 * a free loopback port (okhttp's MockWebServer), keeps its state in memory ({@link Store}) and answers the app's own
 * paths in the shape BaseResponse reads: {"code":..,"msg":..,"data":..}, code 200 on success. {@link #start()} points the
 * app at it through the {@code api.host} system property.
 */
public class CloudServer {

    /** A route: reads the request, returns the data of a success answer, or throws {@link Fail}. */
    public interface Route {
        Object handle(Call call) throws Fail;
    }

    /** An answer with another code than success; the app shows its msg. */
    public static class Fail extends Exception {
        final int code;

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public final Store store = new Store();
    private final MockWebServer server = new MockWebServer();
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Route> rawRoutes = new HashMap<>();
    private final AtomicInteger laterPages = new AtomicInteger();

    public CloudServer() {
        Accounts.register(this);
        Phones.register(this);
        Devices.register(this);
        Orders.register(this);
        Content.register(this);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer(request);
            }
        });
    }

    /** Answers {"code":200,"msg":"success","data":..} from the route's result. */
    public void on(String path, Route route) {
        routes.put(path, route);
    }

    /** Answers the route's result as the whole JSON body (for endpoints whose answer is no BaseResponse); a MockResponse as it is. */
    public void onRaw(String path, Route route) {
        rawRoutes.put(path, route);
    }

    public CloudServer start() throws IOException {
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("api.host", hostUrl());
        return this;
    }

    public void shutdown() throws IOException {
        System.clearProperty("api.host");
        Devices.stop(this);
        server.shutdown();
    }

    /** http://127.0.0.1:PORT */
    public String hostUrl() {
        return "http://127.0.0.1:" + server.getPort();
    }

    public int port() {
        return server.getPort();
    }

    /** How many requests reached the stand-in. */
    public int requestCount() {
        return server.getRequestCount();
    }

    /** How many requests asked for a list's page after the first (a load-more). */
    public int laterPageCount() {
        return laterPages.get();
    }

    MockResponse answer(RecordedRequest request) {
        Call call = new Call(request, this);
        if (call.intField("page", 1) > 1) laterPages.incrementAndGet();
        String path = request.getRequestUrl() == null ? request.getPath() : request.getRequestUrl().encodedPath();
        try {
            Route raw = rawRoutes.get(path);
            Object body = raw == null ? null : raw.handle(call);
            if (raw != null) return body instanceof MockResponse ? (MockResponse) body : json(GSON.toJson(body));
            Route route = routes.get(path);
            if (route == null) return json(envelope(404, "no such path: " + path, null)).setResponseCode(404);
            return json(envelope(200, "success", route.handle(call)));
        } catch (Fail f) {
            return json(envelope(f.code, f.getMessage(), f instanceof Accounts.FailWithData ? ((Accounts.FailWithData) f).data : null));
        } catch (RuntimeException e) {
            e.printStackTrace();
            return json(envelope(500, String.valueOf(e), null)).setResponseCode(500);
        }
    }

    static String envelope(int code, String msg, Object data) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", code);
        body.put("msg", msg);
        body.put("data", data);
        return GSON.toJson(body);
    }

    static MockResponse json(String body) {
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(body);
    }

    /** One request: its form fields (urlencoded, multipart text parts or a JSON object), query and headers. */
    public static class Call {
        public final RecordedRequest request;
        final CloudServer server;
        private final Map<String, String> fields = new HashMap<>();
        public final Map<String, byte[]> files = new HashMap<>();
        public final Map<String, String> fileNames = new HashMap<>();

        Call(RecordedRequest request, CloudServer server) {
            this.request = request;
            this.server = server;
            if (request.getRequestUrl() != null) {
                for (String name : request.getRequestUrl().queryParameterNames()) {
                    fields.put(name, request.getRequestUrl().queryParameter(name));
                }
            }
            String type = request.getHeader("Content-Type");
            byte[] body = request.getBody().readByteArray();
            if (type == null || body.length == 0) return;
            if (type.startsWith("application/x-www-form-urlencoded")) {
                for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq < 0) continue;
                    fields.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
                }
            } else if (type.startsWith("multipart/")) {
                Multipart.parse(type, body, fields, files, fileNames);
            } else if (type.contains("json")) {
                JsonElement element = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (element.isJsonObject()) {
                    JsonObject object = element.getAsJsonObject();
                    for (String key : object.keySet()) {
                        JsonElement value = object.get(key);
                        fields.put(key, value.isJsonPrimitive() ? value.getAsString() : value.toString());
                    }
                }
            }
        }

        private static String decode(String s) {
            try {
                return URLDecoder.decode(s, "UTF-8");
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }

        public String field(String name) {
            return fields.get(name);
        }

        /** A field that must be there and not empty. */
        public String need(String name) throws Fail {
            String value = fields.get(name);
            if (value == null || value.trim().isEmpty()) throw new Fail(400, "缺少参数: " + name);
            return value.trim();
        }

        public int intField(String name, int fallback) {
            String value = fields.get(name);
            try {
                return value == null ? fallback : Integer.parseInt(value.trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        /** The signed-in user of the Authorization header; refused when the token is unknown. */
        public Store.User user() throws Fail {
            Store.User user = server.store.userByToken(request.getHeader("Authorization"));
            if (user == null) throw new Fail(401, "登录已失效，请重新登录");
            return user;
        }
    }
}
