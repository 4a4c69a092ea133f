package standin;

/** The server stand-in's the phone side: WebRTC pull, kickoffClient, file upload, the MQTT broker and the phone stand-in, group control, the developer API (J14, J15, J18-J20). */
final class Devices {
    private Devices() {
    }

    static void register(CloudServer server) {
    }
}
