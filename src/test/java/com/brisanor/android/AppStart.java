/*
 * Runs the app from its launcher intent for up to six screens without asserting anything, printing
 * each screen's visible texts and saving a picture of it to a screens folder under java.io.tmpdir.
 * Each step builds the activity the current intent names, lets the main looper run, and captures
 * the screen together with the latest dialog. It answers that dialog if it is showing, then uses
 * the next started intent for the next step. The loop stops when no intent follows or after step
 * 6, and the server is shut down either way.
 */
package com.brisanor.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.CloudServer;
import standin.Devices;

/**
 * The start (README): runs the server stand-in and the MQTT broker, points the app at it (api.host), launches the manifest's LAUNCHER
 * activity under Robolectric, then follows the screens it opens. Each screen's visible texts are printed and a PNG
 * of it is saved as target/screens/N-Name.png. A shown dialog is answered with its agree button ("同意"), as a user
 * starting the app would. Run: mvn test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        CloudServer server = new CloudServer().start();
        System.out.println("MQTT broker (websocket): " + Devices.mqttAddress(server));
        try {
            Application app = RuntimeEnvironment.getApplication();
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            File dir = new File(System.getProperty("java.io.tmpdir"), "screens");
            dir.mkdirs();
            for (int step = 1; intent != null && step <= 6; step++) {
                // asSubclass throws ClassCastException if the component's class is not an
                // Activity, which ends the run.
                Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                Activity activity = Robolectric.buildActivity(type, intent).setup().get();
                settle();
                // Only a dialog that is still showing is answered, by clicking the view that
                // carries the agree text.
                Dialog dialog = ShadowDialog.getLatestDialog();
                show(step + "-" + type.getSimpleName(), activity, dialog, dir);
                if (dialog != null && dialog.isShowing()) {
                    View agree = AppTestBase.findText(dialog.getWindow().getDecorView(), "同意");
                    if (agree != null) {
                        agree.performClick();
                        settle();
                    }
                }
                intent = shadowOf(app).getNextStartedActivity();
                // the guide waits for the user's choice: the runner takes the old user's way, to the main screen
                if (intent == null && activity.findViewById(R.id.rl_old) != null) {
                    activity.findViewById(R.id.rl_old).performClick();
                    intent = shadowOf(app).getNextStartedActivity();
                }
            }
        } finally {
            server.shutdown();
        }
    }

    /**
     * Twenty rounds of 100 ms of looper time plus 20 ms of real sleep, about 2 s simulated and 0.4
     * s real. Delayed posts get to run, and threads outside the looper get real time to post back.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    private static void show(String name, Activity activity, Dialog dialog, File dir) throws Exception {
        System.out.println("=== " + name + " ===");
        List<String> texts = new ArrayList<>();
        View decor = activity.getWindow().getDecorView();
        collect(decor, texts);
        boolean dialogShown = dialog != null && dialog.isShowing();
        if (dialogShown) {
            texts.add("--- dialog ---");
            collect(dialog.getWindow().getDecorView(), texts);
        }
        for (String text : texts) System.out.println(text);
        // Math.max(1, ...) keeps createBitmap from failing on a zero size, so a decor that was
        // never laid out gives a 1 by 1 picture.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        if (dialogShown) {
            View view = dialog.getWindow().getDecorView();
            // A shown dialog is drawn over a black dim of alpha 96 and centred by half the size
            // difference. A 600 px wide dialog on the 720 px wide screen starts at x = 60.
            canvas.drawColor(Color.argb(96, 0, 0, 0));
            canvas.translate((decor.getWidth() - view.getWidth()) / 2f, (decor.getHeight() - view.getHeight()) / 2f);
            view.draw(canvas);
        }
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("(picture: " + file + ")");
    }

    private static void collect(View view, List<String> texts) {
        // Views that are not shown are skipped along with their subtrees, each text is trimmed,
        // and blank texts are left out.
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) texts.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }
}
