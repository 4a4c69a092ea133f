package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import standin.CloudServer.Fail;
import standin.Store.Group;
import standin.Store.Phone;
import standin.Store.User;

/**
 * The server stand-in's groups, phones, authorisation, the trial queue and authorisation codes.
 * A user sees the own phones in their groups and the phones lent to the user in the first group. Expiry stays in force:
 * an expired phone is neither entered, restarted, reset nor lent.
 */
public final class Phones {
    private static final long DAY = 24 * 3600 * 1000L;
    /** How long a free trial lasts; one trial phone serves the queue. */
    static final long TRIAL_MILLIS = 30 * 60 * 1000L;
    static final String TRIAL_LEVEL = "体验";
    private static final int NAME_LIMIT = 10;
    private static final Map<CloudServer, Phones> BY_SERVER = Collections.synchronizedMap(new WeakHashMap<>());

    /** An authorisation code: it lends its phone for its days to the first user who redeems it. */
    private static final class AuthCode {
        final Phone phone;
        final int days;
        boolean used;

        AuthCode(Phone phone, int days) {
            this.phone = phone;
            this.days = days;
        }
    }

    private final Store store;
    private final Map<String, AuthCode> codes = new LinkedHashMap<>();
    private final List<User> queue = new ArrayList<>();

    private Phones(Store store) {
        this.store = store;
    }

    static void register(CloudServer server) {
        Phones phones = new Phones(server.store);
        BY_SERVER.put(server, phones);
        Store store = server.store;
        server.on("/api/group/list", call -> {
            List<Map<String, Object>> list = phones.groupBeans(call.user(), false);
            return page(list, call.intField("page", 1), call.intField("pageSize", 10));
        });
        server.on("/api/service/getAllList", call -> phones.groupBeans(call.user(), true));
        server.on("/api/service/list", call -> {
            User user = call.user();
            String groupId = call.field("groupId");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Phone p : store.phonesOf(user)) {
                Group group = phones.groupOf(p, user);
                if (groupId == null || group != null && String.valueOf(group.id).equals(groupId)) list.add(bean(p, user));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", page(list, call.intField("page", 1), call.intField("pageSize", 10)));
            return data;
        });
        server.on("/api/service/getServiceInfo", call -> {
            User user = call.user();
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("service", bean(seen(store, user, call.need("serviceId")), user));
            return data;
        });
        // Enters (type=false) or restarts a phone; the answer says where its stream and control channel are.
        server.on("/api/service/restartPhone", call -> {
            User user = call.user();
            Phone p = usable(seen(store, user, call.need("serviceId")));
            if (!"false".equals(call.field("type"))) p.restarts++;
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("cloudPhone", "cph" + p.id);
            data.put("serId", String.valueOf(p.id));
            data.put("userClientId", "user" + user.id + "_" + p.id);
            data.put("webrtc", Devices.webrtcAddress(server));
            data.put("mqtt", Devices.mqttAddress(server));
            data.put("code", String.valueOf(p.restarts));
            return data;
        });
        server.on("/api/service/setPhoneName", call -> {
            Phone p = owned(store, call.user(), call.need("id"));
            p.name = name(call.need("name"));
            return null;
        });
        server.on("/api/service/resettingPhone", call -> {
            List<Phone> list = ownedList(store, call.user(), call.need("serviceId"));
            for (Phone p : list) usable(p);
            for (Phone p : list) p.resets++;
            return null;
        });
        server.on("/api/service/authByPhone", call -> {
            User user = call.user();
            User to = store.usersByPhone.get(Accounts.phone(call.need("phone")));
            if (to == null) throw new Fail(404, "该手机号未注册");
            if (to == user) throw new Fail(400, "不能授权给自己");
            int days = call.intField("days", 0);
            if (days < 1) throw new Fail(400, "授权天数至少为1天");
            List<Phone> list = ownedList(store, user, call.need("serviceId"));
            for (Phone p : list) {
                if (lent(usable(p))) throw new Fail(409, p.name + "已授权给他人");
            }
            for (Phone p : list) lend(store, p, to, days);
            return null;
        });
        server.on("/api/service/getAuthInfo", call -> {
            User user = call.user();
            Phone p = seen(store, user, call.need("serviceId"));
            if (!lent(p)) throw new Fail(404, "该设备未授权");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("logId", p.authLogId);
            data.put("phoneName", p.name);
            data.put("expireTime", Math.min(p.authExpireTime, p.expireTime));
            data.put("authedPhone", p.authorizedTo.phone);
            data.put("authPhone", p.owner.phone);
            data.put("authType", "授权使用");
            data.put("icon", "");
            return data;
        });
        server.on("/api/service/cancelAuth", call -> {
            User user = call.user();
            String logId = call.need("logId");
            for (Phone p : store.phonesOf(user)) {
                if (p.owner == user && lent(p) && logId.equals(String.valueOf(p.authLogId))) {
                    p.authorizedTo = null;
                    p.authExpireTime = 0;
                    return null;
                }
            }
            throw new Fail(404, "授权记录不存在");
        });
        server.on("/api/service/useAuthCode", call -> {
            User user = call.user();
            synchronized (phones) {
                AuthCode code = phones.codes.get(call.need("authCode"));
                if (code == null) throw new Fail(404, "授权码无效");
                if (code.used) throw new Fail(409, "授权码已被使用");
                if (code.phone.owner == user) throw new Fail(400, "不能兑换自己设备的授权码");
                if (lent(usable(code.phone))) throw new Fail(409, "该设备已授权给他人");
                lend(store, code.phone, user, code.days);
                code.used = true;
            }
            return null;
        });
        server.on("/api/service/moveGroup", call -> {
            User user = call.user();
            Group group = group(store, user, call.need("groupId"));
            for (Phone p : ownedList(store, user, call.need("serviceId"))) p.group = group;
            return null;
        });
        server.on("/api/service/joinTestQueue", call -> {
            User user = call.user();
            synchronized (phones) {
                if (user.hadTrial || phones.trialPhone(user) != null) throw new Fail(409, "您已体验过云手机");
                if (!phones.queue.contains(user)) phones.queue.add(user);
                return phones.queueState(user);
            }
        });
        server.on("/api/service/refreshTestQueueTime", call -> {
            User user = call.user();
            synchronized (phones) {
                return phones.queueState(user);
            }
        });
        server.on("/api/service/quitTestQueue", call -> {
            User user = call.user();
            synchronized (phones) {
                if (phones.queue.remove(user)) store.log.add("left the trial queue: " + user.phone);
            }
            return null;
        });
        server.on("/api/group/add", call -> {
            User user = call.user();
            String name = name(call.need("groupName"));
            for (Group g : store.groupsOf(user)) {
                if (g.name.equals(name)) throw new Fail(409, "分组名称已存在");
            }
            store.addGroup(user, name);
            return null;
        });
        server.on("/api/group/update", call -> {
            User user = call.user();
            Group group = group(store, user, call.need("groupId"));
            String name = name(call.need("groupName"));
            for (Group g : store.groupsOf(user)) {
                if (g != group && g.name.equals(name)) throw new Fail(409, "分组名称已存在");
            }
            group.name = name;
            return null;
        });
        // A deleted group's phones go to the first group that is left; the last group stays.
        server.on("/api/group/delete", call -> {
            User user = call.user();
            Group group = group(store, user, call.need("groupId"));
            List<Group> groups = store.groupsOf(user);
            if (groups.size() == 1) throw new Fail(400, "至少保留一个分组");
            groups.remove(group);
            synchronized (store) {
                for (Phone p : store.phones) {
                    if (p.group == group) p.group = groups.get(0);
                }
                store.groups.remove(group);
            }
            return null;
        });
        server.on("/api/group/groupSort", call -> {
            User user = call.user();
            JsonElement list;
            try {
                list = JsonParser.parseString(call.need("sortList"));
            } catch (RuntimeException e) {
                throw new Fail(400, "排序格式错误");
            }
            if (!list.isJsonArray()) throw new Fail(400, "排序格式错误");
            Map<Group, Integer> sorts = new LinkedHashMap<>();
            for (JsonElement e : list.getAsJsonArray()) {
                JsonObject item = e.getAsJsonObject();
                sorts.put(group(store, user, item.get("id").getAsString()), item.get("sorted").getAsInt());
            }
            for (Map.Entry<Group, Integer> e : sorts.entrySet()) e.getKey().sort = e.getValue();
            return null;
        });
    }

