package standin;

/** The server stand-in's small seed: one test user with a password, two groups and three phones (one expired). */
public final class Seed {
    public static final String PHONE = "13800138000";
    public static final String PASSWORD = "abc123456";

    private Seed() {
    }

    static void fill(Store store) {
        Store.User user = store.addUser(PHONE, PASSWORD);
        user.nick = "测试用户";
        Store.Group defaultGroup = store.addGroup(user, "默认分组");
        Store.Group games = store.addGroup(user, "游戏");
        store.addPhone(user, defaultGroup, "云手机01", "VIP", 30);
        store.addPhone(user, defaultGroup, "云手机02", "GVIP", 7);
        store.addPhone(user, games, "云手机03", "VIP", -1);
        Orders.seedCoupons(store, user);
    }
}
