/*
 * Receives the result of a pay request from the WeChat SDK: onCreate hands the launching Intent to
 * the API, which calls back onResp. A successful pay posts MessageEvent(12) on the default
 * EventBus. A cancel or a failure shows a toast with its own text.
 */
package com.brisanor.android.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.brisanor.android.bean.MessageEvent;
import com.brisanor.android.util.toast.ToastUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付结果回调：支付成功时发出 MessageEvent(12)，由 OrderPayActivity 向服务端校验订单
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID", true).handleIntent(getIntent(), this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		if (resp != null && resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
			if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
				EventBus.getDefault().post(new MessageEvent(12));
			} else {
				ToastUtils.showToast(this, resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? "支付取消" : "支付失败");
			}
		}
		// Outside both branches, so this screen closes after any response, whatever its type,
		// including null.
		finish();
	}
}
