package standin;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import standin.CloudServer.Fail;
import standin.Store.User;

/**
 * The server stand-in's content: news, notices and tutorials ("course") with views and likes, search,
 * activities with their banners (popups name them by descId), the customer-service messages (reached by full URLs, "//customerapi/..."),
 * feedback and invitations. Its state is per server: {@link #of(CloudServer)}.
 */
public final class Content {
    private static final long DAY = 24 * 3600 * 1000L;
    private static final Map<CloudServer, Content> BY_SERVER = Collections.synchronizedMap(new WeakHashMap<>());

    /** An article of the Discovery page: type "news", "notice" or "course"; created in ms. */
    public static class Article {
        public int id;
        public String type, title, author, banner, content;
        public long created;
        public int viewNum;
        public final Set<User> likes = new HashSet<>();
    }

    /** An activity of the activity centre; a popup names it by descId. */
    public static class Activity {
        public long descId;
        public String title, banner, content;
        public long created;
    }

    /** A system message to a user, as the customer-service API lists it. */
    public static class Message {
        public User user;
        public long time;
        public String message;
        public boolean read;
    }

    /** A feedback as /api/suggest/create stores it. */
    public static class Suggestion {
        public User user;
        public String content, contact, type;
        public List<String> images = new ArrayList<>();
    }

    /** A friend a user invited: the friend's phone, the time the friend bought and the time it earned the inviter. */
    public static class Invite {
        public User inviter;
        public String phone, duration, couponTime;
    }

    public final List<Article> articles = new ArrayList<>();
    public final List<Activity> activities = new ArrayList<>();
    public final List<Message> messages = new ArrayList<>();
    /** Customer-service chat replies a user has not read yet. */
    public final Map<User, Integer> unreadChats = new HashMap<>();
    public final List<String> suggestTypes = new ArrayList<>(List.of("功能建议", "使用问题", "性能问题", "其他"));
    public final List<Suggestion> suggestions = new ArrayList<>();
    public final Map<User, String> inviteCodes = new HashMap<>();
    public final List<Invite> invites = new ArrayList<>();
    /** The time an invited friend earns the inviter. */
    public String couponTime = "3天";

    private Content() {
    }

    public static Content of(CloudServer server) {
        return BY_SERVER.get(server);
    }

