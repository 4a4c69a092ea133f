package standin;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.zip.CRC32;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import standin.CloudServer.Fail;
import standin.Store.User;

/**
 * The server stand-in's accounts: SMS codes, sign-in by password, code or WeChat, profile, Qiniu upload, the app version
 * on offer, the activity popups and the push websocket.
 */
public final class Accounts {
    private static final Map<CloudServer, Accounts> BY_SERVER = Collections.synchronizedMap(new WeakHashMap<>());

    /** The version on offer (the app's own until a newer one is set), its package and what is new in it. */
    public String version = "1.0.0";
    public String apk = "https://download.example/app.apk";
    public String desc = "";
    public int forcedUpdate;
    /** Activity popups, in the shape PopupBean reads; isEnabled is worked out when they are listed. */
    private final List<Map<String, Object>> popups = new ArrayList<>();
    /** Open push sockets, by user id. */
    private final Map<Integer, List<WebSocket>> sockets = new LinkedHashMap<>();

    private Accounts() {
    }

    /** The accounts module of a running stand-in. */
    public static Accounts of(CloudServer server) {
        return BY_SERVER.get(server);
    }

    /** Adds an activity popup shown from start to end (epoch ms); descId names its article. */
    public synchronized void addPopup(String name, String picture, long descId, long start, long end) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Map<String, Object> popup = new LinkedHashMap<>();
        popup.put("id", popups.size() + 1);
        popup.put("popName", name);
        popup.put("popAddr", picture);
        popup.put("descId", descId);
        popup.put("couponId", 0);
        popup.put("groupStatus", "1");
        popup.put("created", format.format(new Date()));
        popup.put("startTime", format.format(new Date(start)));
        popup.put("endTime", format.format(new Date(end)));
        popup.put("start", start);
        popup.put("end", end);
        popups.add(popup);
    }

    private synchronized List<Map<String, Object>> popups() {
        long now = System.currentTimeMillis();
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> popup : popups) {
            Map<String, Object> item = new LinkedHashMap<>(popup);
            long start = (long) item.remove("start");
            long end = (long) item.remove("end");
            item.put("isEnabled", start <= now && now < end ? 1 : 0);
            list.add(item);
        }
        return list;
    }

    /** Sends a message on every open push socket of the user; returns how many got it. */
    public synchronized int push(int userId, String message) {
        int sent = 0;
        for (WebSocket socket : sockets.getOrDefault(userId, Collections.emptyList())) {
            if (socket.send(message)) sent++;
        }
        return sent;
    }

    /** How many push sockets the user has open. */
    public synchronized int openSockets(int userId) {
        return sockets.getOrDefault(userId, Collections.emptyList()).size();
    }

    private synchronized void closed(int userId, WebSocket socket) {
        List<WebSocket> list = sockets.get(userId);
        if (list != null) list.remove(socket);
    }

    /** The push websocket: wss://push.example/customer?id=USER_ID, answered here once api.host points it at this host. */
    private MockResponse pushSocket(int userId) {
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                synchronized (Accounts.this) {
                    sockets.computeIfAbsent(userId, id -> new ArrayList<>()).add(webSocket);
                }
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                closed(userId, webSocket);
                webSocket.close(code, null);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                closed(userId, webSocket);
            }
        });
    }

    static void register(CloudServer server) {
        Store store = server.store;
        Accounts accounts = new Accounts();
        BY_SERVER.put(server, accounts);
        server.on("/api/config/getVersion", call -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("version", accounts.version);
            data.put("forcedUpdate", accounts.forcedUpdate);
            data.put("apk", accounts.apk);
            data.put("desc", accounts.desc);
            return data;
        });
        server.on("/api/popUp/group/list", call -> {
            call.user();
            return accounts.popups();
        });
        server.onRaw("/customer", call -> accounts.pushSocket(Integer.parseInt(call.need("id"))));
        server.on("/api/sendCode", call -> {
            store.issueSmsCode(phone(call.need("phone")));
            return null;
        });
        server.on("/api/login", call -> {
            String phone = phone(call.need("phone"));
            String password = call.field("password");
            User user = store.usersByPhone.get(phone);
            if (password != null && !password.isEmpty()) {
                if (user == null || !password.equals(user.password)) throw new Fail(-10001, "账号或密码错误");
            } else {
                if (!store.useSmsCode(phone, call.field("code"))) throw new Fail(-10002, "验证码错误");
                if (user == null) user = store.addUser(phone, null);
            }
            return token(store, user);
        });
        server.on("/api/wechatLogin", call -> {
            String openId = store.wechatCodes.remove(call.need("code"));
            if (openId == null) throw new Fail(-10003, "微信授权已失效");
            for (User user : store.usersByPhone.values()) {
                if (openId.equals(user.openId)) return token(store, user);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("openid", openId);
            throw new FailWithData(-10007, "请绑定手机号", data);
        });
        server.on("/api/wechatLoginBindPhone", call -> {
            String phone = phone(call.need("phone"));
            if (!store.useSmsCode(phone, call.field("code"))) throw new Fail(-10002, "验证码错误");
            User user = store.usersByPhone.get(phone);
            if (user == null) user = store.addUser(phone, null);
            user.openId = call.need("openId");
            return token(store, user);
        });
        server.on("/api/user/forgetPassword", call -> {
            String phone = phone(call.need("phone"));
            User user = store.usersByPhone.get(phone);
            if (user == null) throw new Fail(-10005, "该手机号未注册");
            if (!store.useSmsCode(phone, call.field("code"))) throw new Fail(-10002, "验证码错误");
            user.password = call.need("password");
            return null;
        });
        server.on("/api/user/changePassword", call -> {
            User user = call.user();
            if (!store.useSmsCode(user.phone, call.field("code"))) throw new Fail(-10002, "验证码错误");
            user.password = call.need("password");
            return null;
        });
        server.on("/api/user/destroyUser", call -> {
            User user = call.user();
            if (!store.useSmsCode(user.phone, call.field("code"))) throw new Fail(-10002, "验证码错误");
            store.destroy(user);
            return null;
        });
        server.on("/api/user/info", call -> userInfo(call.user()));
        server.on("/api/user/update", call -> {
            User user = call.user();
            String v;
            if ((v = call.field("userNick")) != null && !v.isEmpty()) user.nick = v;
            if ((v = call.field("userIcon")) != null && !v.isEmpty()) user.icon = v;
            if ((v = call.field("sex")) != null && !v.isEmpty()) user.sex = v;
            if ((v = call.field("birthday")) != null && !v.isEmpty()) user.birthday = v;
            if ((v = call.field("region")) != null && !v.isEmpty()) user.region = v;
            if ((v = call.field("job")) != null && !v.isEmpty()) user.job = v;
            return null;
        });
        // The app reads the upload token from msg.
        server.onRaw("/api/user/getQiniuToken", call -> {
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("code", 200);
            body.put("msg", qiniuToken());
            body.put("data", null);
            return body;
        });
        // Qiniu's form upload (the SDK posts to the zone's host, which api.host points here): token, key, file.
        // Without a key the file's hash names it, as Qiniu does.
        server.onRaw("/", call -> {
            // Any non-null token is accepted here, unlike Qiniu's upload host, which refuses an
            // upload whose token signature does not verify or whose deadline has passed.
            if (call.field("token") == null || !call.files.containsKey("file")) throw new Fail(400, "bad upload");
            byte[] file = call.files.get("file");
            CRC32 crc = new CRC32();
            crc.update(file);
            // The hash is the file's CRC32 in hex, unlike Qiniu's, which is its SHA-1 based etag,
            // so a file uploaded without a key gets a different name here than Qiniu would give
            // it.
            String hash = Long.toHexString(crc.getValue());
            String key = call.field("key") != null ? call.field("key") : hash;
            store.uploads.put(key, file);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("key", key);
            data.put("hash", hash);
            return data;
        });
    }

    /** A failure answer that still carries data (the app reads the openid of -10007). */
    static class FailWithData extends Fail {
        final Object data;

        FailWithData(int code, String msg, Object data) {
            super(code, msg);
            this.data = data;
        }
    }

    static String phone(String phone) throws Fail {
        if (!phone.matches("1\\d{10}")) throw new Fail(-10006, "手机号格式不正确");
        return phone;
    }

    static Map<String, Object> token(Store store, User user) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("token", store.issueToken(user));
        data.put("openid", user.openId);
        return data;
    }

    static Map<String, Object> userInfo(User user) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("username", String.valueOf(user.id));
        data.put("phone", user.phone);
        data.put("userNick", user.nick);
        data.put("userIcon", user.icon);
        data.put("sex", user.sex);
        data.put("birthday", user.birthday);
        data.put("region", user.region);
        data.put("job", user.job);
        data.put("testPhone", user.hadTrial);
        data.put("admin", user.admin);
        return data;
    }

    /** An upload token as Qiniu's SDK parses it: AK:SIGN:urlsafe-base64({"scope":..,"deadline":..}). */
    static String qiniuToken() {
        long deadline = System.currentTimeMillis() / 1000 + 3600;
        String policy = "{\"scope\":\"avatar\",\"deadline\":" + deadline + "}";
        Base64.Encoder encoder = Base64.getUrlEncoder();
        // The middle part is the fixed text "sign" encoded, unlike a real Qiniu upload token,
        // whose middle part is an HMAC-SHA1 of the encoded policy under the secret key, so this
        // token only has the shape the SDK parses.
        return "standinAK:" + encoder.encodeToString("sign".getBytes(StandardCharsets.UTF_8)) + ":"
                + encoder.encodeToString(policy.getBytes(StandardCharsets.UTF_8));
    }
}