    /**
     * Issues an authorisation code for the phone, as its owner hands one out outside the app; it lends the phone for
     * the given days to the first user who redeems it, once. The code goes to {@code store.log}.
     */
    public static String issueAuthCode(CloudServer server, int phoneId, int days) {
        Phones phones = BY_SERVER.get(server);
        Phone phone = phones.store.phone(phoneId);
        synchronized (phones) {
            String code;
            do {
                code = String.format("%08d", (long) (Math.random() * 100000000L));
            } while (phones.codes.containsKey(code));
            phones.codes.put(code, new AuthCode(phone, days));
            phones.store.log.add("auth code for " + phone.name + ": " + code);
            return code;
        }
    }

    /** The user's groups (a first one is made for a user who has none) with their phone counts and, if asked, phones. */
    private List<Map<String, Object>> groupBeans(User user, boolean withPhones) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Group g : groups(user)) {
            List<Map<String, Object>> phoneList = new ArrayList<>();
            for (Phone p : store.phonesOf(user)) {
                if (groupOf(p, user) == g) phoneList.add(bean(p, user));
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("id", g.id);
            bean.put("groupName", g.name);
            bean.put("phoneNum", phoneList.size());
            if (withPhones) bean.put("phoneList", phoneList);
            list.add(bean);
        }
        return list;
    }

    private List<Group> groups(User user) {
        synchronized (store) {
            if (store.groupsOf(user).isEmpty()) store.addGroup(user, "默认分组");
            return store.groupsOf(user);
        }
    }

    /** The own phone's group; a lent phone shows in the borrower's first group. */
    private Group groupOf(Phone p, User viewer) {
        return p.owner == viewer ? p.group : groups(viewer).get(0);
    }

    /** A phone as the app's PhoneListBean and ChildEntity read it, seen by the given user. */
    static Map<String, Object> bean(Phone p, User viewer) {
        boolean borrowed = p.owner != viewer;
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("id", p.id);
        bean.put("serviceId", p.id);
        bean.put("phoneId", p.id);
        bean.put("phoneName", p.name);
        bean.put("phoneLevel", p.level);
        bean.put("icon", "");
        bean.put("expireTime", borrowed ? Math.min(p.expireTime, p.authExpireTime) : p.expireTime);
        bean.put("timestamp", System.currentTimeMillis());
        bean.put("screen", null);
        bean.put("showBanner", 0);
        bean.put("authType", borrowed ? 2 : lent(p) ? 1 : 0);
        bean.put("clusterControlState", p.clusterControlState);
        bean.put("userId", p.owner.id);
        return bean;
    }

    private Phone trialPhone(User user) {
        for (Phone p : store.phonesOf(user)) {
            if (TRIAL_LEVEL.equals(p.level)) return p;
        }
        return null;
    }

    /**
     * The queue as the user sees it, after handing the free trial phone to the head of the queue when no trial runs.
     * serviceStatus: 0 queued or trying, 1 not queued, 2 the trial is over and its phone released.
     */
    private Map<String, Object> queueState(User user) {
        long now = System.currentTimeMillis();
        long freeAt = 0;
        synchronized (store) {
            for (Phone p : new ArrayList<>(store.phones)) {
                if (!TRIAL_LEVEL.equals(p.level)) continue;
                if (p.expired()) {
                    store.phones.remove(p);
                } else {
                    freeAt = p.expireTime;
                }
            }
        }
        if (freeAt == 0 && !queue.isEmpty()) {
            User next = queue.remove(0);
            next.hadTrial = true;
            store.addPhone(next, groups(next).get(0), "体验云手机", TRIAL_LEVEL, 0).expireTime = now + TRIAL_MILLIS;
            freeAt = now + TRIAL_MILLIS;
        }
        Map<String, Object> data = new LinkedHashMap<>();
        int ahead = queue.indexOf(user);
        Phone trial = trialPhone(user);
        data.put("inQueue", ahead >= 0);
        data.put("sendPhone", trial != null);
        data.put("personNum", Math.max(ahead, 0));
        long seconds = ahead < 0 ? 0 : (freeAt - now + ahead * TRIAL_MILLIS + 999) / 1000;
        data.put("seconds", seconds);
        data.put("time", ahead < 0 ? "" : "前面还有" + ahead + "人，预计等待" + seconds / 60 + "分" + seconds % 60 + "秒");
        data.put("serviceStatus", ahead >= 0 || trial != null ? 0 : user.hadTrial ? 2 : 1);
        return data;
    }

    private static boolean lent(Phone p) {
        return p.authorizedTo != null && p.authExpireTime > System.currentTimeMillis();
    }

    private static void lend(Store store, Phone p, User to, int days) {
        p.authorizedTo = to;
        p.authExpireTime = System.currentTimeMillis() + days * DAY;
        p.authLogId = store.nextId();
    }

    /** Refuses an expired phone: expiry stays in force. */
    private static Phone usable(Phone p) throws Fail {
        if (p.expired()) throw new Fail(410, p.name + "已过期，请续费");
        return p;
    }

    /** A phone the user sees (own or lent). */
    private static Phone seen(Store store, User user, String id) throws Fail {
        for (Phone p : store.phonesOf(user)) {
            if (String.valueOf(p.id).equals(id)) return p;
        }
        throw new Fail(404, "设备不存在");
    }

    private static Phone owned(Store store, User user, String id) throws Fail {
        Phone p = seen(store, user, id);
        if (p.owner != user) throw new Fail(403, "被授权的设备不能进行此操作");
        return p;
    }

    /** The phones of a comma-joined id list, all the user's own. */
    private static List<Phone> ownedList(Store store, User user, String ids) throws Fail {
        List<Phone> list = new ArrayList<>();
        for (String id : ids.split(",")) list.add(owned(store, user, id.trim()));
        return list;
    }

    private static Group group(Store store, User user, String id) throws Fail {
        for (Group g : store.groupsOf(user)) {
            if (String.valueOf(g.id).equals(id)) return g;
        }
        throw new Fail(404, "分组不存在");
    }

    private static String name(String name) throws Fail {
        if (name.length() > NAME_LIMIT) throw new Fail(400, "名称不能超过" + NAME_LIMIT + "个字");
        return name;
    }

    private static <T> List<T> page(List<T> list, int page, int pageSize) {
        long from = Math.max(0, (long) (page - 1) * Math.max(pageSize, 1));
        long to = Math.min(list.size(), from + Math.max(pageSize, 1));
        return from >= list.size() ? new ArrayList<>() : new ArrayList<>(list.subList((int) from, (int) to));
    }
}