    static void register(CloudServer server) {
        Store store = server.store;
        Content content = new Content();
        BY_SERVER.put(server, content);
        content.seed(store);

        server.on("/api/systemNotice/list", call -> content.beans(content.ofType(call.need("type"), ""), call, viewer(store, call)));
        server.on("/api/systemNotice/search", call -> {
            String keyword = call.field("keyword") == null ? "" : call.field("keyword").trim();
            return content.beans(content.ofType(call.need("type"), keyword), call, viewer(store, call));
        });
        server.on("/api/systemNotice/info", call -> {
            Article article = content.article(call.intField("id", -1));
            synchronized (content) {
                article.viewNum++;
            }
            return bean(article, null);
        });
        server.on("/api/systemNotice/like", call -> {
            User user = call.user();
            Article article = content.article(call.intField("id", -1));
            synchronized (content) {
                if (!article.likes.remove(user)) article.likes.add(user);
            }
            return null;
        });

        server.on("/api/activity/list", call -> {
            List<Map<String, Object>> banners = new ArrayList<>();
            for (Activity a : content.activities) banners.add(Map.of("banner", a.banner));
            return banners;
        });
        server.on("/api/popUpDesc/list", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Activity a : content.activities) list.add(info(a));
            return list;
        });
        server.on("/api/popUpDesc/info", call -> {
            long descId = call.intField("descId", -1);
            for (Activity a : content.activities) if (a.descId == descId) return info(a);
            throw new Fail(404, "活动不存在");
        });

        // The customer-service API: its own answers {"code":..,"data":..}, reached through full URLs.
        server.onRaw("//customerapi/api/message/getRead", call -> {
            User user = userById(store, call.intField("userid", -1));
            return answer(200, "success", content.unreadChats.getOrDefault(user, 0));
        });
        server.onRaw("//customerapi/api/notice/getUnread", call -> {
            User user = ownUser(call);
            int unread = 0;
            String latest = "";
            for (Message m : content.messagesOf(user)) {
                if (!m.read) unread++;
                if (latest.isEmpty()) latest = m.message;
            }
            Map<String, Object> notice = new LinkedHashMap<>();
            notice.put("read", unread);
            notice.put("message", latest);
            return answer(200, "success", Map.of("notice", notice));
        });
        server.onRaw("//customerapi/api/notice/find", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Message m : page(content.messagesOf(ownUser(call)), call)) {
                m.read = true;
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("createtime", time(m.time));
                row.put("message", m.message);
                list.add(row);
            }
            return answer(200, "success", Map.of("list", list));
        });

        server.on("/api/suggest/getNormalSuggest", call -> content.suggestTypes);
        server.onRaw("/api/suggest/create", call -> {
            Suggestion s = new Suggestion();
            s.user = call.user();
            s.content = call.need("content");
            s.type = call.need("type");
            if (!content.suggestTypes.contains(s.type)) throw new Fail(400, "反馈类型不存在");
            s.contact = call.field("phone") == null ? "" : call.field("phone").trim();
            for (String url : String.valueOf(call.field("images")).split(",")) {
                if (!url.trim().isEmpty() && !"null".equals(url)) s.images.add(url.trim());
            }
            synchronized (content) {
                content.suggestions.add(s);
            }
            return answer(200, "提交成功，感谢您的反馈", null);
        });

        server.on("/api/user/getInviteCode", call -> content.inviteCode(call.user()));
        server.on("/api/activity/inviteLog", call -> {
            User user = call.user();
            List<Map<String, Object>> logs = new ArrayList<>();
            List<String> notice = new ArrayList<>();
            synchronized (content) {
                for (Invite i : page(content.invitesOf(user), call)) {
                    Map<String, Object> log = new LinkedHashMap<>();
                    log.put("phone", i.phone);
                    log.put("duration", i.duration);
                    log.put("couponTime", i.couponTime);
                    logs.add(log);
                }
                for (Invite i : content.invites) {
                    if (notice.size() < 5) notice.add(mask(i.inviter.phone) + "邀请好友获得" + i.couponTime + "时长");
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("notice", notice);
            data.put("couponTime", content.couponTime);
            data.put("logs", logs);
            return data;
        });
    }

    private void seed(Store store) {
        long now = System.currentTimeMillis();
        String[] news = {"云手机春季版本更新说明", "云手机挂机省电技巧", "新用户注册送时长", "多开游戏的正确姿势",
                "云手机与实体手机的区别", "如何备份云手机数据", "群控功能使用指南", "云手机安全防护说明", "五一活动预告",
                "云手机网络加速原理", "用户故事：一人管理百台设备", "常见问题合集"};
        String[] notices = {"系统维护公告", "服务协议更新公告", "春节期间客服安排"};
        String[] courses = {"新手入门：第一次使用云手机", "如何上传文件到云手机", "如何在云手机安装应用", "分组管理教程",
                "群控操作教程", "授权码使用教程", "续费与升级教程", "优惠券使用教程", "画质与分辨率设置", "重启与恢复出厂设置",
                "邀请好友领时长"};
        addArticles("news", news, now, store);
        addArticles("notice", notices, now, store);
        addArticles("course", courses, now, store);

        String[] titles = {"新用户首充优惠", "邀请好友得时长", "周末畅玩活动"};
        for (int i = 0; i < titles.length; i++) {
            Activity a = new Activity();
            a.descId = store.nextId();
            a.title = titles[i];
            a.banner = "https://cdn.example/activity/" + a.descId + ".png";
            a.content = "<h3>" + titles[i] + "</h3><p>活动时间内参与即可获得奖励，详情见活动规则。</p>";
            a.created = now - (i + 1) * 7 * DAY;
            activities.add(a);
        }

        User user = store.usersByPhone.get(Seed.PHONE);
        List<Store.Phone> phones = store.phonesOf(user);
        for (int i = 0; i < phones.size(); i++) {
            Store.Phone p = phones.get(i);
            Message m = new Message();
            m.user = user;
            m.time = now - (phones.size() - i) * 3600 * 1000L;
            m.message = p.expired() ? "您的" + p.name + "已到期，请及时续费" : "您的" + p.name + "（" + p.level + "）已开通，可以开始使用了";
            messages.add(m);
        }
        unreadChats.put(user, 2);
        for (int i = 1; i <= 12; i++) {
            Invite invite = new Invite();
            invite.inviter = user;
            invite.phone = mask(String.format("139%08d", i));
            invite.duration = (i % 3 + 1) * 30 + "天";
            invite.couponTime = couponTime;
            invites.add(invite);
        }
    }

    private void addArticles(String type, String[] titles, long now, Store store) {
        for (int i = 0; i < titles.length; i++) {
            Article a = new Article();
            a.id = store.nextId();
            a.type = type;
            a.title = titles[i];
            a.author = "notice".equals(type) ? "官方" : "小编";
            a.created = now - (titles.length - i) * DAY;
            a.banner = "https://cdn.example/" + type + "/" + a.id + ".png";
            a.content = "notice".equals(type) ? titles[i] + "：具体安排请留意站内消息。" : "<h3>" + titles[i] + "</h3><p>" + titles[i] + "的详细内容。</p>";
            a.viewNum = 10 * (i + 1);
            articles.add(a);
        }
    }

    /** The articles of one type whose title holds the keyword, newest first. */
    private synchronized List<Article> ofType(String type, String keyword) {
        List<Article> list = new ArrayList<>();
        for (Article a : articles) {
            if (a.type.equals(type) && a.title.toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT))) list.add(a);
        }
        list.sort((a, b) -> Long.compare(b.created, a.created));
        return list;
    }

    private synchronized List<Map<String, Object>> beans(List<Article> list, CloudServer.Call call, User viewer) {
        List<Map<String, Object>> beans = new ArrayList<>();
        for (Article a : page(list, call)) beans.add(bean(a, viewer));
        return beans;
    }

    private synchronized Article article(int id) throws Fail {
        for (Article a : articles) if (a.id == id) return a;
        throw new Fail(404, "文章不存在");
    }

    private synchronized List<Message> messagesOf(User user) {
        List<Message> list = new ArrayList<>();
        for (Message m : messages) if (m.user == user) list.add(m);
        list.sort((a, b) -> Long.compare(b.time, a.time));
        return list;
    }

    private List<Invite> invitesOf(User user) {
        List<Invite> list = new ArrayList<>();
        for (Invite i : invites) if (i.inviter == user) list.add(i);
        return list;
    }

    private synchronized String inviteCode(User user) {
        return inviteCodes.computeIfAbsent(user, u -> Integer.toString(u.id * 7919 + 100000, 36).toUpperCase(Locale.ROOT));
    }

    static Map<String, Object> bean(Article a, User viewer) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("id", a.id);
        bean.put("title", a.title);
        bean.put("author", a.author);
        bean.put("created", a.created);
        bean.put("banner", a.banner);
        bean.put("content", a.content);
        bean.put("viewNum", a.viewNum);
        bean.put("likeNum", a.likes.size());
        bean.put("isLike", viewer != null && a.likes.contains(viewer) ? 1 : 0);
        return bean;
    }

    static Map<String, Object> info(Activity a) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("descId", a.descId);
        info.put("title", a.title);
        info.put("created", time(a.created).substring(0, 10));
        info.put("banner", a.banner);
        info.put("content", a.content);
        return info;
    }

    /** One page (from 1) of the list; past the end it is empty. */
    static <T> List<T> page(List<T> all, CloudServer.Call call) {
        int size = Math.max(1, call.intField("pageSize", 10));
        int from = (Math.max(1, call.intField("page", 1)) - 1) * size;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** The token's user, or null: lists are readable without signing in. */
    static User viewer(Store store, CloudServer.Call call) {
        return store.userByToken(call.request.getHeader("Authorization"));
    }

    /** The token's user, who must be the userid the request names. */
    static User ownUser(CloudServer.Call call) throws Fail {
        User user = call.user();
        if (user.id != call.intField("userid", -1)) throw new Fail(403, "无权查看");
        return user;
    }

    static User userById(Store store, int id) throws Fail {
        for (User u : store.usersByPhone.values()) if (u.id == id) return u;
        throw new Fail(404, "用户不存在");
    }

    static Map<String, Object> answer(int code, String msg, Object data) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", code);
        body.put("msg", msg);
        body.put("data", data);
        return body;
    }

    static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(ms));
    }

    static String mask(String phone) {
        return phone.length() < 11 ? phone : phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
