package com.brisanor.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brisanor.android.ui.MainActivity;
import com.brisanor.android.util.SaveValueToShared;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.CloudServer;
import standin.Store;

/**
 * What the job tests share: the server stand-in started for each test with the app pointed at it (api.host),
 * waiting for answers that arrive on the main looper, and a user signed in as the app stores it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTestBase {
    protected CloudServer server;
    protected Application app;

    @Before
    public void startServer() throws Exception {
        server = new CloudServer().start();
        app = RuntimeEnvironment.getApplication();
        SaveValueToShared.getInstance().saveToSP("login", app, "is_agree", true);
    }

    private final java.util.List<ActivityController<?>> launched = new java.util.ArrayList<>();

    @After
    public void stopServer() throws Exception {
        // Activities end with the test, so their EventBus subscriptions and sockets don't reach into the next one.
        for (ActivityController<?> controller : launched) {
            try {
                if (!controller.get().isDestroyed()) controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // an activity already torn down by the app itself
            }
        }
        server.shutdown();
    }

    /** Signs the seeded user (or the given one) in the way LoginActivity leaves it: flag and token in "login". */
    protected Store.User signIn(String phone) {
        Store.User user = server.store.usersByPhone.get(phone);
        SaveValueToShared.getInstance().saveToSP("login", app, "is_login", true);
        SaveValueToShared.getInstance().saveToSP("login", app, "local_token", server.store.issueToken(user));
        return user;
    }

    protected <A extends Activity> A launch(Class<A> type) {
        return launch(type, new Intent(app, type));
    }

    protected <A extends Activity> A launch(Class<A> type, Intent intent) {
        ActivityController<A> controller = Robolectric.buildActivity(type, intent).setup();
        launched.add(controller);
        idle();
        return controller.get();
    }

    /**
     * Starts MainActivity for a signed-in user and waits for the invite or activity dialog it opens after the update check: DialogUtil
     * keeps one dialog, so a later one would close a dialog the test has opened meanwhile.
     */
    protected MainActivity launchMain() {
        MainActivity main = launch(MainActivity.class);
        waitUntil("Main's invite or activity dialog",
                () -> shownDialogWith(R.id.btn_check_detail) != null || shownDialogWith(R.id.banner_activity) != null);
        return main;
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** A shown dialog that holds a view with this id, or null. */
    protected static Dialog shownDialogWith(int id) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) != null) return dialog;
        }
        return null;
    }

    /** Runs the main looper (and its delayed posts up to the given time) so that posted work happens. */
    protected static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits till the stand-in has this many requests in all, and 300 ms more for the last answer to reach the screen. */
    protected void waitForAnswers(String what, int requests) {
        waitUntil(what, () -> server.requestCount() >= requests);
        long settled = System.currentTimeMillis() + 300;
        waitUntil(what, () -> System.currentTimeMillis() > settled);
    }

    /** Waits, running the main looper, until the condition holds (answers from the stand-in arrive there). */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        idle();
    }

    /** The activity the app asked to start next, or null. */
    protected Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    /** Waits for the app to start an activity of this type and returns its Intent. */
    protected Intent waitForStart(Class<? extends Activity> type) {
        Intent[] found = new Intent[1];
        waitUntil("start of " + type.getSimpleName(), () -> {
            for (Intent next; (next = nextStarted()) != null; ) {
                if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    protected static String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The first shown TextView (or subclass) with exactly this text, searched from the given view. */
    protected static <V extends TextView> V findText(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString().trim())) {
            @SuppressWarnings("unchecked") V found = (V) root;
            return found;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                V found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
