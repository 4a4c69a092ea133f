package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.UUID;

import okhttp3.mockwebserver.MockResponse;
import standin.CloudServer.Fail;
import standin.Store.Phone;
import standin.Store.User;

/**
 * The server stand-in's phone side: the MQTT broker (Moquette) with the phone stand-in
 * ({@link PhoneAgent}), the WebRTC pull answer, kickoffClient, the file upload into a phone, group control and the
 * cloud-phone developer API (IAM token, list, batch restart/stop/reset). The cloud phones themselves are devices and
 * are not rebuilt: their stand-in answers the control channel and keeps what they are sent.
 */
public final class Devices {
    private static final Map<CloudServer, Devices> BY_SERVER = Collections.synchronizedMap(new IdentityHashMap<>());

    private final CloudServer server;
    private Server broker;
    private int websocketPort;
    private PhoneAgent phones;
    /** Live WebRTC pulls per stream name. */
    private final Map<String, Integer> pulls = new HashMap<>();
    /** Files sent into each phone (by serial), by file name. */
    private final Map<String, Map<String, byte[]>> files = new HashMap<>();
    /** Group control: the master phone's id and its group's phone ids. */
    private final Map<Integer, List<Integer>> groups = new HashMap<>();
    /** IAM tokens and the project each is scoped to; phones the developer API shut down. */
    private final Map<String, String> iamTokens = new HashMap<>();
    private final Set<Integer> stopped = new HashSet<>();

    private Devices(CloudServer server) {
        this.server = server;
    }

    static void register(CloudServer server) {
        Devices devices = new Devices(server);
        BY_SERVER.put(server, devices);
        server.onRaw("/rtc/v1/play/", devices::play);
        server.on("/api/service/kickoffClient", call -> devices.kickoff(call.need("clientId")));
        server.on("/api/devices/fileUpload", devices::upload);
        server.on("/api/service/groupControlRestartPhone", devices::startGroup);
        server.on("/api/service/quitGroupControl", devices::quitGroup);
        server.onRaw("/v3/auth/tokens", devices::iamToken);
        server.onRaw("/v1/PROJECT_ID/cloud-phone/phones", call -> devices.developer(call, null));
        server.onRaw("/v1/PROJECT_ID/cloud-phone/phones/batch-restart", call -> devices.developer(call, "restart"));
        server.onRaw("/v1/PROJECT_ID/cloud-phone/phones/batch-stop", call -> devices.developer(call, "stop"));
        server.onRaw("/v1/PROJECT_ID/cloud-phone/phones/batch-reset", call -> devices.developer(call, "reset"));
    }

    /** "127.0.0.1:PORT" of the MQTT broker's websocket (path /mqtt); the broker starts on the first call. */
    public static String mqttAddress(CloudServer server) {
        return "127.0.0.1:" + of(server).broker().websocketPort;
    }

    /** "127.0.0.1:PORT" where the WebRTC pull (/rtc/v1/play/) is answered: the stand-in's own HTTP port. */
    public static String webrtcAddress(CloudServer server) {
        return "127.0.0.1:" + server.port();
    }

    /** The name a phone has on the cloud side: its stream, its MQTT topic, its developer-API phone_id. */
    static String cloudPhone(Phone phone) {
        return "cph" + phone.id;
    }

