/*
 * Phone-and-password login screen. Submitting checks that both fields are non-empty, then logs in
 * through LoginPresenter, first showing an agreement dialog if the agreement box is unchecked. On
 * success the presenter calls getToken, which saves the login state, broadcasts EventBus codes 5
 * and 4, opens MainActivity and finishes. createPresenter must run before any click, since every
 * login path uses loginPresenter.
 */
package com.brisanor.android.ui;

import android.content.Context;
import android.content.Intent;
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
import com.brisanor.android.contract.LoginContract;
import com.brisanor.android.presenter.LoginPresenter;
import com.brisanor.android.util.DialogUtil;
import com.brisanor.android.util.SaveValueToShared;
import com.brisanor.android.util.SystemUtil;
import com.brisanor.android.util.WebLinkMethod;
import com.brisanor.android.util.toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends AbstractUniversalActivity implements LoginContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_to_home)
    TextView tvToHome;
    @BindView(R.id.tv_to_register)
    TextView tvBackRegister;
    @BindView(R.id.tv_set_psw)
    TextView tvSetPsw;
    @BindView(R.id.top_line)
    View topLine;
    @BindView(R.id.et_verify)
    EditText etVerify;
    @BindView(R.id.et_ph_num)
    EditText etPhnum;
    @BindView(R.id.tv_bottom)
    TextView tvBottom;
    @BindView(R.id.checkbox_bottom)
    MaterialCheckBox checkBoxBottom;

    /**
     * Created and attached to this view in createPresenter; the submit handler uses it without a
     * null check.
     */
    LoginPresenter loginPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        ivBack.setImageResource(R.mipmap.back_black);
        topLine.setVisibility(View.GONE);
        ivBack.setOnClickListener(v -> finish());

        tvBackRegister.setOnClickListener(v -> {
            // FLAG_ACTIVITY_CLEAR_TOP: if LoginOrRegisterActivity is already in the task, every
            // activity above it, including this one, is removed.
            startActivity(new Intent(this, LoginOrRegisterActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        });

        tvSetPsw.setOnClickListener(v -> {
            FindPswActivity.start(LoginActivity.this);
        });
        tvToHome.setOnClickListener(v -> {
            // The phone number is checked before the password; the first empty field shows its own
            // toast and stops the submit.
            if (TextUtils.isEmpty(String.valueOf(etPhnum.getText()))) {
                ToastUtils.showToast(this, R.string.toast_ph_num);
                return;
            }
            if (TextUtils.isEmpty(String.valueOf(etVerify.getText()))) {
                ToastUtils.showToast(this, R.string.toast_input_psw);
                return;
            }
            // The dialog appears only when the box is unchecked and SystemUtil.isDestroy returns
            // false; an unchecked box with isDestroy true goes to the else branch and logs in
            // directly.
            if (!checkBoxBottom.isChecked() && !SystemUtil.isDestroy(this)) {
                // Hides the keyboard so it does not sit over the agreement dialog.
                SystemUtil.hideSoftInput(LoginActivity.this);
                DialogUtil.showAgreementDialog(context, R.layout.dialog_login, new DialogUtil.OnClickBtnOkListener() {
                    @Override
                    public void onClickBtnok(EditText etGroup, EditText etDay) {
                        checkBoxBottom.setChecked(true);
                        // Same call as the direct path: phone first, password last, with empty
                        // strings for the two middle arguments.
                        loginPresenter.login(String.valueOf(etPhnum.getText()), "", "",
                                String.valueOf(etVerify.getText()));
                        // Closed after the request is started; the result comes back later through
                        // getToken.
                        DialogUtil.dismissAgreeDialog();
                    }

                    @Override
                    public void onClickBtncancel() {

                    }
                });
            } else {
                loginPresenter.login(String.valueOf(etPhnum.getText()), "", "",
                        String.valueOf(etVerify.getText()));
            }
        });
        // Lets WebLinkMethod handle link taps in the bottom agreement text.
        tvBottom.setMovementMethod(WebLinkMethod.getInstance(this));
    }

    @Override
    protected void createPresenter() {
        loginPresenter = new LoginPresenter();
        loginPresenter.attachView(this);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    /**
     * Stores is_login and the token under "login"; GuideActivity reads that "local_token" on the
     * next launch to skip straight to MainActivity. Events go out as code 5 then 4 before
     * MainActivity starts.
     */
    @Override
    public void getToken(String token) {
        SaveValueToShared.getInstance()
                .saveToSP("login", LoginActivity.this, "is_login", true);
        SaveValueToShared.getInstance()
                .saveToSP("login", LoginActivity.this, "local_token", token);
        EventBus.getDefault().post(new MessageEvent(5));
        EventBus.getDefault().post(new MessageEvent(4));
        startActivity(new Intent(LoginActivity.this, MainActivity.class));
        finish();
    }

    @Override
    public void reload() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes any common dialog opened through DialogUtil when this screen is destroyed.
        DialogUtil.dismissCommonDialog();
    }
}
