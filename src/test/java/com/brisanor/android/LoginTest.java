/*
 * Logs in through the login screen. With the seeded phone and password, the token saved in shared
 * preferences must resolve to that user on the server. A wrong password is refused by the server
 * and saves nothing. An empty password is stopped on the device before any request.
 */
package com.brisanor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.EditText;

import com.brisanor.android.ui.LoginActivity;
import com.brisanor.android.ui.MainActivity;
import com.brisanor.android.util.SaveValueToShared;

import org.junit.Test;

/** J2: log in with phone and password. */
public class LoginTest extends AppTestBase {

    private LoginActivity typeAndTap(String phone, String password) {
        LoginActivity login = launch(LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_ph_num)).setText(phone);
        ((EditText) login.findViewById(R.id.et_verify)).setText(password);
        ((CheckBox) login.findViewById(R.id.checkbox_bottom)).setChecked(true);
        login.findViewById(R.id.tv_to_home).performClick();
        return login;
    }

    private String storedToken() {
        // Reads "local_token" from the "login" preferences and returns "" when none was saved.
        return SaveValueToShared.getInstance().getStringFromSP("login", app, "local_token", "");
    }

    @Test
    public void seededPhoneAndPasswordStoreTheTokenAndOpenMain() {
        typeAndTap(standin.Seed.PHONE, standin.Seed.PASSWORD);
        waitForStart(MainActivity.class);
        String token = storedToken();
        // The stored token has to be one the server issued, not just any non-empty value.
        assertNotNull("the server knows the stored token", server.store.userByToken(token));
        assertEquals(standin.Seed.PHONE, server.store.userByToken(token).phone);
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStoresNothing() {
        typeAndTap(standin.Seed.PHONE, "wrong-password");
        waitUntil("the server's answer", () -> "账号或密码错误".equals(latestToast()));
        assertEquals("", storedToken());
        // nextStarted returns null here, so a failed login starts no activity.
        assertNull(nextStarted());
    }

    @Test
    public void emptyPasswordIsCaughtBeforeAnyCall() {
        LoginActivity login = typeAndTap(standin.Seed.PHONE, "");
        idle();
        assertEquals(login.getString(R.string.toast_input_psw), latestToast());
        // A request count of zero shows the empty password was caught locally.
        assertEquals(0, server.requestCount());
    }
}
