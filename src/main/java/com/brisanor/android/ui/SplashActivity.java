/*
 * Shows the splash layout, then routes the user based on a consent flag stored in the "login"
 * preferences. Without stored consent it shows an agreement dialog. Agreeing saves the flag,
 * starts crash reporting, opens the guide screen and closes the splash. With consent already
 * stored, a one-second delayed post opens MainActivity instead. onDestroy closes the dialog and
 * drops any pending post, so neither outlives the activity.
 */
package com.brisanor.android.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.brisanor.android.BuildConfig;
import com.brisanor.android.R;
import com.brisanor.android.base.BaseApplication;
import com.brisanor.android.util.DialogUtil;
import com.brisanor.android.util.LogUtils;
import com.brisanor.android.util.SaveValueToShared;
import com.tencent.bugly.crashreport.CrashReport;

public class SplashActivity extends AppCompatActivity {
    private long start;

    private static final String TAG = "SplashActivity";
    private boolean isAgree = false;

    private AlertDialog secretDialog;
    private boolean isFirstLogin = false;
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        initView();
    }

    private void initView() {
        start = System.currentTimeMillis();

        isFirstLogin = SaveValueToShared.getInstance().getBooleanFromSP(
                "login",
                SplashActivity.this, "is_login", false);
        String token = SaveValueToShared.getInstance().getStringFromSP(
                "login",
                SplashActivity.this, "local_token", "");

        // The flag is read through the application context from the "login" file. It defaults to
        // false, so a fresh install always takes the dialog branch.
        isAgree = SaveValueToShared.getInstance().getBooleanFromSP("login",
                BaseApplication.appContext, "is_agree", false);
        if (!isAgree) {
            LogUtils.d("isAgree","isAgree:false");

            // Nothing leaves the splash until the user agrees; no other callback is registered
            // here.
            DialogUtil.initAgreeDialog(this, new DialogUtil.OnAgreeClickListener() {
                @Override
                public void onClickAgree() {
                    // The flag is saved before navigating, so the next launch takes the delayed
                    // path straight to MainActivity.
                    SaveValueToShared.getInstance().saveToSP("login",
                            SplashActivity.this, "is_agree", true);
                    isAgree = true;
                    DialogUtil.dismissAgreeDialog();
                    // Crash reporting is initialized only on this branch, after the user has
                    // agreed.
                    CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", !BuildConfig.DEBUG);//初始化bulgy/崩溃上报SDK
                    GuideActivity.start(SplashActivity.this);
                    // Finishing removes the splash from the back stack, so Back from the guide
                    // does not return here.
                    SplashActivity.this.finish();
                }
            });
        } else {
            // The handler posts to the main looper. The 1000 ms is how long the splash stays up;
            // a splash left or destroyed before then drops the start in onDestroy.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                    finish();
                }
            }, 1000);
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The agreement dialog is closed here too, so it does not outlive the activity when the
        // user leaves without agreeing.
        DialogUtil.dismissAgreeDialog();
        handler.removeCallbacksAndMessages(null);
    }

}
