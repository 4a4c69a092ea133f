package standin;

/** The server stand-in's small seed: one test user with a password (more comes with the endpoints that need it). */
final class Seed {
    static final String PHONE = "13800138000";
    static final String PASSWORD = "abc123456";

    private Seed() {
    }

    static void fill(Store store) {
        Store.User user = store.addUser(PHONE, PASSWORD);
        user.nick = "测试用户";
    }
}
