/*
 * Lets the user choose a payment channel for an order passed in by intent. It asks the server for
 * a channel-specific order string and hands that string to the WeChat or Alipay SDK. WeChat
 * results come back as an EventBus MessageEvent with code 12. Alipay results come back from a
 * worker thread through mHandler. Either way the presenter is asked to verify the payment with the
 * server, and a verify-success callback posts MessageEvent(10), opens PaySuccessActivity and
 * finishes. payChannel and channelStr, set by the row click listeners, decide which channel is
 * requested and how the returned order string is used.
 */
package com.brisanor.android.ui;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.brisanor.android.R;
import com.brisanor.android.base.AbstractUniversalActivity;
import com.brisanor.android.bean.MessageEvent;
import com.brisanor.android.bean.PayResult;
import com.brisanor.android.bean.WXPayBean;
import com.brisanor.android.contract.OrderPayContract;
import com.brisanor.android.presenter.OrderPayPresenter;
import com.brisanor.android.util.LogUtils;
import com.brisanor.android.util.PermissionUtils;
import com.brisanor.android.util.SaveValueToShared;
import com.brisanor.android.util.json.GsonUtil;
import com.brisanor.android.util.toast.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderPayActivity extends AbstractUniversalActivity implements OrderPayContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.pay_num)
    TextView tvPayNum;
    @BindView(R.id.wx_checkbox)
    CheckBox wxCheck;
    @BindView(R.id.ali_checkbox)
    CheckBox aliCheck;
    @BindView(R.id.union_checkbox)
    CheckBox unionCheck;
    @BindView(R.id.tv_submit_order)
    TextView tvSubmitOrder;
    @BindView(R.id.rl_wx_pay)
    RelativeLayout rlWXPay;
    @BindView(R.id.rl_ali_pay)
    RelativeLayout rlAliPay;
    @BindView(R.id.rl_union_pay)
    RelativeLayout rlUnionPay;

    private String price = "";
    IWXAPI api;
    private int priceNum = 0;
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * Stays -1 only until initView clicks the WeChat row, which makes 0 the starting value.
     */
    private int payChannel = -1;//0:wx; 1:ali; 2:union
    /**
     * Sent to the server as the channel name. The union row does not set it, so it keeps whatever
     * value was set last.
     */
    private String channelStr = "";
    private String orderId = "";
    private OrderPayPresenter mOrderPayPresenter;
    /**
     * Written in getOrderStrSuccess on the main thread and read by payZfb's worker thread when it
     * calls payV2.
     */
    private String payCode = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_pay;
    }

    @Override
    protected void initView() {
        //事件总线
        EventBus.getDefault().register(this);

        ivBack.setImageResource(R.mipmap.back_black);
        ivBack.setOnClickListener(view -> finish());
        tvTitle.setText(R.string.order_pay);

        rlWXPay.setOnClickListener(view -> {
            wxCheck.setChecked(true);
            aliCheck.setChecked(false);
            unionCheck.setChecked(false);
            payChannel = 0;
            channelStr = "wechat";
        });

        rlAliPay.setOnClickListener(view -> {
            wxCheck.setChecked(false);
            aliCheck.setChecked(true);
            unionCheck.setChecked(false);
            payChannel = 1;
            channelStr = "alipay";
        });

        rlUnionPay.setOnClickListener(view -> {
            wxCheck.setChecked(false);
            aliCheck.setChecked(false);
            unionCheck.setChecked(true);
            payChannel = 2;
        });

        tvSubmitOrder.setOnClickListener(view -> {
            // Sends the token, order id and current channelStr. The reply arrives in
            // getOrderStrSuccess.
            mOrderPayPresenter.getOrderStr(SaveValueToShared.getInstance().getTokenFromSP(this),orderId,channelStr);
        });

        if (getIntent()!=null) {
            orderId = getIntent().getStringExtra("order_id");
            price = getIntent().getStringExtra("price_total");
            if (!TextUtils.isEmpty(price)) {
                // Drops the first character before parsing and truncates toward zero. For example,
                // "x12.9" becomes 12.9 and then 12. A remainder that is not numeric throws
                // NumberFormatException.
                priceNum = Double.valueOf(price.substring(1)).intValue();
                tvPayNum.setText("¥" + price);
            }
        }
        // The API object must be created and registered before isWXAppInstalled and sendReq are
        // used in getOrderStrSuccess and payWx.
        api = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID", true);
        // 将该app注册到微信
        api.registerApp("WECHAT_APP_ID");
        // Selects WeChat by default, so payChannel becomes 0 and channelStr becomes "wechat"
        // before the user touches anything.
        rlWXPay.performClick();
    }

    @Override
    protected void createPresenter() {
        mOrderPayPresenter = new OrderPayPresenter();
        mOrderPayPresenter.attachView(this);
    }

    @Override
    public void getOrderStrSuccess(Object orderStr) {
        if (orderStr==null) {
            // A null order string asks the server to check the order by orderId. The switch below
            // still runs afterwards.
            mOrderPayPresenter.checkAlipayResponse(SaveValueToShared.getInstance().getTokenFromSP(this),orderId);
        }
        switch (payChannel) {
            case 0: //wx
                if (!api.isWXAppInstalled()) {
                    ToastUtils.showToastCenter(this, "微信未安装");
                    return;
                }
                if (orderStr==null) return;
                // The order string arrives as a plain Object. Converting it to JSON and back maps
                // its fields onto WXPayBean for the PayReq.
                String json = GsonUtil.objectToJson(orderStr);
                LogUtils.d("pay",json);
                WXPayBean bean = GsonUtil.jsonToBean(json,WXPayBean.class);
                payWx(bean.getAppid(), bean.getPartnerid(), bean.getPrepayid(), bean.getPackageX(),
                        bean.getNoncestr(), bean.getTimestamp(), bean.getSign());
                break;
            case 1: //zfb
                // For Alipay, the string form of the object is used directly as the order info
                // that payV2 receives.
                payCode = String.valueOf(orderStr);
                payZfb();
                break;
            case 2: //yl
                break;
        }
    }

    @Override
    public void payOrderSuccess() {
        startActivity(new Intent(this, PaySuccessActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
        finish();
    }

    /**
     * Copies the prepay fields into a PayReq and hands it to the WeChat app. The outcome does not
     * come back here; it arrives later as a MessageEvent that wxPaySuc handles.
     */
    public void payWx(String appid, String partnerId, String prepayId, String packageValue,
                      String nonceStr, String timeStamp, String sign){
        PayReq request = new PayReq();
        request.appId = appid;
        request.partnerId = partnerId;
        request.prepayId = prepayId;
        request.packageValue = packageValue;
        request.nonceStr = nonceStr;
        request.timeStamp = timeStamp;
        request.sign = sign;
        api.sendReq(request);
    }

    private void requestPermission(){
        // Request code 10005 is the code onPermissionsGranted matches to start payZfb.
        PermissionUtils.getPayPermissions(this,10005);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms, boolean isAllGranted) {
        super.onPermissionsGranted(requestCode, perms, isAllGranted);
        switch (requestCode){
            case 10005:
                // Runs once the permissions requested under 10005 are granted.
                payZfb();
                break;
        }
    }

    /**
     * Runs payV2 on a new thread and posts the result map to mHandler under SDK_PAY_FLAG. The
     * handler then deals with the result on the main thread.
     */
    public void payZfb(){
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(OrderPayActivity.this);
                Map<String,String> result = alipay.payV2(payCode,true);
                LogUtils.d("OrderPayActivity",result.toString());

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * A Handler built without a Looper uses the looper of the thread that creates it. This field
     * is set when the activity is constructed on the main thread, so handleMessage runs on the UI
     * thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    LogUtils.d("OrderPayActivity",payResult.toString());
                    // resultInfo is what gets sent to the server for checking when the status is
                    // 9000.
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        LogUtils.d("OrderPayActivity",resultInfo);
                        // 由服务端校验支付结果
                        mOrderPayPresenter.checkAlipayResponse(SaveValueToShared.getInstance().getTokenFromSP(OrderPayActivity.this),resultInfo);
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        // Every status apart from 9000 and 6001 shows the same failure toast
                        // containing the whole PayResult.
                        ToastUtils.showToast(OrderPayActivity.this,"支付失败，"+payResult);
                    } else if (TextUtils.equals(resultStatus, "4000")){
                        ToastUtils.showToast(OrderPayActivity.this,"支付失败，"+payResult);
                    } else if (TextUtils.equals(resultStatus, "5000")) {
                        ToastUtils.showToast(OrderPayActivity.this,"支付失败，"+payResult);
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        // 判断resultStatus 为"6001"时为用户取消支付
                        ToastUtils.showToast(OrderPayActivity.this,"支付取消");
                    } else if (TextUtils.equals(resultStatus, "6002")) {
                        ToastUtils.showToast(OrderPayActivity.this,"支付失败，"+payResult);
                    } else if (TextUtils.equals(resultStatus, "6004")) {
                        ToastUtils.showToast(OrderPayActivity.this,"支付失败，"+payResult);
                    } else {
                        // 其他值代表支付失败
                        ToastUtils.showToast(OrderPayActivity.this,"支付失败，"+payResult);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * 微信支付成功
     * @param messageEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxPaySuc(MessageEvent messageEvent){
        // Any other code is ignored. Verification sends the activity's orderId, not data taken
        // from the event.
        if (messageEvent.getCode() == 12) {
            //微信支付成功
            mOrderPayPresenter.checkWechatResponse(SaveValueToShared.getInstance().getTokenFromSP(this),orderId);
        }
    }

    @Override
    public void checkAlipayResponseSuccess() {
        // Broadcasts code 10 to other subscribers before leaving; checkWechatResponseSuccess does
        // the same.
        EventBus.getDefault().post(new MessageEvent(10));
        Intent intent = new Intent(OrderPayActivity.this, PaySuccessActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void checkWechatResponseSuccess() {
        EventBus.getDefault().post(new MessageEvent(10));
        Intent intent = new Intent(OrderPayActivity.this, PaySuccessActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from the bus and drops pending handler messages, so no Alipay result or
        // event is delivered after destruction.
        EventBus.getDefault().unregister(this);
        if (mHandler!=null){
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void reload() {

    }
}
