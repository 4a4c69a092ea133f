/*
 * Takes an SMS code and a new password and submits them through FindPswPresenter. The phone extra,
 * read once in initView, picks the path. With a phone, forgetPsw resets the password. Without one,
 * changePsw uses the token saved in shared preferences. The presenter answers through
 * changePswSuccess, which either just closes this screen or opens LoginActivity first.
 */
package com.brisanor.android.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.brisanor.android.R;
import com.brisanor.android.base.AbstractUniversalActivity;
import com.brisanor.android.contract.FindPswContract;
import com.brisanor.android.presenter.FindPswPresenter;
import com.brisanor.android.util.SaveValueToShared;
import com.brisanor.android.util.toast.ToastUtils;

/**
 * 输入短信验证码和新密码。带手机号（忘记密码）时找回密码，不带时（我的资料里修改密码）用登录 token 修改密码。
 */
public class VerifyInputCodeActivity extends AbstractUniversalActivity implements FindPswContract.View {

    private FindPswPresenter findPswPresenter;
    private EditText etCode;
    private EditText etPsw;
    private String phone;

    public static void start(Context context, String phone) {
        // SINGLE_TOP keeps a second start from stacking another copy of this screen when it is
        // already on top.
        Intent starter = new Intent(context, VerifyInputCodeActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        starter.putExtra("phone", phone);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verify_code;
    }

    @Override
    protected void createPresenter() {
        findPswPresenter = new FindPswPresenter();
        findPswPresenter.attachView(this);
    }

    @Override
    protected void initView() {
        // A null or empty phone means the logged-in user is changing the password. The same
        // isEmpty test recurs in the title, the click handler and changePswSuccess, so all three
        // take the same branch.
        phone = getIntent().getStringExtra("phone");
        ImageView ivBack = findViewById(R.id.iv_back);
        ivBack.setImageResource(R.mipmap.back_black);
        ivBack.setOnClickListener(v -> finish());
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(TextUtils.isEmpty(phone) ? R.string.modify_psw : R.string.find_psw);
        etCode = findViewById(R.id.et_code);
        etPsw = findViewById(R.id.et_psw);
        // The code is checked before the password, so with both empty only the code toast shows.
        // Nothing is trimmed, so a value of only spaces passes both checks.
        findViewById(R.id.tv_sure).setOnClickListener(v -> {
            String code = String.valueOf(etCode.getText());
            String password = String.valueOf(etPsw.getText());
            if (TextUtils.isEmpty(code)) {
                ToastUtils.showToast(this, R.string.toast_code);
                return;
            }
            if (TextUtils.isEmpty(password)) {
                ToastUtils.showToast(this, R.string.toast_input_psw);
                return;
            }
            if (TextUtils.isEmpty(phone)) {
                // The token comes from shared preferences and takes the place of the phone, which
                // this path does not have.
                findPswPresenter.changePsw(SaveValueToShared.getInstance().getTokenFromSP(this), code, password);
            } else {
                findPswPresenter.forgetPsw(code, password, phone);
            }
        });
    }

    @Override
    public void getCode(String code) {
        // 验证码已在上一个页面发送
    }

    @Override
    public void changePswSuccess() {
        // Changing the password from the profile just returns to the previous screen.
        if (TextUtils.isEmpty(phone)) {
            finish();
        } else {
            // 找回密码后回到登录页，CLEAR_TOP 同时关闭找回密码页
            LoginActivity.start(this);
            finish();
        }
    }

    @Override
    public void reload() {

    }
}
