/*
 * Shows one authorization record and lets the user cancel it. initView reads the mode and id from
 * the launching Intent, sets up the cancel button and the account label, then asks the presenter
 * for the record using the stored token. The presenter answers through getAuthInfoSuccess, which
 * fills the views and keeps the record's log id. Cancelling sends that log id back through the
 * presenter, and cancelAuthSuccess posts an event carrying the authorization id before closing the
 * screen.
 */
package com.brisanor.android.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.brisanor.android.R;
import com.brisanor.android.base.AbstractUniversalActivity;
import com.brisanor.android.bean.AuthInfo;
import com.brisanor.android.bean.MessageEvent;
import com.brisanor.android.contract.AuthInfoContract;
import com.brisanor.android.presenter.AuthInfoPresenter;
import com.brisanor.android.util.DateUtils;
import com.brisanor.android.util.DialogUtil;
import com.brisanor.android.util.ImageLoader;
import com.brisanor.android.util.SaveValueToShared;

import org.greenrobot.eventbus.EventBus;

public class AuthInfoActivity extends AbstractUniversalActivity implements AuthInfoContract.View {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_out_time)
    TextView tvOutTime;
    @BindView(R.id.tv_auth_mode)
    TextView tvAuthMode;
    @BindView(R.id.tv_auth_account)
    TextView tvAuthAccount;
    @BindView(R.id.vip_top_icon)
    ImageView ivTop;
    @BindView(R.id.tv_account_suffix)
    TextView tvAccountSuffix;

    /**
     * Created and attached in createPresenter; initView calls it directly, so createPresenter must
     * have run before initView.
     */
    AuthInfoPresenter mAuthInfoPresenter;
    /**
     * Read from the auth_type extra. A value of 1 shows the cancel button and makes
     * getAuthInfoSuccess display the authed phone; any other value hides the button and displays
     * the auth phone instead.
     */
    private int authMode = 0;
    private String authId = "";
    /**
     * Filled from the fetched record in getAuthInfoSuccess and sent with the cancel request; it
     * stays empty until a fetch has succeeded.
     */
    String logId = "";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_auth_info;
    }

    @Override
    protected void initView() {
        ivBack.setImageResource(R.mipmap.back_black);
        ivBack.setOnClickListener(v -> finish());
        tvTitle.setText(R.string.auth);

        Intent intent = getIntent();
        if (intent != null) {
            authMode = intent.getIntExtra("auth_type", 0);
            authId = intent.getStringExtra("cph_id");
            if (authMode == 1) {
                tvRight.setVisibility(View.VISIBLE);
                tvAccountSuffix.setText(R.string.auth_account);
            } else {
                tvRight.setVisibility(View.GONE);
                tvAccountSuffix.setText(R.string.auth_man);
            }
        }
        tvRight.setText(R.string.cancel_auth);
        // With no id or no stored token, nothing is fetched and the cancel click listener is never
        // attached, so the button does nothing.
        if (TextUtils.isEmpty(authId) || TextUtils.isEmpty(SaveValueToShared.getInstance().getTokenFromSP(this))) {
            return;
        }
        mAuthInfoPresenter.getAuthInfo(SaveValueToShared.getInstance().getTokenFromSP(this), authId);
        tvRight.setOnClickListener(v ->
                DialogUtil.showDeleteHistoryDialog(this, R.layout.dialog_cancel_auth, new DialogUtil.OnClickBtnOkListener() {
                    @Override
                    public void onClickBtnok(EditText etGroup, EditText etDay) {
                        mAuthInfoPresenter.cancelAuth(SaveValueToShared.getInstance().getTokenFromSP(AuthInfoActivity.this), logId);
                    }

                    @Override
                    public void onClickBtncancel() {

                    }
                })
        );
    }

    @Override
    protected void createPresenter() {
        mAuthInfoPresenter = new AuthInfoPresenter();
        mAuthInfoPresenter.attachView(this);
    }

    @Override
    public void reload() {

    }

    @Override
    public void getAuthInfoSuccess(AuthInfo result) {
        // A null result leaves every view and logId unchanged.
        if (result == null) {
            return;
        }
        logId = String.valueOf(result.getLogId());
        // Each bound view is checked for null on its own, so a missing view skips only its own
        // field while the rest are still filled.
        if (tvName != null) {
            tvName.setText(result.getPhoneName());
        }
        if (tvOutTime != null) {
            tvOutTime.setText(DateUtils.long2date(result.getExpireTime(), DateUtils.FORMAT_PATTEN1));
        }
        if (tvAuthAccount != null) {
            if (authMode == 1) {
                tvAuthAccount.setText(result.getAuthedPhone());
            } else {
                tvAuthAccount.setText(result.getAuthPhone());
            }
        }
        if (tvAuthMode != null) {
            tvAuthMode.setText(result.getAuthType());
        }
        if (ivTop == null) {
            return;
        }
        ImageLoader.getInstance().showImageLowQuality(this, result.getIcon(), ivTop, R.mipmap.vip_select);
    }

    @Override
    public void cancelAuthSuccess() {
        // The event carries authId, so any MessageEvent subscriber receives it before this screen
        // finishes.
        EventBus.getDefault().post(new MessageEvent(16, authId));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses whatever dialog DialogUtil keeps as its common dialog, so it does not outlive
        // this activity.
        DialogUtil.dismissCommonDialog();
    }
}
