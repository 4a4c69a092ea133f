/*
 * Tests paying an order, driving the WeChat and Alipay paths of OrderPayActivity against the test
 * server, which reports an order unpaid until its id is in the billing paid set. Each test signs
 * in the seeded user, places an order through the shared order helper, and checks the user's phone
 * count in the server store to see whether the order took effect. WeChat's pay result is fed to
 * the app by sending the SDK's own message to WXPayEntryActivity and then launching the activity
 * that message starts.
 */
package com.brisanor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.os.Bundle;

import com.brisanor.android.ui.MainActivity;
import com.brisanor.android.ui.OrderPayActivity;
import com.brisanor.android.ui.PaySuccessActivity;
import com.brisanor.android.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;

import standin.Orders;
import standin.Seed;
import standin.Store;

/** J23: paying an order. Billing answers unpaid; only this test makes it pay. */
public class PayTest extends OrdersTestBase {

    private OrderPayActivity payScreenFor(String orderId) {
        // The price extra is fixed at "78.0"; these tests check only what the server and toasts
        // say.
        return launch(OrderPayActivity.class, new Intent(app, OrderPayActivity.class)
                .putExtra("order_id", orderId).putExtra("price_total", "78.0"));
    }

    /** Hands WeChat's pay result to the app the way WeChat does. */
    private void weChatAnswers(int errCode) {
        // The response goes through toBundle so the entry activity reads the same bundle keys a
        // real WeChat answer would carry.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = app.getPackageName() + ".wxapi.WXPayEntryActivity";
        args.bundle = bundle;
        MMessageActV2.send(app, args);
        // send() only fires the intent; launching from the started intent is what runs the entry
        // activity's result handling.
        launch(WXPayEntryActivity.class, waitForStart(WXPayEntryActivity.class));
    }

    private long ownPhones(Store.User user) {
        // Compares owners by reference, so `user` must be the store's own object that signIn
        // returns.
        return server.store.phones.stream().filter(p -> p.owner == user).count();
    }

    @Test
    public void weChatPayLeavesTheOrderUnpaidUntilBillingPaysThenPhonesAreAdded() throws Exception {
        Store.User user = signIn(Seed.PHONE);
        String orderId = order("/api/order/addNewPhone", "goodsId", "102", "amount", "2", "userCouponId", "0");
        payScreenFor(orderId).findViewById(R.id.tv_submit_order).performClick();
        // Under the test runtime WeChat is not installed, so submitting only shows that toast; the
        // result then has to be delivered by weChatAnswers.
        waitUntil("the screen's answer", () -> "微信未安装".equals(latestToast()));

        weChatAnswers(BaseResp.ErrCode.ERR_OK);
        // An ERR_OK from WeChat is not trusted on its own: the app asks the server, billing still
        // says unpaid, so the failure toast shows, no screen starts and the seeded 3 phones stay
        // 3.
        waitUntil("the server's check", () -> "微信支付失败".equals(latestToast()));
        assertNull(nextStarted());
        assertEquals(3, ownPhones(user));

        // Only after billing marks this order paid does the same ERR_OK lead to
        // PaySuccessActivity, and the 2 ordered phones take the count from 3 to 5.
        Orders.of(server).billingPaid.add(orderId);
        weChatAnswers(BaseResp.ErrCode.ERR_OK);
        PaySuccessActivity done = launch(PaySuccessActivity.class, waitForStart(PaySuccessActivity.class));
        assertEquals(5, ownPhones(user));
        done.findViewById(R.id.tv_right).performClick();
        waitForStart(MainActivity.class);
    }

    @Test
    public void alipayAndACancelledWeChatPayLeaveTheOrderUnpaid() throws Exception {
        Store.User user = signIn(Seed.PHONE);
        OrderPayActivity pay = payScreenFor(order("/api/order/addNewPhone", "goodsId", "102", "amount", "1", "userCouponId", "0"));
        weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL);
        // A cancel code is answered on the spot, without waiting on the server.
        assertEquals("支付取消", latestToast());

        pay.findViewById(R.id.rl_ali_pay).performClick();
        pay.findViewById(R.id.tv_submit_order).performClick();
        // rl_ali_pay switches the method to Alipay before submitting; the order for 1 phone is
        // never added, so the count stays 3.
        waitUntil("Alipay's answer", () -> String.valueOf(latestToast()).startsWith("支付失败"));
        assertNull(nextStarted());
        assertEquals(3, ownPhones(user));
    }
}
