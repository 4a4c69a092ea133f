/*
 * Offers a test screen with buttons that trigger cloud-phone operations through TestPresenter,
 * each using the token kept in BaseApplication. On creation it requests a token only if none is
 * stored, and onGetTokenSuccess saves the result so later clicks send it. Each operation reports
 * back through a success or failure callback. Successes are logged, and for the phone list,
 * restart, shutdown and reset jobs the result is also written into tvShowResult.
 */
package com.brisanor.android.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.brisanor.android.R;
import com.brisanor.android.base.AbstractUniversalActivity;
import com.brisanor.android.base.BaseApplication;
import com.brisanor.android.bean.PhoneList;
import com.brisanor.android.bean.ResetPhoneJob;
import com.brisanor.android.bean.RestartPhoneJob;
import com.brisanor.android.bean.ShutDownPhoneJob;
import com.brisanor.android.contract.TestContract;
import com.brisanor.android.presenter.TestPresenter;
import com.brisanor.android.retrofit.BaseResponse;
import com.brisanor.android.util.LogUtils;

public class TestActivity extends AbstractUniversalActivity implements TestContract.IView {

    @BindView(R.id.btn_get_phone)
    Button btnGetPhone;
    @BindView(R.id.btn_start_phone)
    Button btnStartPhone;
    @BindView(R.id.btn_shut_down)
    Button btnShutDown;
    @BindView(R.id.restart)
    Button btnRestart;
    @BindView(R.id.revert)
    Button btnRevert;
    @BindView(R.id.show_result)
    TextView tvShowResult;
    private TestPresenter testPresenter;
    @BindView(R.id.btn_test_token)
    Button btnTestToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is built here rather than in createPresenter, with this activity as both
        // its first and its view argument.
        testPresenter = new TestPresenter(this,this);
        // Clicks made before onGetTokenSuccess runs pass whatever BaseApplication.getToken()
        // returns at that moment.
        if (TextUtils.isEmpty(BaseApplication.getToken())) {
            testPresenter.getToken();
        }
        // This registration dereferences the bound buttons, so it depends on them being bound by
        // the time super.onCreate returns.
        onClickListener();
    }

    private void onClickListener() {
        btnGetPhone.setOnClickListener(onClickListener);
        btnStartPhone.setOnClickListener(onClickListener);
        btnShutDown.setOnClickListener(onClickListener);
        btnRestart.setOnClickListener(onClickListener);
        btnRevert.setOnClickListener(onClickListener);
        tvShowResult.setOnClickListener(onClickListener);
        btnTestToken.setOnClickListener(onClickListener);
    }

    /**
     * One listener serves every control and dispatches on the view id. tvShowResult is registered
     * but has no case, so tapping it does nothing.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.btn_get_phone://获取云手机
                    testPresenter.getPhone(BaseApplication.getToken());
                    break;
                case R.id.btn_start_phone://开启手机
                    // This button only opens MainActivity; it makes no presenter call.
                    startActivity(new Intent(TestActivity.this, MainActivity.class));//开启手机
                    break;
                case R.id.btn_shut_down://关闭手机
                    testPresenter.shutdownPhone(BaseApplication.getToken());
                    break;
                case R.id.restart://重启手机
                    testPresenter.restartPhone(BaseApplication.getToken());
                    break;
                case R.id.revert://revert手机
                    testPresenter.resetPhone(BaseApplication.getToken());
                    break;
                case R.id.btn_test_token://验证Token
                    testPresenter.isValidateToken(BaseApplication.getToken());
                    break;

            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test;
    }

    @Override
    protected void initView() {

    }

    /**
     * Intentionally left empty; the presenter is created in onCreate.
     */
    @Override
    protected void createPresenter() {

    }

    @Override
    public void reload() {

    }

    @Override
    public void onSuccess(BaseResponse data) {
        LogUtils.e("wq", data.toString());
    }

    @Override
    public void onFailure(Throwable throwable) {
        // throwable may be null, and it is logged only when present.
        if (throwable != null) {
            LogUtils.e("wq", throwable.toString());
        }

    }

    @Override
    public void onGetTokenSuccess(String token) {
        LogUtils.e("wq", token);
        // Storing the token here is what makes the later button calls send it.
        BaseApplication.setToken(token);
    }

    @Override
    public void onGetTokenFail(Throwable throwable) {
        LogUtils.e("wq", throwable.toString());
    }

    @Override
    public void onGetAllPhoneSuccess(PhoneList phoneList) {
        LogUtils.e("wq", phoneList.toString());
        // The phone list's toString output is also shown on screen, and the restart, shutdown and
        // reset callbacks do the same.
        tvShowResult.setText(phoneList.toString());
    }

    @Override
    public void onGetAllPhoneFail(Throwable e) {
        LogUtils.e("wq", e.toString());

    }

    @Override
    public void onValidateSuccess() {
        LogUtils.e("wq", "token available");
    }

    @Override
    public void onValidateFail(Throwable throwable) {
        LogUtils.e("wq", throwable.toString());
    }

    @Override
    public void onRestartPhoneSuccess(RestartPhoneJob restartPhoneJob) {
        LogUtils.e("wq", restartPhoneJob.toString());
        tvShowResult.setText(restartPhoneJob.toString());
    }

    @Override
    public void onRestartPhoneFail(Throwable e) {
        LogUtils.e("wq", e.toString());
    }

    @Override
    public void onShutdownPhoneSuccess(ShutDownPhoneJob job) {
        LogUtils.e("wq", job.toString());
        tvShowResult.setText(job.toString());
    }

    @Override
    public void onShutdownPhoneFail(Throwable e) {
        LogUtils.e("wq", e.toString());
    }

    @Override
    public void onResetPhoneSuccess(ResetPhoneJob job) {
        LogUtils.e("wq", job.toString());
        tvShowResult.setText(job.toString());
    }

    @Override
    public void onResetPhoneFail(Throwable e) {
        LogUtils.e("wq", e.toString());
    }
}
