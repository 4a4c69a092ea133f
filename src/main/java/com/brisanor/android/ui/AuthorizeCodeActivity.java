/*
 * Lets the user type an authorization code and redeem it. The get button reads the text field,
 * rejects an empty entry with a toast, and otherwise passes the stored token and the code to the
 * presenter. The presenter reports success through exchangeSuccess, which shows a confirmation
 * toast. The presenter is built in createPresenter and has to exist before the button is pressed.
 */
package com.brisanor.android.ui;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.brisanor.android.R;
import com.brisanor.android.base.AbstractUniversalActivity;
import com.brisanor.android.contract.AuthorizeCodeContract;
import com.brisanor.android.presenter.AuthorizeCodePresenter;
import com.brisanor.android.util.ResUtils;
import com.brisanor.android.util.SaveValueToShared;
import com.brisanor.android.util.toast.ToastUtils;

public class AuthorizeCodeActivity extends AbstractUniversalActivity implements AuthorizeCodeContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.authorize_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_get_cph)
    TextView tvGetCPH;
    @BindView(R.id.et_authorize)
    EditText etAuthorize;

    private AuthorizeCodePresenter mAuthorizeCodePresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_authorize_code;
    }

    @Override
    protected void initView() {
        ivBack.setImageResource(R.mipmap.back_black);
        ivBack.setOnClickListener(v -> finish());
        tvTitle.setText(R.string.authorize_code);
        rlTop.setBackgroundColor(ResUtils.getColor(this, R.color.color_f3f4f8));
        tvGetCPH.setOnClickListener(v -> {
            String code = String.valueOf(etAuthorize.getText());
            // Only an empty field is rejected; text made of spaces is not empty to
            // TextUtils.isEmpty, so it is sent as typed.
            if (TextUtils.isEmpty(code)) {
                ToastUtils.showToast(this, R.string.toast_input_authorize);
                return;
            }
            // The token is read fresh from shared storage on every press rather than being cached
            // in a field.
            mAuthorizeCodePresenter.exchange(SaveValueToShared.getInstance().getTokenFromSP(context), code);
        });
    }

    @Override
    protected void createPresenter() {
        mAuthorizeCodePresenter = new AuthorizeCodePresenter();
        mAuthorizeCodePresenter.attachView(this);
    }

    @Override
    public void reload() {

    }

    @Override
    public void exchangeSuccess() {
        ToastUtils.showToast(this, R.string.toast_exchange_authorize);
    }
}
