package standin;

/** The server stand-in's the Mine tab's counts, feedback, invitations (J34, J36, J37). */
final class Mine {
    private Mine() {
    }

    static void register(CloudServer server) {
    }
}
