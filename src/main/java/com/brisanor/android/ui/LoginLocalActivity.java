/*
 * Login entry offering one-tap and WeChat login. initView registers this activity on EventBus and
 * sets up the WeChat API; a WeChat auth code arrives as MessageEvent code 11, which shows a
 * loading dialog and calls the presenter's wxLogin. Success callbacks store is_login and
 * local_token under "login", post codes 4 then 5, and finish; failures either open
 * LoginOrRegisterActivity or show a toast. The EventBus registration from initView is undone in
 * onDestroy.
 */
package com.brisanor.android.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.brisanor.android.R;
import com.brisanor.android.base.AbstractUniversalActivity;
import com.brisanor.android.bean.MessageEvent;
import com.brisanor.android.bean.TokenBean;
import com.brisanor.android.contract.LoginLocalContract;
import com.brisanor.android.presenter.LoginLocalPresenter;
import com.brisanor.android.util.DialogUtil;
import com.brisanor.android.util.LogUtils;
import com.brisanor.android.util.SaveValueToShared;
import com.brisanor.android.util.toast.ToastUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 一键登录,还有别的登录方式的activity
 */
public class LoginLocalActivity extends AbstractUniversalActivity
        implements LoginLocalContract.View, IWXAPIEventHandler {
    private static final String TAG = "LoginLocalActivity";
    /**
     * Created and attached in createPresenter; getCode calls it whenever a code-11 event arrives.
     */
    private LoginLocalPresenter mLoginLocalPresenter;
    private IWXAPI api;
    @BindView(R.id.tv_login_local)
    TextView tvLoginLocal;
    @BindView(R.id.iv_ph_login)
    ImageView ivPHLogin;
    @BindView(R.id.iv_wx_login)
    ImageView ivWXLogin;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_local;
    }

    @Override
    protected void initView() {
        // Paired with unregister in onDestroy; without it getCode never receives events.
        EventBus.getDefault().register(this);

        //微信登录
        initWX();
    }

    private void initWX() {
        // The third argument asks the SDK to check the app signature; registerApp is called only
        // when creation returned an API object, using the same id.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        if (api != null) {
            api.registerApp("YOUR_WECHAT_APP_ID");
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp != null) {
            LogUtils.e(TAG, baseResp.toString());
            switch (baseResp.errCode) {
                //取消授权
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    ToastUtils.showToast(LoginLocalActivity.this, "取消授权");
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    ToastUtils.showToast(LoginLocalActivity.this, "拒绝授权");
                    break;
                case BaseResp.ErrCode.ERR_OK:
                    LogUtils.e(TAG, baseResp.toString());
                    break;
            }
        } else {
            LogUtils.e("WXLoginActivity", "baseresp is null");
        }
    }

    @Override
    protected void createPresenter() {
        mLoginLocalPresenter = new LoginLocalPresenter();
        mLoginLocalPresenter.attachView(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCode(MessageEvent messageEvent) {
        // Only code 11 starts a login. This activity also posts codes 4 and 5 while still
        // registered, and those are ignored here, so its own posts do not trigger another login.
        if (messageEvent.getCode() == 11) {
            DialogUtil.createLoadingDialog(this, "微信登录中...");
            String code = messageEvent.getMessage();
            LogUtils.e(TAG, "code received");
            mLoginLocalPresenter.wxLogin(code);
        }
    }

    @Override
    public void getPhoneSuccess(TokenBean tokenBean) {
        LogUtils.d(TAG, tokenBean.toString());
        // Same storage as the WeChat path: is_login true plus the token, both under the "login"
        // preference name.
        SaveValueToShared.getInstance().saveToSP("login", this, "is_login",
                true);
        SaveValueToShared.getInstance().saveToSP("login", this, "local_token",
                tokenBean.getToken());
        EventBus.getDefault().post(new MessageEvent(4));
        EventBus.getDefault().post(new MessageEvent(5));
        finish();
    }

    @Override
    public void getPhoneFail() {
        // When the phone fetch fails, the user is sent to the full login or register screen and
        // this one closes.
        startActivity(new Intent(this, LoginOrRegisterActivity.class));
        finish();
    }

    @Override
    public void wxLoginSuc(TokenBean tokenBean) {
        String token = tokenBean.getToken();
        // With an empty token nothing is stored, no event is posted and the activity stays open.
        if (!TextUtils.isEmpty(token)) {
            LogUtils.d("wq", "token received");
            SaveValueToShared.getInstance().saveToSP("login", this,
                    "is_login", true);
            SaveValueToShared.getInstance().saveToSP("login", this,
                    "local_token", token);
            EventBus.getDefault().post(new MessageEvent(4));
            EventBus.getDefault().post(new MessageEvent(5));
            finish();
        }

    }

    @Override
    public void wxLoginFail(int code, String openId) {
        // Code -10007 starts LoginOrRegisterActivity with the openId as the "open_id" extra and
        // FLAG_ACTIVITY_CLEAR_TOP; any other code only toasts. Both paths finish this screen.
        if (code == -10007) {
            Intent intent = new Intent(this, LoginOrRegisterActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("open_id", openId);
            startActivity(intent);
        } else {
            ToastUtils.showToast(this, "微信登录失败");
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in initView, so events posted after this screen is
        // destroyed no longer reach it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void reload() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Passes every key straight to the default handling.
        return super.onKeyDown(keyCode, event);
    }
}
