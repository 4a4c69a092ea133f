/*
 * Drives the cloud-phone player against the test server. Each test fills TestPlayerActivity's form
 * through play(), opens the PlayActivity that the form starts, and then checks both sides: the
 * messages the phone gets through PhoneAgent, and the player's spinner, resolution text and
 * orientation. Every check on that exchange polls through waitUntil, since the phone's side
 * answers asynchronously. The last test swaps RxJava's computation scheduler for a TestScheduler
 * so that a long wait can pass in virtual time.
 */
package com.brisanor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brisanor.android.test.TestPlayerActivity;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;

import org.junit.Test;

import rd.webrtcplayer.PlayActivity;
import standin.Devices;
import standin.PhoneAgent;

/** J14: use a cloud phone: the stream, touches and keys over MQTT, rotation, resolution change and re-push. */
public class PlayerTest extends AppTestBase {

    /** Types the five values into TestPlayerActivity and opens the PlayActivity it starts. */
    private PlayActivity play(String phone, String pullAddress) {
        // Each call builds a new form and fills it with the local id player-<phone>, the phone id,
        // the server's MQTT address, the pull address and resolution 1, so a second call gives a
        // second player.
        TestPlayerActivity typed = launch(TestPlayerActivity.class);
        ((EditText) typed.findViewById(R.id.local)).setText("player-" + phone);
        ((EditText) typed.findViewById(R.id.remote)).setText(phone);
        ((EditText) typed.findViewById(R.id.websocket)).setText(Devices.mqttAddress(server));
        ((EditText) typed.findViewById(R.id.pull)).setText(pullAddress);
        ((EditText) typed.findViewById(R.id.resolution)).setText("1");
        typed.findViewById(R.id.goPlay).performClick();
        // Launching PlayActivity from the very Intent the click started carries whatever the form
        // put into it over to the player.
        Intent intent = waitForStart(PlayActivity.class);
        return launch(PlayActivity.class, intent);
    }

    private void waitForMessage(PhoneAgent phones, String phone, String message) {
        // Polls the messages recorded for that phone until the expected one is among them, since
        // they arrive after the UI action has returned.
        waitUntil("the phone to get " + message, () -> phones.received(phone).contains(message));
    }

    @Test
    public void streamTouchKeysRotationAndResolutionReachThePhone() {
        PhoneAgent phones = Devices.phones(server);
        PlayActivity play = play("cph1", Devices.webrtcAddress(server));
        View progress = play.findViewById(com.rd.webrtcplayer.R.id.progressBar1);
        // A hidden spinner marks the stream as shown. By then the server must have counted exactly
        // one pull for cph1.
        waitUntil("the stream", () -> progress.getVisibility() == View.GONE);
        assertEquals(1, Devices.pulls(server, "cph1"));

        // connected: the player asks for the resolution and shows the phone's answer
        waitForMessage(phones, "cph1", "KEYRESOLUTION");
        TextView resolution = play.findViewById(com.rd.webrtcplayer.R.id.tv_resolution);
        // getText gives a CharSequence, hence contentEquals against the hd string rather than
        // equals.
        waitUntil("the phone's resolution", () -> play.getString(com.rd.webrtcplayer.R.string.hd).contentEquals(resolution.getText()));

        View screen = play.findViewById(com.rd.webrtcplayer.R.id.activity_main_svr_video1);
        long now = SystemClock.uptimeMillis();
        // A down at half the view's width and a quarter of its height, with down time and event
        // time both now. For that point the phone must get exactly 270.0CLICKDOWN240.0.
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, screen.getWidth() / 2f, screen.getHeight() / 4f, 0));
        waitForMessage(phones, "cph1", "270.0CLICKDOWN240.0");
        play.findViewById(com.rd.webrtcplayer.R.id.iv_home).performClick();
        waitForMessage(phones, "cph1", "KEYCODE" + KeyEvent.KEYCODE_HOME);
        // The volume key goes to onKeyDown directly. As with the home button, the phone must get
        // KEYCODE followed by the key's number.
        play.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        waitForMessage(phones, "cph1", "KEYCODE" + KeyEvent.KEYCODE_VOLUME_UP);

        // The phone side reports a rotation, and the player must answer by requesting landscape.
        phones.rotate("cph1", true);
        waitUntil("landscape", () -> play.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // Released at the same view point after the turn, the touch gives other numbers than the
        // down did: 480.0 and 135.0.
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, screen.getWidth() / 2f, screen.getHeight() / 4f, 0));
        waitForMessage(phones, "cph1", "480.0CLICKUP135.0");

        // a new resolution: the old pull is kicked off, the phone re-pushes and the player pulls again
        play.findViewById(com.rd.webrtcplayer.R.id.ndhdi).performClick();
        waitForMessage(phones, "cph1", "REPUSH2");
        assertEquals(2, phones.resolution("cph1"));
        // Waits for the count to come back to one, not two, because the first pull ends before the
        // new one starts.
        waitUntil("the new pull", () -> Devices.pulls(server, "cph1") == 1);
        assertEquals(play.getString(com.rd.webrtcplayer.R.string.nd), resolution.getText().toString());
    }

    @Test
    public void aResolutionWhoseKickFailsIsToldAndNotSentToThePhone() {
        PhoneAgent phones = Devices.phones(server);
        PlayActivity play = play("cph1", Devices.webrtcAddress(server));
        waitForMessage(phones, "cph1", "KEYRESOLUTION");
        // This handler is registered only after the player has connected, so only the kick-off for
        // the new resolution gets the 503.
        server.onRaw("/api/service/kickoffClient", call -> new MockResponse().setResponseCode(503));
        play.findViewById(com.rd.webrtcplayer.R.id.ndhdi).performClick();
        waitUntil("the failure toast", () -> "操作失败请重试".equals(latestToast()));
        assertFalse(phones.received("cph1").contains("REPUSH2"));
    }

    @Test
    public void aSecondPhoneGetsItsOwnAddresses() {
        // split(":")[1] takes the text after the first colon, so this relies on the address having
        // the form host:port.
        String port = Devices.webrtcAddress(server).split(":")[1];
        play("cph1", "localhost:" + port);
        // Both players reach the same server under two host names, so the second player's stream
        // address shows that it was built from its own pull address and phone id.
        PlayActivity second = play("cph2", "127.0.0.1:" + port);
        assertEquals("webrtc://127.0.0.1:" + port + "/live/cph2",
                ((EditText) second.findViewById(com.rd.webrtcplayer.R.id.ed2)).getText().toString());
    }

    @Test
    public void aStreamThatNeverComesShowsTheHint() {
        TestScheduler clock = new TestScheduler();
        // From here on, every use of the computation scheduler gets the test clock, so the
        // player's waiting runs on virtual time.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            // With an empty phone id, no phone answers and the stream never comes.
            PlayActivity play = play("", Devices.webrtcAddress(server));
            waitUntil("the hint", () -> {
                // Each poll moves the virtual clock on by 15 seconds, until the hint toast shows.
                clock.advanceTimeBy(15, TimeUnit.SECONDS);
                return "长时间无法加载视频或者操作云手机请，请重启云手机后使用".equals(latestToast());
            });
            assertEquals(View.VISIBLE, play.findViewById(com.rd.webrtcplayer.R.id.progressBar1).getVisibility());
            // The player still sent requests to the server; only the stream is missing.
            assertTrue(server.requestCount() > 0);
        } finally {
            // Restores the default schedulers even when an assert fails, so later tests do not run
            // on this clock.
            RxJavaPlugins.reset();
        }
    }
}
