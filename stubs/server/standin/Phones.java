package standin;

/** The server stand-in's groups, phones, authorisation, the trial queue, authorisation codes (J9-J13, J16, J17). */
final class Phones {
    private Phones() {
    }

    static void register(CloudServer server) {
    }
}
