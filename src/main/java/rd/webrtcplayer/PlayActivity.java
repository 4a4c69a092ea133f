/*
 * Plays a remote screen's WebRTC video stream full-screen and turns local touches, volume keys and
 * on-screen buttons into text commands sent over an MQTT channel. onCreate reads connection
 * settings from the launching intent into static Config fields, binds the overlay controls, opens
 * the MQTT channel, prepares the renderer on a shared EGL context and starts the pull through
 * doPlay. Incoming MQTT messages drive orientation changes, re-pulls and the resolution label. The
 * resolution and reconnect buttons post a kick request over HTTP and, on success, ask the remote
 * to push again. The screen field, set by remoteScreenChange, picks the coordinate space for touch
 * events.
 */
package rd.webrtcplayer;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.hjq.permissions.XXPermissions;
import com.rd.webrtcplayer.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;

import org.webrtc.EglBase;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RendererCommon;
import org.webrtc.SurfaceViewRenderer;

import rd.webrtcplayer.constant.Config;
import rd.webrtcplayer.datachannel.IMqttCallBack;
import rd.webrtcplayer.datachannel.MQtt;
import rd.webrtcplayer.floatview.DragView;

import rxhttp.RxHttp;

public class PlayActivity extends AppCompatActivity implements View.OnTouchListener, WebRtcCallBack, View.OnClickListener {
    private final String TAG = "PlayActivity";
    private SurfaceViewRenderer playSurfaceViewRenderer;
    /**
     * Holds the current pull connection. doPlay destroys it and replaces it on each replay, so at
     * most one pull is held at a time.
     */
    private WebRtcUtil webRtcUtilPull;
    /**
     * One EGL context is created in onCreate and shared by the renderer and every WebRtcUtil that
     * doPlay creates. It is released in onDestroy only after both of them.
     */
    private EglBase mRootEglBase;

    private EditText inputPulled;

    ProgressBar progressBar;
    Disposable disposable;
    /**
     * Timer for the repeating load hint. It is disposed when the first frame renders, so the hint
     * keeps repeating only while no video has appeared.
     */
    Disposable notify;
    /**
     * These keys become message text by concatenation with a number or coordinates, e.g. KEY_CODE
     * plus a key code, or KEY_REPUSH plus a resolution type.
     */
    final String KEY_REPUSH_OVER = "REPUSHOVER";
    final String CLICK_DOWN = "CLICKDOWN";
    final String CLICK_UP = "CLICKUP";
    final String CLICK_MOVE = "CLICKMOVE";
    final String KEY_CODE = "KEYCODE";
    final String KEY_REPUSH = "REPUSH";
    final String KEY_STOPPUSH = "STOPPUSH";
    final String KEY_STARTPUSH = "STARTPUSH";
    final String KEY_RESOLUTION = "KEYRESOLUTION";
    private ConstraintLayout mRlContent;
    MQtt mQtt;
    /**
     * Remote orientation as set by remoteScreenChange: 1 means portrait (540x960 space) and 0
     * means landscape (960x540). It starts as portrait.
     */
    int screen = 1;
    DragView menuIv;
    ConstraintLayout cl_control_view;
    ConstraintLayout cl_resolution_view;
    TextView tv_resolution;
    RelativeLayout rl_exit_table;
    LinearLayout ll_resolution;
    RelativeLayout rl_reconnect;
    ImageView iv_add;
    ImageView iv_reduce;
    TextView sdhdi;
    TextView hdhdi;
    TextView ndhdi;
    ImageView iv_back;
    ImageView iv_home;
    ImageView iv_menu;
    FrameLayout.LayoutParams layoutParams;

