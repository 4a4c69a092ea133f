/*
 * Runs phone-number sign-in with a one-time code, or links a phone to an account when an "open_id"
 * extra is passed. The send-code button validates the number and asks LoginOrRegisterPresenter for
 * a code, and the presenter's getCode callback starts a 60-second countdown that locks the button.
 * The confirm button validates the number and code, asks for consent through a dialog when the
 * checkbox is unchecked, then calls login. The presenter answers through getToken or bindWxSuc.
 * Each stores the token in the "login" preferences and opens MainActivity.
 */
package com.brisanor.android.ui;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.brisanor.android.R;
import com.brisanor.android.base.AbstractUniversalActivity;
import com.brisanor.android.bean.MessageEvent;
import com.brisanor.android.contract.LoginOrRegisterContract;
import com.brisanor.android.presenter.LoginOrRegisterPresenter;
import com.brisanor.android.util.DialogUtil;
import com.brisanor.android.util.LogUtils;
import com.brisanor.android.util.SaveValueToShared;
import com.brisanor.android.util.SystemUtil;
import com.brisanor.android.util.Utils;
import com.brisanor.android.util.ValidatorUtil;
import com.brisanor.android.util.WebLinkMethod;
import com.brisanor.android.util.toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class LoginOrRegisterActivity extends AbstractUniversalActivity implements LoginOrRegisterContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.top_line)
    View topLine;
    @BindView(R.id.tv_to_login)
    TextView tvToLogin;
    @BindView(R.id.tv_to_home)
    TextView tvToHome;
    @BindView(R.id.et_ph_num)
    EditText etPhNum;
    @BindView(R.id.et_verify)
    EditText etVerify;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.checkbox_bottom)
    MaterialCheckBox checkBoxBottom;
    @BindView(R.id.tv_bottom)
    TextView tvBottom;

    /**
     * Set in createPresenter; the click handlers set up in initView call it, so it must exist
     * before any tap.
     */
    private LoginOrRegisterPresenter loginOrRegisterPresenter;
    /**
     * Stays "" when no intent is present; the extra read in initView may replace it with null, and
     * TextUtils.isEmpty in login treats both as "no open id".
     */
    private String openId = "";
    private boolean isByteDanceRegister = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_register;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            openId = intent.getStringExtra("open_id");
            isByteDanceRegister = intent.getBooleanExtra("isByteDanceRegist", false);
        }

        ivBack.setImageResource(R.mipmap.back_black);
        topLine.setVisibility(View.GONE);
        ivBack.setOnClickListener(v -> finish());

        // Opens LoginActivity on top without finishing this screen, so back returns here.
        tvToLogin.setOnClickListener(v -> LoginActivity.start(this));
        tvToHome.setOnClickListener(v -> {
            String phNum = String.valueOf(etPhNum.getText());
            String code = String.valueOf(etVerify.getText());
            // The phone number is checked before the code, so a bad number always gives the
            // phone-number toast even when the code is also bad.
            if (!ValidatorUtil.isMobile(phNum)) {
                ToastUtils.showToast(this, R.string.toast_ph_num);
                return;
            }
            // Passes only when Utils.isNum accepts the code and it is exactly 6 characters long or
            // empty; for example "12345" fails on length and shows the code toast.
            if (Utils.isNum(code) && (6 == code.length() || TextUtils.isEmpty(code))) {
                // Without the checkbox ticked nothing is sent yet; the keyboard is hidden and the
                // consent dialog decides. Cancel leaves the box unticked and does nothing.
                if (!checkBoxBottom.isChecked()) {
                    SystemUtil.hideSoftInput(this);
                    DialogUtil.showAgreementDialog(context, R.layout.dialog_login, new DialogUtil.OnClickBtnOkListener() {
                        @Override
                        public void onClickBtnok(EditText etGroup, EditText etDay) {
                            // Ticking the box first means a second tap on the confirm button skips
                            // the dialog. The two EditText arguments are not read here.
                            checkBoxBottom.setChecked(true);
                            login(phNum, code);
                            DialogUtil.dismissAgreeDialog();
                        }

                        @Override
                        public void onClickBtncancel() {

                        }
                    });
                } else {
                    login(phNum, code);
                }
            } else {
                ToastUtils.showToast(this, R.string.toast_code);
            }
        });
        // Only the number is validated here; the countdown starts in getCode, so if sending fails
        // the button stays enabled for another try.
        tvSendCode.setOnClickListener(v -> {
            String phNum = String.valueOf(etPhNum.getText());
            if (!ValidatorUtil.isMobile(phNum)) {
                ToastUtils.showToast(this, R.string.toast_ph_num);
                return;
            }
            loginOrRegisterPresenter.sendCode(phNum);
        });

        tvBottom.setMovementMethod(WebLinkMethod.getInstance(this));
    }

    /**
     * With no open id this is a plain login with two empty extra arguments; otherwise the same
     * phone and code go to bindWx along with the open id.
     */
    private void login(String phNum, String code) {
        if (TextUtils.isEmpty(openId)) {
            loginOrRegisterPresenter.login(phNum, code, "", "");
        } else {
            loginOrRegisterPresenter.bindWx(openId, phNum, code);
        }
    }

    @Override
    protected void createPresenter() {
        loginOrRegisterPresenter = new LoginOrRegisterPresenter();
        loginOrRegisterPresenter.attachView(this);
    }

    @Override
    public void reload() {

    }

    /**
     * The received code string is not used; only the success toast and the countdown follow.
     */
    @Override
    public void getCode(String code) {
        LogUtils.d("wq", "test code received");
        ToastUtils.showToast(this, R.string.toast_send_success);
        downTimer.start();
    }

    @Override
    public void getToken(String token) {
        // An empty or null token counts as a failed login, and nothing is stored.
        if (!TextUtils.isEmpty(token)) {
            LogUtils.d("wq", "token received");
            SaveValueToShared.getInstance().saveToSP("login", this, "is_login", true);
            SaveValueToShared.getInstance().saveToSP("login", this, "local_token", token);
            // Within this document, MainActivity handles code 5 by fetching the user and code 4 by
            // fetching activity pictures, but only if a MainActivity is registered with EventBus
            // when these are posted.
            EventBus.getDefault().post(new MessageEvent(5));
            EventBus.getDefault().post(new MessageEvent(4));
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            ToastUtils.showToast(this, R.string.toast_login_fail);
        }
    }

    @Override
    public void bindWxSuc(String token) {
        // Stores the same two preference values as getToken, but posts no events and opens
        // MainActivity with FLAG_ACTIVITY_CLEAR_TOP.
        if (!TextUtils.isEmpty(token)) {
            LogUtils.d("wq", "token received");
            SaveValueToShared.getInstance().saveToSP("login", this, "is_login", true);
            SaveValueToShared.getInstance().saveToSP("login", this, "local_token", token);
            startActivity(new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            finish();
        } else {
            ToastUtils.showToast(this, R.string.toast_login_fail);
        }
    }

    /**
     * Built when the activity is constructed, before initView: runs for 60 s and ticks every
     * second.
     */
    private CountDownTimer downTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            if (tvSendCode != null) {
                // Integer division drops the fraction, so 42500 ms left shows "42s"; the button
                // stays disabled for the whole run.
                tvSendCode.setText(millisUntilFinished / 1000 + "s");
                tvSendCode.setEnabled(false);
            }
        }

        @Override
        public void onFinish() {
            // The null checks guard ticks or the finish callback arriving when the view is not
            // bound.
            if (tvSendCode != null) {
                tvSendCode.setText("验证码");
                tvSendCode.setEnabled(true);
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from touching this activity's views after it is
        // destroyed.
        downTimer.cancel();
        isByteDanceRegister = false;
        DialogUtil.dismissCommonDialog();
    }
}
