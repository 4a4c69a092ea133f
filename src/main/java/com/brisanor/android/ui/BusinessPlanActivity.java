/*
 * Shows a static business cooperation page. initView only sets the title and the back arrow, which
 * closes the screen. It uses no presenter, so createPresenter and reload are left empty.
 */
package com.brisanor.android.ui;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.brisanor.android.R;
import com.brisanor.android.base.AbstractUniversalActivity;

public class BusinessPlanActivity extends AbstractUniversalActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_business_plan;
    }

    @Override
    protected void initView() {
        ivBack.setImageResource(R.mipmap.back_black);
        ivBack.setOnClickListener(v -> finish());
        tvTitle.setText(R.string.business_cooperation);
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    public void reload() {

    }
}
