/*
 * Lets the user edit the nickname. The finish label sends the entered text to the presenter. When
 * the update succeeds, the same text goes back to the caller as the "nick_back" extra with
 * RESULT_OK. A live counter shows the input length, and a clear icon empties the field.
 */
package com.brisanor.android.ui;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.brisanor.android.R;
import com.brisanor.android.base.AbstractUniversalActivity;
import com.brisanor.android.bean.UserBean;
import com.brisanor.android.contract.PersonalDataContract;
import com.brisanor.android.presenter.PersonalDataPresenter;
import com.brisanor.android.util.SaveValueToShared;
import com.brisanor.android.util.toast.ToastUtils;

public class NickActivity extends AbstractUniversalActivity implements PersonalDataContract.View {

    @BindView(R.id.nick_top)
    RelativeLayout rlNickTop;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_nick)
    EditText etNick;
    @BindView(R.id.iv_delete_input)
    ImageView ivDeleteInput;
    @BindView(R.id.tv_num_input)
    TextView tvNumInput;

    /**
     * Created and attached in createPresenter(). Only updateUser is used; the callbacks for
     * loading a user do nothing.
     */
    private PersonalDataPresenter mPersonalDataPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nick;
    }

    @Override
    protected void initView() {

        tvTitle.setText(R.string.set_nick);
        tvRight.setText(R.string.finish);
        rlNickTop.setBackgroundResource(R.color.color_f3f4f8);
        ivBack.setImageResource(R.mipmap.back_black);
        ivBack.setOnClickListener((view) -> {
            finish();
        });

        tvRight.setOnClickListener((view) -> {
            // Empty input is refused with a toast. Otherwise only the nickname argument is filled
            // and the rest are sent as empty strings.
            String token = SaveValueToShared.getInstance().getTokenFromSP(NickActivity.this);
            String nick = String.valueOf(etNick.getText());
            if (TextUtils.isEmpty(nick)) {
                ToastUtils.showToast(NickActivity.this, R.string.toast_nick);
                return;
            }

            mPersonalDataPresenter.updateUser(token, "", "", "", nick, "", "");
        });

        ivDeleteInput.setOnClickListener((view) -> {
            etNick.setText("");
        });

        etNick.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current character count; for example, typing "abc" shows 3. Clearing
                // through the delete icon also fires this and shows 0.
                tvNumInput.setText(String.valueOf(s.length()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void createPresenter() {
        mPersonalDataPresenter = new PersonalDataPresenter();
        mPersonalDataPresenter.attachView(this);
    }

    @Override
    public void reload() {

    }

    @Override
    public void getUserSuccess(UserBean userBean) {

    }

    @Override
    public void updateUserSuccess() {
        Intent intent = new Intent();
        // Reads the field again instead of keeping the sent value, so the returned text is
        // whatever the field holds when the update succeeds. MyInfoActivity reads this extra under
        // request 11000.
        intent.putExtra("nick_back", String.valueOf(etNick.getText()));
        setResult(RESULT_OK, intent);
        finish();
    }
}
