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
        /** Has had the free trial phone (the app's testPhone). */
        public boolean hadTrial;
    }

    /** A user's phone group; sort orders the groups. */
    public static class Group {
        public int id;
        public User owner;
        public String name;
        public int sort;
    }

    /** A rented cloud phone. Expiry stays in force: a phone past expireTime is expired, whatever else it has. */
    public static class Phone {
        public int id;
        public User owner;
        public Group group;
        public String name;
        /** The level's name, as the goods list names it. */
        public String level;
        public long expireTime;
        /** Another user this phone is lent to, and until when. */
        public User authorizedTo;
        public long authExpireTime;
        public long authLogId;
        /** 0: group control master, 1: controlled by a master, 2: alone (as the app reads clusterControlState). */
        public int clusterControlState = 2;
        public int restarts;
        public int resets;

        public boolean expired() {
            return expireTime <= System.currentTimeMillis();
        }
    }

    /** A coupon in a user's wallet: type "price" (money off), "discount", "seconds" (time), or "phone" (a free phone). */
    public static class Coupon {
        public long id;
        public User owner;
        public String type;
        public String name;
        public double price;
        public int threshold;
        public long seconds;
        public long expireTime;
        /** 0 usable, 1 used, 2 expired. */
        public int status;
    }

    public final Map<String, User> usersByPhone = new LinkedHashMap<>();
    public final List<Group> groups = new ArrayList<>();
    public final List<Phone> phones = new ArrayList<>();
    public final List<Coupon> coupons = new ArrayList<>();
    private int nextId = 1;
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

    public synchronized int nextId() {
        return nextId++;
    }

    public synchronized Group addGroup(User owner, String name) {
        Group group = new Group();
        group.id = nextId++;
        group.owner = owner;
        group.name = name;
        group.sort = (int) groups.stream().filter(g -> g.owner == owner).count();
        groups.add(group);
        return group;
    }

    public synchronized Phone addPhone(User owner, Group group, String name, String level, long days) {
        Phone phone = new Phone();
        phone.id = nextId++;
        phone.owner = owner;
        phone.group = group;
        phone.name = name;
        phone.level = level;
        phone.expireTime = System.currentTimeMillis() + days * 24 * 3600 * 1000L;
        phones.add(phone);
        return phone;
    }

    public synchronized List<Group> groupsOf(User owner) {
        List<Group> list = new ArrayList<>();
        for (Group g : groups) if (g.owner == owner) list.add(g);
        list.sort((a, b) -> Integer.compare(a.sort, b.sort));
        return list;
    }

    /** The phones a user sees: the own ones and those lent to the user. */
    public synchronized List<Phone> phonesOf(User user) {
        List<Phone> list = new ArrayList<>();
        for (Phone p : phones) if (p.owner == user || p.authorizedTo == user && p.authExpireTime > System.currentTimeMillis()) list.add(p);
        return list;
    }

    public synchronized Phone phone(int id) {
        for (Phone p : phones) if (p.id == id) return p;
        return null;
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
