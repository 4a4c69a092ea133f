/*
 * First step of password recovery: the user enters a phone number and asks for a verification
 * code. The number is checked locally before the presenter sends the code request. When the
 * presenter reports the code, the flow moves on to VerifyInputCodeActivity with the number
 * currently in the field. The send button's background tracks whether the field is empty.
 */
package com.brisanor.android.ui;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.brisanor.android.R;
import com.brisanor.android.base.AbstractUniversalActivity;
import com.brisanor.android.contract.FindPswContract;
import com.brisanor.android.presenter.FindPswPresenter;
import com.brisanor.android.util.LogUtils;
import com.brisanor.android.util.ResUtils;
import com.brisanor.android.util.ValidatorUtil;
import com.brisanor.android.util.toast.ToastUtils;

/**
 * 忘记密码
 *
 */
public class FindPswActivity extends AbstractUniversalActivity implements FindPswContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.top_line)
    View topLine;
    @BindView(R.id.et_phone_num)
    EditText etPhoneNum;
    @BindView(R.id.tv_send_verify)
    TextView tvSendVerify;

    private FindPswPresenter findPswPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_pwd;
    }

    /**
     * SINGLE_TOP makes Android reuse this activity when it is already on top instead of stacking a
     * second copy.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, FindPswActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(starter);
    }

    @Override
    protected void createPresenter() {
        findPswPresenter = new FindPswPresenter();
        findPswPresenter.attachView(this);
    }

    @Override
    protected void initView() {
        ivBack.setImageResource(R.mipmap.back_black);
        topLine.setVisibility(View.GONE);

        ivBack.setOnClickListener(v -> finish());

        tvSendVerify.setOnClickListener(v -> {
            String phoneNum = String.valueOf(etPhoneNum.getText());
            // Invalid numbers only show a toast and never reach the presenter.
            if (!ValidatorUtil.isMobile(phoneNum)) {
                ToastUtils.showToast(this, R.string.toast_ph_num);
                return;
            }
            findPswPresenter.sendCode(phoneNum);
        });

        etPhoneNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This only changes the look of the button. It stays clickable when the field is
                // empty, and the mobile check then rejects the input.
                if (!TextUtils.isEmpty(s)) {
                    tvSendVerify.setBackground(ResUtils.getDrawable(FindPswActivity.this, R.drawable.left_right_circle_029ffc));
                } else {
                    tvSendVerify.setBackground(ResUtils.getDrawable(FindPswActivity.this, R.drawable.ractangle_a7a7a7_360));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void reload() { }

    @Override
    public void getCode(String code) {
        LogUtils.d("wq", code);
        // Reads the field again instead of the number that was sent, so an edit made while waiting
        // is what gets passed on.
        VerifyInputCodeActivity.start(this, String.valueOf(etPhoneNum.getText()));
    }
}
