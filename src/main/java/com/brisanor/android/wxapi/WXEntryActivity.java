/*
 * Receives WeChat SDK callbacks for a login authorization request and passes the result on.
 * onCreate creates an API handle, registers the app and hands the launching intent to
 * handleIntent, which calls back into onReq or onResp on this activity. onResp posts the returned
 * code on the default EventBus on success or shows a toast otherwise, and closes the activity in
 * every branch. onDestroy unregisters the handle.
 */
package com.brisanor.android.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.brisanor.android.R;
import com.brisanor.android.bean.MessageEvent;
import com.brisanor.android.util.LogUtils;
import com.brisanor.android.util.toast.ToastUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

	private static final String TAG = "MicroMsg.SDKSample.WXEntryActivity";


	private IWXAPI api;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wx_pay);

		api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);

		if (api != null) {
			api.registerApp("YOUR_WX_APP_ID");

			api.handleIntent(getIntent(), this);
		}
	}


	// 微信发送请求到第三方应用时，会回调到该方法
	@Override
	public void onReq(BaseReq req) {
	}

	// 第三方应用发送到微信的请求处理后的响应结果，会回调到该方法
	@Override
	public void onResp(BaseResp resp) {
		// Only SendAuth responses go further; a null response or any other type closes the
		// activity without a toast, and the cast to SendAuth.Resp below depends on this check.
		if (resp == null || resp.getType() != ConstantsAPI.COMMAND_SENDAUTH) {
			LogUtils.e("WXEntryActivity", "baseresp is null");
			finish();
			return;
		}
		int errorCode = resp.errCode;
		String accessToken;
		SendAuth.Resp authResp = ((SendAuth.Resp) resp);

		LogUtils.e(TAG, "trasaction:" + resp.transaction + "state:" + authResp.state + "errstr:" + resp.errStr +
				"-type:" + resp.getType());

		switch (errorCode) {
			case BaseResp.ErrCode.ERR_AUTH_DENIED:
				ToastUtils.showToast(this, "取消授权");
				break;
			case BaseResp.ErrCode.ERR_USER_CANCEL:
				ToastUtils.showToast(this, "拒绝授权");
				break;
			case BaseResp.ErrCode.ERR_OK:
				// On success the response's code field is posted to default EventBus subscribers
				// as a MessageEvent of type 11.
				accessToken = authResp.code;
				MessageEvent messageEvent = new MessageEvent(11);
				messageEvent.setMessage(accessToken);
				EventBus.getDefault().post(messageEvent);
				break;
			default:
				ToastUtils.showToast(this, "微信授权失败");
				break;
		}

		finish();
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The same null check as in onCreate.
		if (api !=null){
			api.unregisterApp();
		}
	}
}
