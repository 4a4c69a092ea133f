/*
 * Runs the launcher start through SplashActivity. On a first run it shows the agreement dialog,
 * whose answer is stored as is_agree under the login preferences, then goes through the guide to
 * the Home tab. A later run goes straight to MainActivity after the splash second, and a refusal
 * ends the process.
 */
package com.brisanor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import com.brisanor.android.ui.GuideActivity;
import com.brisanor.android.ui.MainActivity;
import com.brisanor.android.ui.SplashActivity;
import com.brisanor.android.ui.fragment.HomeFragment;
import com.brisanor.android.util.SaveValueToShared;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

/** J1: the start, from the launcher. */
public class StartTest extends AppTestBase {

    @Test
    public void firstRunAgreesThroughGuideToHomeAndLaterRunsSkipTheDialog() {
        // Clears the stored agreement so that this run counts as the first.
        SaveValueToShared.getInstance().saveToSP("login", app, "is_agree", false);
        launch(SplashActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Agreeing must store is_agree as true before the guide is started.
        findText(dialog.getWindow().getDecorView(), "同意").performClick();
        idle();
        assertTrue(SaveValueToShared.getInstance().getBooleanFromSP("login", app, "is_agree", false));

        Intent guide = waitForStart(GuideActivity.class);
        GuideActivity choice = launch(GuideActivity.class, guide);
        // The guide starts nothing by itself until old or new user is chosen.
        assertNull("the guide waits for new or old user", nextStarted());
        choice.findViewById(R.id.rl_old).performClick();
        MainActivity main = launch(MainActivity.class, waitForStart(MainActivity.class));
        Fragment shown = null;
        // The last visible fragment wins, and it must be Home.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) shown = f;
        }
        assertTrue("Home tab shown", shown instanceof HomeFragment);

        // Forgets the first run's dialog, so any dialog found below can only come from this
        // launch.
        ShadowDialog.reset();
        launch(SplashActivity.class);
        assertNull("no dialog on a later run", ShadowDialog.getLatestDialog());
        assertNull("nothing before the splash second", nextStarted());
        // Only after one second of the splash does it start MainActivity, skipping the guide.
        idle(1000);
        Intent next = nextStarted();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void disagreeingLeavesTheAppWithoutGoingOn() {
        SaveValueToShared.getInstance().saveToSP("login", app, "is_agree", false);
        launch(SplashActivity.class);
        SplashActivity again = launch(SplashActivity.class); // the splash made again, as after a rotation
        Dialog dialog = ShadowDialog.getLatestDialog();
        Context built = dialog.getContext();
        while (!(built instanceof Activity)) built = ((ContextWrapper) built).getBaseContext();
        assertSame("the dialog is built on the splash that shows it", again, built);
        findText(dialog.getWindow().getDecorView(), "不同意").performClick();
        idle();
        // Refusing kills the app's own process, starts nothing and leaves is_agree false.
        assertTrue("the app's process is ended", ShadowProcess.wasKilled(android.os.Process.myPid()));
        assertNull(nextStarted());
        assertFalse(SaveValueToShared.getInstance().getBooleanFromSP("login", app, "is_agree", false));
    }
}
