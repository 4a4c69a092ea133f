/*
 * Shows the payment-finished screen. Its right-hand text button returns to MainActivity with
 * FLAG_ACTIVITY_CLEAR_TOP, which closes the activities above MainActivity if one is already in the
 * task. NoDoubleClickListener filters repeated taps.
 */
package com.brisanor.android.ui;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.brisanor.android.R;
import com.brisanor.android.base.AbstractUniversalActivity;
import com.brisanor.android.util.Utils;

public class PaySuccessActivity extends AbstractUniversalActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_success;
    }

    @Override
    protected void initView() {
        tvTitle.setText(R.string.pay_end_title);
        tvRight.setText(R.string.finish);
        tvRight.setOnClickListener(new Utils.NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                startActivity(new Intent(PaySuccessActivity.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            }
        });
    }

    /**
     * No presenter is needed on this screen.
     */
    @Override
    protected void createPresenter() {

    }

    @Override
    public void reload() {

    }
}
