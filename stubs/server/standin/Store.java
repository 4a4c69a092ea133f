package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/** The server stand-in's state, in memory: what it answers follows from what was sent before. */
public class Store {

    public static class User {
        public int id;
        public String phone;
        public String password;
        public String nick;
        public String icon = "";
        public String sex = "";
        public String birthday = "";
        public String region = "";
        public String job = "";
        public String openId;
        public boolean admin;
        public boolean destroyed;
    }

    public final Map<String, User> usersByPhone = new LinkedHashMap<>();
    public final Map<String, User> usersByToken = new LinkedHashMap<>();
    /** The last SMS code issued for each phone number, as the SMS would carry it. */
    public final Map<String, String> smsCodes = new LinkedHashMap<>();
    /** WeChat sign-in codes (as WeChat hands them to the app) and the openid each stands for. */
    public final Map<String, String> wechatCodes = new LinkedHashMap<>();
    public final List<String> log = new ArrayList<>();
    /** Files uploaded through Qiniu's form upload, by key. */
    public final Map<String, byte[]> uploads = new LinkedHashMap<>();
    private final Random random = new Random();
    private int nextUserId = 10000;

    public Store() {
        Seed.fill(this);
    }

    public synchronized User addUser(String phone, String password) {
        User user = new User();
        user.id = nextUserId++;
        user.phone = phone;
        user.password = password;
        user.nick = "用户" + phone.substring(Math.max(0, phone.length() - 4));
        usersByPhone.put(phone, user);
        return user;
    }

    public synchronized String issueToken(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        usersByToken.put(token, user);
        return token;
    }

    public synchronized User userByToken(String token) {
        User user = token == null ? null : usersByToken.get(token);
        return user == null || user.destroyed ? null : user;
    }

    /** Issues a six-digit SMS code for the phone and logs it, as the SMS gateway would deliver it. */
    public synchronized String issueSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        log.add("SMS to " + phone + ": " + code);
        System.out.println("[stand-in] SMS code for " + phone + ": " + code);
        return code;
    }

    /** True once for the right code: a used code is gone. */
    public synchronized boolean useSmsCode(String phone, String code) {
        if (code == null || !code.equals(smsCodes.get(phone))) return false;
        smsCodes.remove(phone);
        return true;
    }

    public synchronized void destroy(User user) {
        user.destroyed = true;
        usersByPhone.remove(user.phone);
        usersByToken.values().removeIf(u -> u == user);
    }
}
