/*
 * Routes the user at launch: if a login token is saved under the "login" preferences as
 * "local_token", it jumps straight to MainActivity and finishes; otherwise it stays on screen so
 * the user can pick rlNew (NewActivity) or rlOld (MainActivity), each of which also finishes this
 * screen. It also builds a non-dismissable agreement dialog that records consent as "is_agree",
 * and a helper that rebuilds HTML text so its links become ClickableSpans.
 */
package com.brisanor.android.ui;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.brisanor.android.R;
import com.brisanor.android.base.AbstractUniversalActivity;
import com.brisanor.android.util.LogUtils;
import com.brisanor.android.util.SaveValueToShared;
import com.brisanor.android.util.WebLinkMethod;
import com.brisanor.android.util.toast.ToastUtils;

import java.util.Objects;

public class GuideActivity extends AbstractUniversalActivity {

    /**
     * Set to true only by the agree button in initAgreeDialog, at the same moment "is_agree" is
     * written to preferences.
     */
    private boolean isAgree = false;
    @BindView(R.id.rl_new)
    RelativeLayout rlNew;
    @BindView(R.id.rl_old)
    RelativeLayout rlOld;

    /**
     * Assigned by builder.create() before show(), so it is already set when the agree listener
     * later calls dismiss on it.
     */
    private AlertDialog secretDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initView() {
        // The empty-string default makes a missing key look the same as an empty token, so both
        // fall into the "localToken is empty" branch.
        String localToken = SaveValueToShared.getInstance().getStringFromSP("login", this,
                "local_token", "");
        // This branch does not return, so the click listeners below are still attached even though
        // the activity is finishing.
        if (!TextUtils.isEmpty(localToken)) {
            LogUtils.d("wq", "localToken is not empty");
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            LogUtils.d("wq", "localToken is empty");
        }

        rlNew.setOnClickListener(v -> {
            // FLAG_ACTIVITY_SINGLE_TOP reuses a NewActivity already at the top of the stack
            // instead of stacking another; finish() removes this screen so Back does not return
            // here.
            startActivity(new Intent(this, NewActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
            finish();
        });
        rlOld.setOnClickListener(v -> {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        });


    }

    /**
     * Static launcher; like the rlNew path it uses FLAG_ACTIVITY_SINGLE_TOP so a GuideActivity
     * already on top is reused.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, GuideActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    public void reload() {

    }

    /**
     * The disagree button only shows a toast and leaves the dialog open, while agree persists the
     * flag and dismisses it. With both cancel options disabled below, Back and outside touches do
     * nothing, so agree is the only way out.
     */
    private void initAgreeDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_secret, null);
        TextView tvAgree = dialogView.findViewById(R.id.tv_agree);

        // Lets WebLinkMethod handle taps on links inside the agreement text.
        tvAgree.setMovementMethod(WebLinkMethod.getInstance(this));

        View tvDisagree = dialogView.findViewById(R.id.disagree);
        tvDisagree.setOnClickListener(v -> {
            ToastUtils.showToast(this, "使用本软件前您需要阅读并同意《用户协议》与《隐私政策》");
        });
        View tvAgreed = dialogView.findViewById(R.id.agree);
        tvAgreed.setOnClickListener(v -> {
            SaveValueToShared.getInstance().saveToSP("login", this, "is_agree", true);
            isAgree = true;
            secretDialog.dismiss();
        });
        builder.setView(dialogView);
        secretDialog = builder.create();
        Window window = secretDialog.getWindow();
        // Makes the window background transparent so only the inflated layout is drawn;
        // requireNonNull throws if the dialog has no window.
        Objects.requireNonNull(window).setBackgroundDrawableResource(android.R.color.transparent);
        secretDialog.setCanceledOnTouchOutside(false);
        secretDialog.setCancelable(false);
        secretDialog.show();
    }

    /**
     * Parses the HTML and, only when the result is a SpannableStringBuilder, swaps each URLSpan
     * for a ClickableSpan and sets the text; otherwise it just logs and leaves textView unchanged.
     * Example: "<a href='u'>Terms</a>" becomes "Terms" with a URLSpan over 0..5, replaced by a
     * ClickableSpan over 0..5 whose click only logs, so the URL is never opened.
     */
    public void setTextShow(TextView textView, String htmlTxt) {
        Spanned htmlString = Html.fromHtml(htmlTxt);
        if (htmlString instanceof SpannableStringBuilder) {
            LogUtils.d("htmlString", "in:" + htmlTxt);
            LogUtils.d("htmlString", "in spanned:" + htmlString);

            SpannableStringBuilder ssb = (SpannableStringBuilder) htmlString;
            URLSpan[] spans = ssb.getSpans(0, ssb.length(), URLSpan.class);
            LogUtils.d("GuideActivity", "" + spans.length);
            // replace each URL span with a clickable span over the same range
            for (URLSpan span : spans) {
                LogUtils.d("GuideActivity", "span for");
                final int start = ssb.getSpanStart(span);
                final int end = ssb.getSpanEnd(span);
                final String url = span.getURL();
                LogUtils.d("GuideActivity", url);
                // Removing the URLSpan first keeps its default open-the-link behaviour from firing
                // alongside the new span.
                ssb.removeSpan(span);
                // SPAN_INCLUSIVE_EXCLUSIVE extends the span over text inserted at its start but
                // not at its end.
                ssb.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        LogUtils.d("GuideActivity", "222222");
                    }
                }, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            }
            textView.setText(ssb);
        } else {
            LogUtils.d("htmlString", "out");
        }
    }
}
