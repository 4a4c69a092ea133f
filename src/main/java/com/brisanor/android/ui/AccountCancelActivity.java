/*
 * Lets a logged-in user delete their account by confirming a code. A tap on the cancel button
 * reads the stored phone number and asks the presenter to send a code. The contract's getCode
 * callback opens a dialog where the user enters it. Checked input goes back to the presenter with
 * the saved token. On success the token is wiped, a logout event is posted, and the app returns to
 * MainActivity.
 */
package com.brisanor.android.ui;

import android.content.Intent;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.brisanor.android.R;
import com.brisanor.android.base.AbstractUniversalActivity;
import com.brisanor.android.bean.MessageEvent;
import com.brisanor.android.contract.AccountCancelContract;
import com.brisanor.android.presenter.AccountCancelPresenter;
import com.brisanor.android.util.DialogUtil;
import com.brisanor.android.util.LogUtils;
import com.brisanor.android.util.SaveValueToShared;
import com.brisanor.android.util.toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 此类描述的是：注销账户
 *
 */
public class AccountCancelActivity extends AbstractUniversalActivity implements AccountCancelContract.View{
    private AccountCancelPresenter mAccountCancelPresenter;
    @BindView(R.id.setting_top)
    RelativeLayout rlTop;
    @BindView(R.id.iv_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_middle)
    TextView tvMiddle;
    @BindView(R.id.account_cancel)
    TextView tvAccountCancel;

    /**
     * Passed as the first setting to DialogUtil.showCancelDialog along with this screen.
     */
    private static final int numLimit = 6;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_cancel;
    }

    @Override
    protected void initView() {
        imgBack.setImageResource(R.mipmap.back_black);
        imgBack.setOnClickListener(v->finish());
        tvTitle.setText(R.string.account_cancel);
        // The tip string holds HTML markup, so it is parsed into styled text instead of being
        // shown as raw tags.
        Spanned span = Html.fromHtml(getString(R.string.account_cancel_tips));
        tvMiddle.setText(span);

        tvAccountCancel.setOnClickListener(v->{
            //注销账户
            String phone = SaveValueToShared.getInstance().getStringFromSP("login", this, "user_phone", "");
            // With no saved phone the tap does nothing and shows no message, so no code request is
            // ever sent.
            if (TextUtils.isEmpty(phone))return;
            mAccountCancelPresenter.sendCode(phone);
        });
    }

    @Override
    protected void createPresenter() {
        mAccountCancelPresenter = new AccountCancelPresenter(); mAccountCancelPresenter.attachView(this);
    }

    @Override
    public void reload() {

    }

    @Override
    public void getCode(String code){

        // Each call opens a new dialog; onDestroy closes any that is still showing.
        DialogUtil.showCancelDialog(this, numLimit, new DialogUtil.OnClickBtnOkListener() {
            @Override
            public void onClickBtnok(EditText editText, EditText etCount) {
                if (editText == null)return;
                String input = String.valueOf(editText.getText());
                LogUtils.d("AccountCancelActivity", "input" + input);
                if (TextUtils.isEmpty(input)){
                    ToastUtils.showToast(AccountCancelActivity.this, R.string.toast_input_cancel_code);
                    return;
                }
                try {
                    // The parsed value is thrown away and only acts as a digits check: "123456"
                    // passes, "12a4" or a value past the int range such as "9999999999" fails, and
                    // a leading sign like "-12" is accepted. The original string, leading zeros
                    // included, is what gets sent.
                    Integer.parseInt(input);
                }catch(NumberFormatException e){
                    ToastUtils.showToast(AccountCancelActivity.this, R.string.toast_input_error_code);
                    return;
                }
                mAccountCancelPresenter.cancelAccount(SaveValueToShared.getInstance().getTokenFromSP(AccountCancelActivity.this), input);
            }

            @Override
            public void onClickBtncancel() {

            }
        });
    }

    @Override
    public void cancelAccountSuccess() {
        // The token is emptied before the event is posted, so subscribers handling MessageEvent(2)
        // already see a logged-out state.
        SaveValueToShared.getInstance().setTokenToSP(AccountCancelActivity.this, "");
        // 通知首页退出登录成功
        EventBus.getDefault().post(new MessageEvent(2));
        //注销成功，返回主页面
        startActivity(new Intent(AccountCancelActivity.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        //结束当前页面
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes a dialog left open when the screen goes away.
        DialogUtil.dismissCommonDialog();
    }
}
