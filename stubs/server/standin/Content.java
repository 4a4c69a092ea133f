package standin;

/** The server stand-in's notices, news, tutorials, activities, likes, articles, messages, popups (J28-J33). */
final class Content {
    private Content() {
    }

    static void register(CloudServer server) {
    }
}