    @SuppressLint({"ClickableViewAccessibility", "SetTextI18n"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qy_play_activity);
        // The control views must be bound before the MQTT callback or a touch can use them,
        // because onTouch and setResolution read them.
        initControlView();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        //必备参数
        initAccountIp();
        playSurfaceViewRenderer = findViewById(R.id.activity_main_svr_video1);
        mRlContent = findViewById(R.id.mRlContent);

        //进度条
        progressBar = findViewById(R.id.progressBar1);
        inputPulled = findViewById(R.id.ed2);
        // The pull address is the formatted base URL followed by the receiver id, so initAccountIp
        // must already have set both.
        inputPulled.setText(Config.PULL_URL + Config.RECEIVER_USER_ID);
        mRootEglBase = EglBase.create();
        playSurfaceViewRenderer.setOnTouchListener(this);
        mQtt = MQtt.getInstance();
        // The callback may run off the UI thread, so each handler hops to the UI thread before it
        // touches views or orientation.
        mQtt.inItService(new IMqttCallBack() {
            @Override
            public void onReceiver(String message) {
                runOnUiThread(() -> {
                    try {
                        if (message.contains("ScreenChange")) { //横竖屏切换
                            // The status is the text after the first "CCC". A message without that
                            // separator throws ArrayIndexOutOfBounds, which the catch below
                            // absorbs.
                            String status = message.split("CCC")[1];
                            // Status "2" maps to landscape (screen 0). Any other value maps to
                            // portrait (screen 1), so the view's aspect ratio follows the remote.
                            if (status.equals("2")) {
                                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                                remoteScreenChange(0);
                            } else {
                                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                                remoteScreenChange(1);
                            }
                        } else if (message.contains(KEY_REPUSH_OVER)) { //重新拉流
                            // REPUSHOVER is the reply the remote sends after a push. Replaying
                            // here rebuilds the pull connection against the new stream.
                            doPlay();
                        } else if (message.contains(KEY_RESOLUTION)) {
                            // Only the text after the key is passed on, e.g. "KEYRESOLUTION2"
                            // gives "2". A non-numeric remainder makes setResolution throw, and
                            // the catch absorbs it.
                            setResolution(message.split(KEY_RESOLUTION)[1]);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }

            @Override
            public void connectSuccess() {
                runOnUiThread(() -> {
                    // Once connected, the bare KEY_RESOLUTION is sent. A reply carrying the key
                    // plus a number is parsed by the receive branch above.
                    mQtt.sendMessage(KEY_RESOLUTION);
                });
            }
        }, this);

        // The hint timer starts before the stream, so it measures from activity start until the
        // first frame.
        showToastMessage();
        playSurfaceViewRenderer.init(mRootEglBase.getEglBaseContext(), new RendererCommon.RendererEvents() {
            @Override
            public void onFirstFrameRendered() {
                // The renderer reports the first frame from its own thread, so hiding the spinner
                // and cancelling the hint are posted to the UI thread.
                if (progressBar != null) {
                    runOnUiThread(() -> {
                        progressBar.setVisibility(View.GONE);
                        if (notify != null) {
                            notify.dispose();
                        }
                    });
                }
            }

            @Override
            public void onFrameResolutionChanged(int videoWidth, int videoHeight, int rotation) {

            }
        });
        playSurfaceViewRenderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_BALANCED);
        playSurfaceViewRenderer.setEnableHardwareScaler(true /* enabled */);
        playSurfaceViewRenderer.setZOrderMediaOverlay(true);
        // The speaker is switched on in the permission callback, which does not check the all
        // flag.
        XXPermissions.with(this)
                .permission(Manifest.permission.RECORD_AUDIO)
                .request((permissions, all) -> {
                    openSpeaker();
                });
        // Runs after the renderer is initialised, because doPlay hands the renderer and the EGL
        // context to the new connection.
        doPlay();
    }

    private void initAccountIp() {
        Intent intent = getIntent();
        if (intent != null) {
            Config.LOCAL_USER_ID = intent.getStringExtra("localUser");
            Config.RECEIVER_USER_ID = intent.getStringExtra("receiverUser");
            // resolutionKey must be a decimal string. A missing or non-numeric value makes
            // parseInt throw, and onCreate then fails.
            Config.RESOLUTION_TYPE = Integer.parseInt(intent.getStringExtra("resolutionKey"));
            Config.PULL_BASE_URL = intent.getStringExtra("pullUrlKey");
            Config.MQTT_URL = intent.getStringExtra("webSocketUrl");
            // WEB_SOCKET_URL and PULL_URL are filled in from the templates and the intent. This
            // must run before the input field is filled with PULL_URL.
            Config.WEB_SOCKET_URL = String.format(Config.WEB_SOCKET_URL_FORMAT, intent.getStringExtra("webSocketUrl"));
            Config.PULL_URL = String.format(Config.PULL_URL_FORMAT, Config.PULL_BASE_URL);
            Log.d("initAccountIp", " Config.LOCAL_USER_ID:" + Config.LOCAL_USER_ID +
                    " Config.RECEIVER_USER_ID:" + Config.RECEIVER_USER_ID +
                    " Config.WEB_SOCKET_URL:" + Config.WEB_SOCKET_URL + " Config.PULL_URL:" + Config.PULL_URL + " Config.MQTT_URL:" + Config.MQTT_URL + " Config.RESOLUTION_TYPE:" + Config.RESOLUTION_TYPE);
        }
    }

    private void openSpeaker() {
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Sound is routed to the loudspeaker in normal mode, so the stream's audio is not played
        // through the earpiece.
        audioManager.setSpeakerphoneOn(true);
        audioManager.setMode(AudioManager.MODE_NORMAL);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplied on every resume, so the bottom system bars are hidden again after the activity
        // returns from the background.
        NormalUtil.hideBottomUIMenu(this);
    }

    /**
     * 长时间，无法加载给出提示
     */
    private void showToastMessage() {
        // The first hint fires 15 seconds after subscribing and then every 60 seconds. Ticks are
        // delivered on the main thread, where the toast must be built.
        notify = Observable.interval(15, 60, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Long tick) -> {
                    Toast toast = Toast.makeText(PlayActivity.this, "长时间无法加载视频或者操作云手机请，请重启云手机后使用", Toast.LENGTH_LONG);
                    LinearLayout toastLayout = (LinearLayout) toast.getView();
                    // From Android 11 on (target SDK 30+) a text toast has no view to restyle.
                    if (toastLayout != null) {
                        toastLayout.setBackgroundResource(R.color.white);
                        TextView toastTV = (TextView) toastLayout.getChildAt(0);
                        toastTV.setTextSize(16);
                        toastTV.setTextColor(Color.BLACK);
                    }
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The renderer is released first, so no frame is drawn into it while the connection and
        // then the EGL context are torn down.
        playSurfaceViewRenderer.release();

        // The tracer is stopped only when a pull connection exists. doPlay may return early on an
        // empty URL and leave none.
        if (webRtcUtilPull != null) {
            PeerConnectionFactory.stopInternalTracingCapture();
            PeerConnectionFactory.shutdownInternalTracer();
            webRtcUtilPull.destroy();
        }
        // The renderer and the pull connection are gone, so the shared EGL context is released.
        mRootEglBase.release();
        if (disposable != null) {
            disposable.dispose();
        }

        if (notify != null) {
            notify.dispose();
        }
        if (mQtt != null) {
            mQtt.disconnect();
        }
        Log.d(TAG, "onDestroy");
    }

    public void doPlay(View view) {
        doPlay();
        // Hides the view that was clicked and the address field, so only the video stays visible.
        view.setVisibility(View.GONE);
        inputPulled.setVisibility(View.GONE);
    }

    private void doPlay() {
        // The address comes from the field filled in onCreate, so any edit made there changes what
        // is pulled.
        String url = inputPulled.getEditableText().toString();
        if (TextUtils.isEmpty(url)) {
            Toast.makeText(PlayActivity.this, "客户端异常没有正确的地址", Toast.LENGTH_SHORT).show();
            return;
        }
        if (null != webRtcUtilPull) {
            // The old connection is destroyed before the new one is made, so it stops rendering
            // into the shared renderer.
            webRtcUtilPull.destroy();
        }
        webRtcUtilPull = new WebRtcUtil(PlayActivity.this, this);
        webRtcUtilPull.create(mRootEglBase, playSurfaceViewRenderer, false,
                url);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                // Volume keys are forwarded as KEYCODE followed by the Android code, e.g.
                // "KEYCODE24" for volume up. Returning true consumes them, so the local volume
                // stays unchanged.
                mQtt.sendMessage(KEY_CODE + KeyEvent.KEYCODE_VOLUME_UP);
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                mQtt.sendMessage(KEY_CODE + KeyEvent.KEYCODE_VOLUME_DOWN);
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent ev) {
        // While the control panel is shown, a touch on the video only closes it and brings back
        // the floating menu. That touch is consumed and not forwarded.
        if (cl_control_view.getVisibility() == View.VISIBLE) {
            cl_control_view.setVisibility(View.GONE);
            menuIv.setVisibility(View.VISIBLE);
            return true;
        }
        int width = playSurfaceViewRenderer.getWidth();
        int height = playSurfaceViewRenderer.getHeight();
        Log.d(TAG, "start ----->>viewWidth:" + width + "===viewHeight:" + height);
        float x = ev.getX();
        float y = ev.getY();
        // Coordinates are first normalised to 0..1 of the view, then scaled to the remote size
        // below. For example, on a 1080x1920 view a portrait touch at (540, 960) becomes (0.5,
        // 0.5) and then (270.0, 480.0).
        x = x / width;
        y = y / height;
        // map the touch point onto the remote screen (540x960 portrait, 960x540 landscape)
        if (screen == 1) {
            x = x * 540.0F;
            y = y * 960.0F;
        } else {
            x = x * 960.0F;
            y = y * 540.0F;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Float concatenation gives messages like "270.0CLICKDOWN480.0". Other actions,
                // such as cancel or pointer events, send nothing.
                mQtt.sendMessage(x + CLICK_DOWN + y);
                break;
            case MotionEvent.ACTION_UP:
                mQtt.sendMessage(x + CLICK_UP + y);
                break;
            case MotionEvent.ACTION_MOVE:
                mQtt.sendMessage(x + CLICK_MOVE + y);
                break;
        }
        // Returning false leaves the event to the view's own handling after forwarding.
        return false;
    }

    @Override
    public void streamArrive() {

    }

    @Override
    public void remoteScreenChange(int orientation) {
        Log.d("chenzhu:", "=======remoteScreenChange:" + orientation);
        screen = orientation;
        ConstraintSet constraintSet = new ConstraintSet();
        // Only the video container's ratio changes; cloning keeps every other constraint of
        // mRlContent. Landscape (0) uses 960:540 and any other value uses 540:960, matching the
        // touch scaling.
        if (screen == 0) {
            constraintSet.clone(mRlContent);
            constraintSet.setDimensionRatio(R.id.videorootview, "960:540");
            constraintSet.applyTo(mRlContent);
        } else {
            constraintSet.clone(mRlContent);
            constraintSet.setDimensionRatio(R.id.videorootview, "540:960");
            constraintSet.applyTo(mRlContent);
        }
    }

    public void kickStream(String clientId, int resolutionType, String message) {
        // The chosen type is stored before the request, so Config holds it even if the kick fails.
        Config.RESOLUTION_TYPE = resolutionType;
        String url = "http://203.0.113.39:8082/api/service/kickoffClient?clientId=" + clientId;
        RxHttp.postBody(url).setBody("", MediaType.parse("application/json;charset=utf-8")).asString()
                .subscribe(result -> {
                    Log.i(TAG, "kickStream: result = " + result.replaceAll("\n", ""));
                    // On success the caller's message is sent if one was given. Otherwise the type
                    // is appended to REPUSH, e.g. type 2 gives "REPUSH2".
                    if (message != null) {
                        mQtt.sendMessage(message);
                    } else mQtt.sendMessage(KEY_REPUSH + resolutionType);
                }, throwable -> {
                    // On failure no message is sent, so the remote keeps its current stream. The
                    // error arrives on the request's thread, so the toast is shown on the UI thread.
                    runOnUiThread(() -> Toast.makeText(PlayActivity.this, "操作失败请重试", Toast.LENGTH_LONG).show());
                    Log.e(TAG, "kickStream: throwable " + throwable.getMessage() + "url:" + url);
                });
    }

    public void initControlView() {
        menuIv = findViewById(R.id.floating_menu);
        // The floating menu and the control panel swap visibility. onTouch swaps them back on the
        // next touch on the video.
        menuIv.setOnClickCallback(view -> {
            cl_control_view.setVisibility(View.VISIBLE);
            menuIv.setVisibility(View.GONE);
        });
        cl_control_view = findViewById(R.id.cl_control_view);
        tv_resolution = findViewById(R.id.tv_resolution);
        cl_control_view.setOnClickListener(this);

        cl_resolution_view = findViewById(R.id.cl_resolution_view);
        cl_resolution_view.setOnClickListener(this);
        ll_resolution = findViewById(R.id.ll_resolution);
        ll_resolution.setOnClickListener(this);
        rl_reconnect = findViewById(R.id.rl_reconnect);
        rl_reconnect.setOnClickListener(this);
        iv_reduce = findViewById(R.id.iv_reduce);
        iv_reduce.setOnClickListener(this);
        iv_add = findViewById(R.id.iv_add);
        iv_add.setOnClickListener(this);

        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(this);
        iv_home = findViewById(R.id.iv_home);
        iv_home.setOnClickListener(this);
        iv_menu = findViewById(R.id.iv_menu);
        iv_menu.setOnClickListener(this);

        rl_exit_table = findViewById(R.id.rl_exit_table);
        rl_exit_table.setOnClickListener(this);

        ndhdi = findViewById(R.id.ndhdi);
        ndhdi.setOnClickListener(this);
        hdhdi = findViewById(R.id.hdhdi);
        hdhdi.setOnClickListener(this);
        sdhdi = findViewById(R.id.sdhdi);
        sdhdi.setOnClickListener(this);

        // The params are sized to the full display in pixels and anchored at the bottom centre.
        layoutParams = new FrameLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_resolution) {
            cl_resolution_view.setVisibility(View.VISIBLE);
        } else if (id == R.id.cl_resolution_view) {
            cl_resolution_view.setVisibility(View.GONE);
        } else if (id == R.id.rl_reconnect) {
            // Reconnect kicks the client and asks for a push at type 1, the same type the HD
            // button uses.
            kickStream(Config.RECEIVER_USER_ID, 1, null);
        } else if (id == R.id.rl_change_device) {
        } else if (id == R.id.iv_reduce) {
            mQtt.sendMessage(KEY_CODE + KeyEvent.KEYCODE_VOLUME_DOWN);
        } else if (id == R.id.iv_add) {
            mQtt.sendMessage(KEY_CODE + KeyEvent.KEYCODE_VOLUME_UP);
        } else if (id == R.id.ndhdi) {
            kickStream(Config.RECEIVER_USER_ID, 2, null);
            setResolution("2");
        } else if (id == R.id.hdhdi) {
            kickStream(Config.RECEIVER_USER_ID, 1, null);
            setResolution("1");
        } else if (id == R.id.sdhdi) {
            kickStream(Config.RECEIVER_USER_ID, 0, null);
            setResolution("0");
        } else if (id == R.id.iv_back) {
            mQtt.sendMessage(KEY_CODE + KeyEvent.KEYCODE_BACK);
        } else if (id == R.id.iv_home) {
            mQtt.sendMessage(KEY_CODE + KeyEvent.KEYCODE_HOME);
        } else if (id == R.id.iv_menu) {
            mQtt.sendMessage(KEY_CODE + KeyEvent.KEYCODE_MENU);
        } else if (id == R.id.rl_exit_table) {
            // Finishing the activity runs onDestroy, which disconnects MQTT and releases the
            // stream.
            finish();
        }
    }

    public void setResolution(String disType) {
        // Integer.valueOf throws on non-numeric text. Types other than 0, 1 and 2 leave the
        // colours and the label unchanged.
        int type = Integer.valueOf(disType);
        // Type 0 highlights the sdhdi option, 2 the ndhdi option and 1 the hdhdi option. Each
        // branch resets the other two to black.
        if (type == 0) {
            sdhdi.setTextColor(getResources().getColor(R.color.choice_color));
            ndhdi.setTextColor(getResources().getColor(R.color.black));
            hdhdi.setTextColor(getResources().getColor(R.color.black));
            tv_resolution.setText(R.string.sd);
        } else if (type == 2) {
            sdhdi.setTextColor(getResources().getColor(R.color.black));
            ndhdi.setTextColor(getResources().getColor(R.color.choice_color));
            hdhdi.setTextColor(getResources().getColor(R.color.black));
            tv_resolution.setText(R.string.nd);
        } else if (type == 1) {
            sdhdi.setTextColor(getResources().getColor(R.color.black));
            hdhdi.setTextColor(getResources().getColor(R.color.choice_color));
            ndhdi.setTextColor(getResources().getColor(R.color.black));
            tv_resolution.setText(R.string.hd);
        }
    }
}
