/*
 * Tests sign-up, sign-in, password reset and change, WeChat sign-in and account deletion by
 * driving the screens and checking the server's store together with the locally saved token. SMS
 * codes are never invented: the tests read the code the server issued for a phone from
 * store.smsCodes, or derive one that differs with wrongCode. Success shows in three places: the
 * intent a screen starts, local_token in the login shared preferences, and the server user that
 * token maps to. Failures are checked through the latest toast and by showing that no request,
 * token or screen follows.
 */
package com.brisanor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.brisanor.android.ui.AccountCancelActivity;
import com.brisanor.android.ui.AccountSafeActivity;
import com.brisanor.android.ui.FindPswActivity;
import com.brisanor.android.ui.LoginActivity;
import com.brisanor.android.ui.LoginLocalActivity;
import com.brisanor.android.ui.LoginOrRegisterActivity;
import com.brisanor.android.ui.MainActivity;
import com.brisanor.android.ui.MyInfoActivity;
import com.brisanor.android.ui.SettingActivity;
import com.brisanor.android.ui.VerifyInputCodeActivity;
import com.brisanor.android.util.SaveValueToShared;
import com.brisanor.android.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.MockResponse;

import standin.CloudServer;
import standin.Seed;
import standin.Store;

/** J3 sign-up or sign-in by SMS code (and WeChat binding), J4 password reset and change, J5 WeChat sign-in, J8 deletion. */
public class AccountTest extends AppTestBase {

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Reads local_token from the login preferences with the empty string as default, and the tests
     * treat that empty result as not signed in.
     */
    private String storedToken() {
        return SaveValueToShared.getInstance().getStringFromSP("login", app, "local_token", "");
    }

    /** A six-digit code that is not the one issued. */
    private static String wrongCode(String issued) {
        // Returns 000000 unless that is the issued code, in which case it returns 111111, so the
        // result never equals issued. A null issued also yields 000000.
        return "000000".equals(issued) ? "111111" : "000000";
    }

    /** Sends the code to the phone, then submits the given code (null: the one the SMS brought). */
    private LoginOrRegisterActivity sendCodeAndSubmit(Intent intent, String phone, String code) {
        // The caller's intent is used as is, so extras such as open_id reach the screen.
        LoginOrRegisterActivity screen = launch(LoginOrRegisterActivity.class, intent);
        type(screen, R.id.et_ph_num, phone);
        TextView send = screen.findViewById(R.id.tv_send_code);
        send.performClick();
        // A disabled send button shows the server accepted the request and the countdown began;
        // its label then ends with s after the seconds left.
        waitUntil("the code sent and the countdown", () -> !send.isEnabled());
        assertTrue(send.getText().toString().endsWith("s"));
        // With code null the code is read from what the server recorded for this phone, which
        // exists only once the send has completed.
        type(screen, R.id.et_verify, code == null ? server.store.smsCodes.get(phone) : code);
        ((CheckBox) screen.findViewById(R.id.checkbox_bottom)).setChecked(true);
        screen.findViewById(R.id.tv_to_home).performClick();
        return screen;
    }

    @Test
    public void smsCodeRegistersANewPhoneAndOpensMain() {
        String phone = "13912345678";
        sendCodeAndSubmit(new Intent(app, LoginOrRegisterActivity.class), phone, null);
        // The token the app stored must map, on the server, to an account whose phone is the one
        // typed.
        waitForStart(MainActivity.class);
        Store.User user = server.store.userByToken(storedToken());
        assertNotNull("the stored token is the new account's", user);
        assertEquals(phone, user.phone);
    }

    @Test
    public void withAnOpenIdTheCodeBindsWeChatToThePhone() {
        // The open_id extra makes the code sign-in bind that open id to the seeded phone's user,
        // and the stored token must belong to that same user.
        Intent intent = new Intent(app, LoginOrRegisterActivity.class).putExtra("open_id", "wx-open-1");
        sendCodeAndSubmit(intent, Seed.PHONE, null);
        waitForStart(MainActivity.class);
        Store.User user = server.store.usersByPhone.get(Seed.PHONE);
        assertEquals("wx-open-1", user.openId);
        assertEquals(user, server.store.userByToken(storedToken()));
    }

    @Test
    public void aShortCodeIsCaughtAndAWrongCodeIsRefused() {
        // A five-digit code is refused on the device with toast_code. The request count taken
        // afterwards lets the next attempt be shown to cost exactly one request.
        LoginOrRegisterActivity screen = sendCodeAndSubmit(new Intent(app, LoginOrRegisterActivity.class), Seed.PHONE, "12345");
        idle();
        assertEquals(screen.getString(R.string.toast_code), latestToast());
        int requests = server.requestCount();

        type(screen, R.id.et_verify, wrongCode(server.store.smsCodes.get(Seed.PHONE)));
        screen.findViewById(R.id.tv_to_home).performClick();
        waitUntil("the refusal", () -> "验证码错误".equals(latestToast()));
        // The wrong code costs exactly one request: the server's refusal text appears as a toast,
        // no token is stored and no screen opens.
        assertEquals(requests + 1, server.requestCount());
        assertEquals("", storedToken());
        assertNull(nextStarted());
    }

