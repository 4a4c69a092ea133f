/*
 * Shows the settings screen: a back button, an account row that opens AccountSafeActivity, a
 * message toggle and a logout button. The toggle's state is kept as the "is_receive" boolean in
 * the "login" preferences and is loaded into the switch when the screen opens. Turning the toggle
 * on posts MessageEvent(15) on EventBus, and turning it off closes and releases the
 * WebSocketManager instance. Logout blanks the stored login values and the in-memory user, posts
 * MessageEvent(2) and finishes.
 */
package com.brisanor.android.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;

import com.brisanor.android.R;
import com.brisanor.android.base.AbstractUniversalActivity;
import com.brisanor.android.bean.MessageEvent;
import com.brisanor.android.bean.User;
import com.brisanor.android.util.ABImmersiveUtils;
import com.brisanor.android.util.LogUtils;
import com.brisanor.android.util.ResUtils;
import com.brisanor.android.util.SaveValueToShared;
import com.brisanor.android.util.Utils;
import com.brisanor.android.util.manager.WebSocketManager;
import com.brisanor.android.util.toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends AbstractUniversalActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.setting_top)
    RelativeLayout rlSettingTop;

    @BindView(R.id.rl_account)
    RelativeLayout rlAccount;

    @BindView(R.id.btn_toggle)
    ToggleButton btnToggle;

    @BindView(R.id.btn_logout)
    TextView btnLogout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settting;
    }

    @Override
    protected void initView() {
        // The same color resource is used again below for the top bar background.
        ABImmersiveUtils.darkMode(this, ResUtils.getColor(this, R.color.color_f3f4f8), 0f);
        tvTitle.setText(R.string.set);
        ivBack.setImageResource(R.mipmap.back_black);
        ivBack.setOnClickListener(v -> finish());

        rlSettingTop.setBackgroundResource(R.color.color_f3f4f8);
        rlAccount.setOnClickListener(new Utils.NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                startActivity(new Intent(SettingActivity.this, AccountSafeActivity.class));
            }
        });

        // The saved state is applied before the change listener is set, so opening the screen
        // shows the stored value without saving, posting an event or showing a toast.
        setToggleStatus();
        btnToggle.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                SaveValueToShared.getInstance().saveToSP("login", this, "is_receive", true);
                EventBus.getDefault().post(new MessageEvent(15));
                ToastUtils.showToast(this, R.string.toast_open_msg);
            } else {
                SaveValueToShared.getInstance().saveToSP("login", this, "is_receive", false);
                // The preference is written first, then close runs on the current instance before
                // release is called.
                WebSocketManager.getInstance().close();
                WebSocketManager.release();
                ToastUtils.showToast(this, R.string.toast_close_msg);
            }
        });

        btnLogout.setOnClickListener(new Utils.NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The four stored values are set to "" rather than removed. Only the header image
                // and nickname are cleared on the in-memory User.
                SaveValueToShared.getInstance().saveToSP("login", SettingActivity.this, "local_token", "");
                SaveValueToShared.getInstance().saveToSP("login", SettingActivity.this, "user_head", "");
                SaveValueToShared.getInstance().saveToSP("login", SettingActivity.this, "user_phone", "");
                SaveValueToShared.getInstance().saveToSP("login", SettingActivity.this, "user_id", "");
                User.getUser().setHeaderImg("");
                User.getUser().setNickName("");
                EventBus.getDefault().post(new MessageEvent(2));
                finish();
            }
        });
    }

    private void setToggleStatus() {
        // Defaults to false when nothing is stored, so the switch starts off on first use.
        boolean status = SaveValueToShared.getInstance().getBooleanFromSP("login", this, "is_receive", false);
        LogUtils.e("wq", "status:" + status);
        btnToggle.setChecked(status);
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    public void reload() {

    }

}
