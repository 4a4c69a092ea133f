package standin;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.CRC32;

import standin.CloudServer.Fail;
import standin.Store.User;

/** The server stand-in's accounts: SMS codes, sign-in by password, code or WeChat, profile, Qiniu upload. */
final class Accounts {
    private Accounts() {
    }

    static void register(CloudServer server) {
        Store store = server.store;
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
        server.on("/api/user/getQiniuToken", call -> qiniuToken());
        // Qiniu's form upload (the SDK posts to the zone's host, which api.host points here): token, key, file.
        server.onRaw("/", call -> {
            if (call.field("token") == null || !call.files.containsKey("file")) throw new Fail(400, "bad upload");
            byte[] file = call.files.get("file");
            String key = call.field("key") != null ? call.field("key") : call.fileNames.get("file");
            store.uploads.put(key, file);
            CRC32 crc = new CRC32();
            crc.update(file);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("key", key);
            data.put("hash", Long.toHexString(crc.getValue()));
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
        data.put("testPhone", false);
        data.put("admin", user.admin);
        return data;
    }

    /** An upload token as Qiniu's SDK parses it: AK:SIGN:urlsafe-base64({"scope":..,"deadline":..}). */
    static String qiniuToken() {
        long deadline = System.currentTimeMillis() / 1000 + 3600;
        String policy = "{\"scope\":\"avatar\",\"deadline\":" + deadline + "}";
        Base64.Encoder encoder = Base64.getUrlEncoder();
        return "standinAK:" + encoder.encodeToString("sign".getBytes(StandardCharsets.UTF_8)) + ":"
                + encoder.encodeToString(policy.getBytes(StandardCharsets.UTF_8));
    }
}