    @Test
    public void aRefusedCodeIsShownWithoutCountdownOrNextScreen() {
        // Every sendCode call is answered with failure -10008 and its message. Both the sign-up
        // screen and the reset screen must show that message as a toast.
        server.on("/api/sendCode", call -> {
            throw new CloudServer.Fail(-10008, "发送过于频繁");
        });
        LoginOrRegisterActivity screen = launch(LoginOrRegisterActivity.class);
        type(screen, R.id.et_ph_num, Seed.PHONE);
        TextView send = screen.findViewById(R.id.tv_send_code);
        send.performClick();
        waitUntil("the refusal", () -> "发送过于频繁".equals(latestToast()));
        // The send button staying enabled shows the countdown starts only after a successful send.
        assertTrue("no countdown", send.isEnabled());

        FindPswActivity find = launch(FindPswActivity.class);
        type(find, R.id.et_phone_num, Seed.PHONE);
        // Toasts are reset so the second wait cannot be met by the toast left from the first
        // screen.
        ShadowToast.reset();
        find.findViewById(R.id.tv_send_verify).performClick();
        waitUntil("the refusal", () -> "发送过于频繁".equals(latestToast()));
        assertNull(nextStarted());
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() {
        FindPswActivity find = launch(FindPswActivity.class);
        type(find, R.id.et_phone_num, Seed.PHONE);
        find.findViewById(R.id.tv_send_verify).performClick();
        // The reset flow passes the typed phone in the phone extra. The change from MyInfo below
        // is told apart by that extra's absence.
        Intent verify = waitForStart(VerifyInputCodeActivity.class);
        assertEquals(Seed.PHONE, verify.getStringExtra("phone"));

        VerifyInputCodeActivity screen = launch(VerifyInputCodeActivity.class, verify);
        type(screen, R.id.et_code, server.store.smsCodes.get(Seed.PHONE));
        type(screen, R.id.et_psw, "new-pass-1");
        screen.findViewById(R.id.tv_sure).performClick();
        // After the reset the screen starts LoginActivity and finishes itself, and the server's
        // record holds the new password.
        waitForStart(LoginActivity.class);
        assertEquals("new-pass-1", server.store.usersByPhone.get(Seed.PHONE).password);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void myInfoChangesThePasswordOfTheSignedInUser() {
        Store.User user = signIn(Seed.PHONE);
        MyInfoActivity info = launch(MyInfoActivity.class);
        TextView phone = info.findViewById(R.id.tv_phnum);
        // The masked phone is shown once the user has loaded; waiting for it keeps the click from
        // happening before that.
        waitUntil("the user", () -> phone.getText().toString().startsWith("138****"));
        info.findViewById(R.id.rl_modify_psw).performClick();
        Intent verify = waitForStart(VerifyInputCodeActivity.class);
        assertNull("no phone: the change is made for the signed-in user", verify.getStringExtra("phone"));

        VerifyInputCodeActivity screen = launch(VerifyInputCodeActivity.class, verify);
        // The wrong code is derived from the code currently issued for the user's phone. With it
        // the password stays Seed.PASSWORD and the screen stays open.
        type(screen, R.id.et_code, wrongCode(server.store.smsCodes.get(user.phone)));
        type(screen, R.id.et_psw, "changed-1");
        screen.findViewById(R.id.tv_sure).performClick();
        waitUntil("the refusal", () -> "验证码错误".equals(latestToast()));
        assertEquals(Seed.PASSWORD, user.password);
        assertFalse(screen.isFinishing());

        // An empty password is refused with toast_input_psw. The check passes without any wait, so
        // the refusal is synchronous and happens on the device.
        type(screen, R.id.et_psw, "");
        screen.findViewById(R.id.tv_sure).performClick();
        assertEquals(screen.getString(R.string.toast_input_psw), latestToast());

        // The correct code is read from the store again; then the new password must reach the user
        // record and the screen must finish.
        type(screen, R.id.et_code, server.store.smsCodes.get(user.phone));
        type(screen, R.id.et_psw, "changed-1");
        screen.findViewById(R.id.tv_sure).performClick();
        waitUntil("the change", () -> "changed-1".equals(user.password));
        waitUntil("the screen closes", screen::isFinishing);
    }

    /** WeChat's part: the SDK's response bundle, delivered to the app's wxapi.WXEntryActivity as WeChat sends it. */
    private void weChatSignsIn(String code) {
        // Builds the response the SDK returns for a successful authorization: errCode ERR_OK, the
        // given code and state login, written into a Bundle with toBundle.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        resp.state = "login";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        // The token key and MMessageActV2.send address the bundle to the app's own package, and
        // send must report success. Robolectric only records the started WXEntryActivity intent,
        // so the test launches it by hand.
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.bundle = bundle;
        assertTrue(MMessageActV2.send(app, args));
        launch(WXEntryActivity.class, waitForStart(WXEntryActivity.class));
    }

    @Test
    public void weChatSignInOfABoundAccountStoresItsToken() {
        // The seeded phone's user gets openId wx-open-2, and the server maps code wx-code-2 to
        // that id, so signing in with the code resolves to this account.
        Store.User user = server.store.usersByPhone.get(Seed.PHONE);
        user.openId = "wx-open-2";
        server.store.wechatCodes.put("wx-code-2", "wx-open-2");
        LoginLocalActivity local = launch(LoginLocalActivity.class);
        weChatSignsIn("wx-code-2");
        // LoginLocal finishing marks the end of the sign-in, and the stored token must belong to
        // the bound user.
        waitUntil("the sign-in", local::isFinishing);
        assertEquals(user, server.store.userByToken(storedToken()));
    }

    @Test
    public void weChatSignInOfANewAccountAsksForThePhone() {
        // wx-code-3 maps to an open id that is bound to no user. The app must then open
        // LoginOrRegister with that open id as an extra and store no token.
        server.store.wechatCodes.put("wx-code-3", "wx-open-3");
        launch(LoginLocalActivity.class);
        weChatSignsIn("wx-code-3");
        Intent bind = waitForStart(LoginOrRegisterActivity.class);
        assertEquals("wx-open-3", bind.getStringExtra("open_id"));
        assertEquals("", storedToken());
    }

    @Test
    public void weChatSignInThatFailsOnTheWayIsShown() {
        // onRaw answers wechatLogin with HTTP 500 instead of an API result. The toast must carry
        // the status in brackets, no token may be stored, and LoginLocal must stay open.
        server.onRaw("/api/wechatLogin", call -> new MockResponse().setResponseCode(500));
        LoginLocalActivity local = launch(LoginLocalActivity.class);
        weChatSignsIn("wx-code-4");
        waitUntil("the error", () -> "服务器异常(500)，请稍后再试".equals(latestToast()));
        assertEquals("", storedToken());
        assertFalse(local.isFinishing());
    }

    /** The SMS code dialog that AccountCancel opens once the code is sent (a newer one than the given). */
    private static Dialog codeDialog(Dialog older) {
        // Polls for a showing dialog that contains et_group and is not the older one. The identity
        // check lets the second opening be told apart from the dialog left by the first attempt,
        // and null accepts any such dialog.
        waitUntil("the code dialog", () -> {
            Dialog latest = ShadowDialog.getLatestDialog();
            return latest != null && latest != older && latest.isShowing() && latest.findViewById(R.id.et_group) != null;
        });
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void deletingTheAccountNeedsTheSmsCodeAndSignsOut() {
        Store.User user = signIn(Seed.PHONE);
        // The token is kept before deletion so the end can check that the server no longer maps it
        // to a user.
        String token = storedToken();
        launch(MainActivity.class);
        // Main must first have stored the user's phone under user_phone in the login preferences
        // before the deletion flow begins.
        waitUntil("the user's phone", () -> Seed.PHONE.equals(
                SaveValueToShared.getInstance().getStringFromSP("login", app, "user_phone", "")));
        // Settings, account safety and account cancel are reached in turn, each launched from the
        // intent the previous screen started.
        SettingActivity settings = launch(SettingActivity.class);
        settings.findViewById(R.id.rl_account).performClick();
        AccountSafeActivity safe = launch(AccountSafeActivity.class, waitForStart(AccountSafeActivity.class));
        safe.findViewById(R.id.rl_account).performClick();
        AccountCancelActivity cancel = launch(AccountCancelActivity.class, waitForStart(AccountCancelActivity.class));

        cancel.findViewById(R.id.account_cancel).performClick();
        Dialog dialog = codeDialog(null);
        ((EditText) dialog.findViewById(R.id.et_group)).setText("12a456");
        dialog.findViewById(R.id.tv_ok).performClick();
        assertEquals(cancel.getString(R.string.toast_input_error_code), latestToast());
        assertFalse(user.destroyed);

        cancel.findViewById(R.id.account_cancel).performClick();
        // The first dialog is passed so the wait accepts only the one opened by the second tap.
        Dialog again = codeDialog(dialog);
        ((EditText) again.findViewById(R.id.et_group)).setText(server.store.smsCodes.get(Seed.PHONE));
        again.findViewById(R.id.tv_ok).performClick();
        Intent main = waitForStart(MainActivity.class);
        // Deletion must start Main with FLAG_ACTIVITY_CLEAR_TOP and clear the local token. The
        // server must know neither the phone nor the old token afterwards.
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertEquals("", storedToken());
        assertNull("the stand-in no longer knows the account", server.store.usersByPhone.get(Seed.PHONE));
        assertNull("its old token is refused", server.store.userByToken(token));
    }
}