    /**
     * The connection a player gets for a phone (CloudPhoneInfoBean): the phone's name, the player's own MQTT topic,
     * the WebRTC and MQTT addresses.
     */
    static Map<String, Object> connection(CloudServer server, Phone phone, User user) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("cloudPhone", cloudPhone(phone));
        data.put("serId", String.valueOf(phone.id));
        data.put("userClientId", "user" + user.id + "_" + phone.id);
        data.put("webrtc", webrtcAddress(server));
        data.put("mqtt", mqttAddress(server));
        data.put("code", String.valueOf(phone.restarts));
        return data;
    }

    /** The phone stand-in on the server's broker (started with it): what the phones got, and what they do. */
    public static PhoneAgent phones(CloudServer server) {
        return of(server).broker().phones;
    }

    /** The files a phone (by serial) was sent, by name. */
    public static Map<String, byte[]> files(CloudServer server, String serial) {
        Devices devices = of(server);
        synchronized (devices) {
            return new LinkedHashMap<>(devices.files.getOrDefault(serial, Collections.emptyMap()));
        }
    }

    /** How many WebRTC pulls of the stream are live (kickoffClient ends them). */
    public static int pulls(CloudServer server, String stream) {
        Devices devices = of(server);
        synchronized (devices) {
            return devices.pulls.getOrDefault(stream, 0);
        }
    }

    /** Stops the broker, if one was started, with the server. */
    static void stop(CloudServer server) {
        Devices devices = BY_SERVER.remove(server);
        if (devices != null && devices.broker != null) {
            devices.broker.stopServer();
        }
    }

    private static Devices of(CloudServer server) {
        Devices devices = BY_SERVER.get(server);
        if (devices == null) throw new IllegalStateException("server stopped");
        return devices;
    }

    private synchronized Devices broker() {
        if (broker != null) return this;
        Properties config = new Properties();
        config.setProperty("host", "127.0.0.1");
        config.setProperty("port", String.valueOf(freePort()));
        websocketPort = freePort();
        config.setProperty("websocket_port", String.valueOf(websocketPort));
        config.setProperty("allow_anonymous", "true");
        config.setProperty("persistence_enabled", "false");
        config.setProperty("telemetry_enabled", "false");
        Server started = new Server();
        phones = new PhoneAgent(started);
        try {
            started.startServer(new MemoryConfig(config), Collections.singletonList(phones));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        broker = started;
        return this;
    }

    private static int freePort() {
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * The media server's answer to a pull offer ({api, streamurl, sdp}): {code: 0, sdp, sessionid} with an answer that
     * sends each offered stream, or a non-zero code for no offer or no stream name.
     */
    private synchronized Object play(CloudServer.Call call) {
        Map<String, Object> answer = new LinkedHashMap<>();
        String offer = call.field("sdp");
        String url = call.field("streamurl");
        String stream = url == null ? "" : url.substring(url.lastIndexOf('/') + 1);
        if (offer == null || !offer.contains("a=recvonly") || !offer.contains("m=video")) {
            answer.put("code", 400);
        } else if (stream.isEmpty() || !url.startsWith("webrtc://")) {
            answer.put("code", 404);
        } else {
            String credentials = UUID.randomUUID().toString().replace("-", "");
            answer.put("code", 0);
            answer.put("server", "stand-in");
            answer.put("sdp", offer.replace("a=recvonly", "a=sendonly").replace("a=setup:actpass", "a=setup:passive")
                    .replaceAll("a=ice-ufrag:\\S+", "a=ice-ufrag:" + credentials.substring(0, 8))
                    .replaceAll("a=ice-pwd:\\S+", "a=ice-pwd:" + credentials.substring(8)));
            answer.put("sessionid", credentials.substring(0, 8) + ":" + stream);
            pulls.merge(stream, 1, Integer::sum);
        }
        return answer;
    }

    /** Ends the live pulls of a phone's stream, so that it can be pushed again; answers how many ended. */
    private synchronized Object kickoff(String clientId) {
        Integer ended = pulls.remove(clientId);
        return ended == null ? 0 : ended;
    }

    /** Keeps a file sent into a phone: multipart "serial" and "file". */
    private synchronized Object upload(CloudServer.Call call) throws Fail {
        String serial = call.need("serial");
        byte[] bytes = call.files.get("file");
        if (bytes == null) throw new Fail(400, "缺少参数: file");
        String name = call.fileNames.get("file");
        files.computeIfAbsent(serial, key -> new LinkedHashMap<>()).put(name, bytes);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("name", name);
        data.put("size", bytes.length);
        return data;
    }

    /**
     * Starts (or restarts) group control: serviceId is the master, serviceIds every phone of the group (the master
     * among them), all the user's, none expired, none in another group. Answers the master's connection.
     */
    private Object startGroup(CloudServer.Call call) throws Fail {
        User user = call.user();
        Phone master = ownPhone(user, call.need("serviceId"));
        Set<Phone> members = new LinkedHashSet<>();
        for (String id : call.need("serviceIds").split(",")) members.add(ownPhone(user, id));
        if (!members.contains(master)) throw new Fail(400, "主控设备不在群控列表中");
        if (members.size() < 2) throw new Fail(400, "请至少选择两台设备");
        synchronized (this) {
            for (Phone phone : members) {
                if (phone.expired()) throw new Fail(400, phone.name + "已过期");
                if (phone.clusterControlState != 2 && !groups.getOrDefault(master.id, Collections.emptyList()).contains(phone.id)) {
                    throw new Fail(400, phone.name + "已在其他群控中");
                }
            }
            List<Integer> old = groups.remove(master.id);
            if (old != null) for (Integer id : old) server.store.phone(id).clusterControlState = 2;
            List<Integer> ids = new ArrayList<>();
            for (Phone phone : members) {
                phone.clusterControlState = phone == master ? 0 : 1;
                phone.restarts++;
                ids.add(phone.id);
            }
            groups.put(master.id, ids);
        }
        return connection(server, master, user);
    }

    /** Disbands the group whose master is serviceId: every phone of it is controlled alone again. */
    private Object quitGroup(CloudServer.Call call) throws Fail {
        Phone master = ownPhone(call.user(), call.need("serviceId"));
        synchronized (this) {
            List<Integer> ids = groups.remove(master.id);
            if (ids == null) throw new Fail(400, "该设备不在群控中");
            for (Integer id : ids) server.store.phone(id).clusterControlState = 2;
        }
        return null;
    }

    private Phone ownPhone(User user, String id) throws Fail {
        Phone phone;
        try {
            phone = server.store.phone(Integer.parseInt(id.trim()));
        } catch (NumberFormatException e) {
            phone = null;
        }
        if (phone == null || !server.store.phonesOf(user).contains(phone)) throw new Fail(404, "设备不存在: " + id);
        return phone;
    }

    /**
     * The cloud platform's IAM: a password identity (user name, password, domain) scoped to a project gets a token in
     * the X-Subject-Token header (201); anything else 401.
     */
    private synchronized Object iamToken(CloudServer.Call call) {
        JsonObject auth = object(call.field("auth"));
        JsonObject user = path(auth, "identity", "password", "user");
        JsonObject project = path(auth, "scope", "project");
        String name = text(user, "name");
        String password = text(user, "password");
        String projectId = text(project, "id");
        boolean byPassword = auth.has("identity") && String.valueOf(path(auth, "identity").get("methods")).contains("\"password\"");
        if (!byPassword || name.isEmpty() || password.isEmpty() || projectId.isEmpty()) {
            return error(401, "APIGW.0301", "Incorrect IAM authentication information");
        }
        String token = "MII" + UUID.randomUUID().toString().replace("-", "");
        iamTokens.put(token, projectId);
        JsonObject body = new JsonObject();
        JsonObject tokenBody = new JsonObject();
        tokenBody.add("methods", path(auth, "identity").get("methods"));
        tokenBody.add("project", project);
        JsonObject userBody = new JsonObject();
        userBody.addProperty("name", name);
        tokenBody.add("user", userBody);
        body.add("token", tokenBody);
        return CloudServer.json(body.toString()).setResponseCode(201).setHeader("X-Subject-Token", token);
    }

    /**
     * The cloud-phone developer API over the store's phones, for a token of the path's project: the list
     * ({count, phones:[{phone_id, phone_name, status}]}, status 2 running, 8 shut down), or a batch operation on the
     * named phones ({request_id, jobs:[{phone_id, job_id}]}).
     */
    private synchronized Object developer(CloudServer.Call call, String operation) {
        String projectId = iamTokens.get(String.valueOf(call.request.getHeader("X-Auth-Token")));
        if (projectId == null || !call.request.getPath().startsWith("/v1/" + projectId + "/")) {
            return error(401, "CPH.0100", "token is invalid");
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        if (operation == null) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Phone phone : server.store.phones) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("phone_id", cloudPhone(phone));
                item.put("phone_name", phone.name);
                item.put("status", stopped.contains(phone.id) ? 8 : 2);
                list.add(item);
            }
            answer.put("count", list.size());
            answer.put("phones", list);
            return answer;
        }
        List<String> ids = new ArrayList<>();
        for (JsonElement phone : array(call.field("phones"))) ids.add(text(phone.getAsJsonObject(), "phone_id"));
        for (JsonElement id : array(call.field("phone_ids"))) ids.add(id.getAsString());
        List<Map<String, Object>> jobs = new ArrayList<>();
        for (Phone phone : server.store.phones) {
            if (!ids.contains(cloudPhone(phone))) continue;
            if (operation.equals("stop")) {
                stopped.add(phone.id);
            } else {
                stopped.remove(phone.id);
                if (operation.equals("restart")) phone.restarts++;
                else phone.resets++;
            }
            Map<String, Object> job = new LinkedHashMap<>();
            job.put("phone_id", cloudPhone(phone));
            job.put("job_id", operation + "-" + UUID.randomUUID().toString().substring(0, 8));
            jobs.add(job);
        }
        if (jobs.isEmpty()) return error(400, "CPH.0011", "no such phone: " + ids);
        answer.put("request_id", UUID.randomUUID().toString().replace("-", ""));
        answer.put("jobs", jobs);
        return answer;
    }

    private static MockResponse error(int status, String code, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("error_code", code);
        body.addProperty("error_msg", message);
        return CloudServer.json(body.toString()).setResponseCode(status);
    }

    private static JsonObject object(String json) {
        JsonElement element = json == null ? null : JsonParser.parseString(json);
        return element != null && element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
    }

    private static Iterable<JsonElement> array(String json) {
        JsonElement element = json == null ? null : JsonParser.parseString(json);
        return element != null && element.isJsonArray() ? element.getAsJsonArray() : Collections.emptyList();
    }

    private static JsonObject path(JsonObject object, String... names) {
        for (String name : names) {
            JsonElement next = object.get(name);
            object = next != null && next.isJsonObject() ? next.getAsJsonObject() : new JsonObject();
        }
        return object;
    }

    private static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value != null && value.isJsonPrimitive() ? value.getAsString().trim() : "";
    }
}
