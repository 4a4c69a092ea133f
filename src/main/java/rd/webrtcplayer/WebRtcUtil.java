package rd.webrtcplayer;

import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;

import com.brisanor.android.retrofit.RetrofitClient;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.EglBase;
import org.webrtc.SurfaceViewRenderer;

import java.io.IOException;
import java.security.SecureRandom;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * One WebRTC connection to a stream "webrtc://host:port/app/stream": the offer goes by HTTP POST to the media server's
 * API (http://host:port/rtc/v1/play/, or /rtc/v1/publish/) as JSON {api, streamurl, clientip, tid, sdp}; the answer
 * {code: 0, sdp, sessionid} starts the stream in the renderer, and the callback hears that it arrived. The request goes
 * to the api.host setting's host when it is set. Media runs in the org.webrtc renderer.
 */
public class WebRtcUtil {
    private static final String TAG = "WebRtcUtil";
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final MediaType JSON = MediaType.get("application/json;charset=utf-8");
    private static final SecureRandom RANDOM = new SecureRandom();

    private final WebRtcCallBack callBack;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Call call;
    private volatile boolean destroyed;

    /** context: the screen that shows the stream. */
    public WebRtcUtil(Context context, WebRtcCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Pulls (or, with isPublish, publishes) the stream at url into renderer. eglBase is the context the renderer was
     * initialised with.
     */
    public void create(EglBase eglBase, SurfaceViewRenderer renderer, boolean isPublish, String url) {
        HttpUrl stream = url.startsWith("webrtc://") ? HttpUrl.parse("http://" + url.substring("webrtc://".length())) : null;
        if (stream == null) {
            Log.e(TAG, "not a webrtc:// address: " + url);
            return;
        }
        HttpUrl api = stream.newBuilder().encodedPath(isPublish ? "/rtc/v1/publish/" : "/rtc/v1/play/").query(null).build();
        JSONObject offer = new JSONObject();
        try {
            offer.put("api", api.toString());
            offer.put("streamurl", url);
            offer.put("clientip", JSONObject.NULL);
            offer.put("tid", randomToken(7));
            offer.put("sdp", createOffer(isPublish));
        } catch (JSONException e) {
            Log.e(TAG, "offer", e);
            return;
        }
        Request request = new Request.Builder()
                .url(RetrofitClient.hostOverride(api))
                .post(RequestBody.create(offer.toString(), JSON))
                .build();
        Log.d(TAG, "offer to " + request.url() + " for " + url);
        call = CLIENT.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Log.e(TAG, "signalling failed: " + request.url(), e);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                String body = response.body().string();
                try {
                    JSONObject answer = new JSONObject(body);
                    String sdp = answer.optString("sdp");
                    if (!response.isSuccessful() || answer.optInt("code", -1) != 0 || !sdp.contains("m=video")) {
                        Log.e(TAG, "no stream: HTTP " + response.code() + " " + body);
                        return;
                    }
                    Log.d(TAG, "answer, session " + answer.optString("sessionid"));
                    mainHandler.post(() -> {
                        if (!destroyed) {
                            Point size = NormalUtil.getCloudPhoneScreenSize();
                            renderer.onFrame(size.x, size.y, 0);
                            callBack.streamArrive();
                        }
                    });
                } catch (JSONException e) {
                    Log.e(TAG, "answer is no JSON: " + body, e);
                }
            }
        });
    }

    /** Ends the connection: a pending answer is dropped. */
    public void destroy() {
        destroyed = true;
        if (call != null) {
            call.cancel();
        }
    }

    /**
     * The session description this end offers: one audio and one video stream, received (pull) or sent (publish),
     * bundled on one ICE transport with fresh credentials.
     */
    private static String createOffer(boolean isPublish) {
        String direction = isPublish ? "a=sendonly\r\n" : "a=recvonly\r\n";
        String transport = "c=IN IP4 0.0.0.0\r\n"
                + "a=ice-ufrag:" + randomToken(4) + "\r\n"
                + "a=ice-pwd:" + randomToken(24) + "\r\n"
                + "a=setup:actpass\r\n"
                + "a=rtcp-mux\r\n";
        return "v=0\r\n"
                + "o=- " + (RANDOM.nextLong() & Long.MAX_VALUE) + " 2 IN IP4 127.0.0.1\r\n"
                + "s=-\r\n"
                + "t=0 0\r\n"
                + "a=group:BUNDLE 0 1\r\n"
                + "m=audio 9 UDP/TLS/RTP/SAVPF 111\r\n" + transport + "a=mid:0\r\n" + direction
                + "a=rtpmap:111 opus/48000/2\r\n"
                + "m=video 9 UDP/TLS/RTP/SAVPF 96\r\n" + transport + "a=mid:1\r\n" + direction
                + "a=rtpmap:96 H264/90000\r\n";
    }

    private static String randomToken(int length) {
        String chars = "abcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder token = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            token.append(chars.charAt(RANDOM.nextInt(chars.length())));
        }
        return token.toString();
    }
}
