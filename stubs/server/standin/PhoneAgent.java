package standin;

import io.moquette.broker.Server;
import io.moquette.interception.AbstractInterceptHandler;
import io.moquette.interception.messages.InterceptPublishMessage;
import io.moquette.interception.messages.InterceptSubscribeMessage;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttQoS;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the cloud phones' side of the control channel (the phones are devices, not rebuilt). It sits in the
 * MQTT broker: each topic a player publishes to is a phone, and the phone answers on the topic that player listens
 * on. It records what arrives (touches "xCLICKDOWNy", "xCLICKMOVEy", "xCLICKUPy", keys "KEYCODEn", "REPUSHn") and
 * answers as a phone does: "KEYRESOLUTION" with its resolution, "REPUSHn" by pushing again at n and "REPUSHOVER";
 * {@link #rotate} sends "ScreenChangeCCCn" when the phone's screen turns.
 */
public class PhoneAgent extends AbstractInterceptHandler {

    /** One phone's state as the player changed it. */
    static class Phone {
        final List<String> received = new ArrayList<>();
        String controller;
        int resolution = 1;
    }

    private final Server broker;
    private final Map<String, String> listensOn = new HashMap<>();
    private final Map<String, Phone> phones = new HashMap<>();

    PhoneAgent(Server broker) {
        this.broker = broker;
    }

    @Override
    public String getID() {
        return "phone-stand-in";
    }

    @Override
    public void onSessionLoopError(Throwable error) {
        error.printStackTrace();
    }

    @Override
    public synchronized void onSubscribe(InterceptSubscribeMessage msg) {
        listensOn.put(msg.getClientID(), msg.getTopicFilter());
    }

    @Override
    public void onPublish(InterceptPublishMessage msg) {
        if (msg.getClientID() == null || msg.getClientID().equals(getID())) return;
        String text = msg.getPayload().toString(StandardCharsets.UTF_8);
        String answer = null;
        String to;
        synchronized (this) {
            Phone phone = phones.computeIfAbsent(msg.getTopicName(), name -> new Phone());
            phone.received.add(text);
            phone.controller = listensOn.get(msg.getClientID());
            to = phone.controller;
            if (text.equals("KEYRESOLUTION")) {
                answer = "KEYRESOLUTION" + phone.resolution;
            } else if (text.matches("REPUSH\\d")) {
                phone.resolution = Integer.parseInt(text.substring("REPUSH".length()));
                answer = "REPUSHOVER";
            }
        }
        if (answer != null && to != null) send(to, answer);
    }

    /** The phone's screen turned: it tells its player ("ScreenChangeCCC2" landscape, "ScreenChangeCCC1" portrait). */
    public void rotate(String phone, boolean landscape) {
        String to;
        synchronized (this) {
            to = phones.containsKey(phone) ? phones.get(phone).controller : null;
        }
        if (to == null) throw new IllegalStateException("no player controls " + phone);
        send(to, "ScreenChangeCCC" + (landscape ? 2 : 1));
    }

    /** What the phone got from its player, in order. */
    public synchronized List<String> received(String phone) {
        Phone state = phones.get(phone);
        return state == null ? new ArrayList<>() : new ArrayList<>(state.received);
    }

    /** The resolution the phone pushes at (0 sd, 1 hd, 2 nd). */
    public synchronized int resolution(String phone) {
        Phone state = phones.get(phone);
        return state == null ? 1 : state.resolution;
    }

    private void send(String topic, String text) {
        broker.internalPublish(MqttMessageBuilders.publish().topicName(topic).qos(MqttQoS.AT_MOST_ONCE).retained(false)
                .payload(Unpooled.copiedBuffer(text, StandardCharsets.UTF_8)).build(), getID());
    }
}
