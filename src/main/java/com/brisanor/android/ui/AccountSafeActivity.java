/*
 * Account security screen: a plain page whose back arrow closes it and whose account row opens
 * AccountCancelActivity.
 */
package com.brisanor.android.ui;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.brisanor.android.R;
import com.brisanor.android.base.AbstractUniversalActivity;
import com.brisanor.android.util.ResUtils;

/**
 * 此类描述的是：账户安全
 *
 */
public class AccountSafeActivity extends AbstractUniversalActivity {
    @BindView(R.id.setting_top)
    RelativeLayout rlTop;
    @BindView(R.id.iv_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_account)
    RelativeLayout rlAccount;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_safe_account;
    }

    @Override
    protected void initView() {
        imgBack.setImageResource(R.mipmap.back_black);
        imgBack.setOnClickListener(v->finish());
        tvTitle.setText(R.string.account_save);

        // Only this screen tints its top bar, using the light grey colour resource.
        rlTop.setBackgroundColor(ResUtils.getColor(this, R.color.color_f3f4f8));

        // Each tap starts a new AccountCancelActivity on top of this screen.
        rlAccount.setOnClickListener(v->startActivity(new Intent(this, AccountCancelActivity.class)));
    }

    /**
     * Left empty, since this screen makes no server calls and needs no presenter.
     */
    @Override
    protected void createPresenter() {

    }

    @Override
    public void reload() {

    }
}
