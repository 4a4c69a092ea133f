package com.brisanor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.brisanor.android.base.BaseApplication;
import com.brisanor.android.ui.TestActivity;

import org.junit.Test;

import standin.Store;

/** J20: the developer panel: IAM token, the phone list, batch restart, stop and reset. */
public class DeveloperPanelTest extends AppTestBase {

    @Test
    public void tokenListAndBatchOperationsActOnThePhones() {
        // An empty token means the wait below passes only once the activity has stored a token it
        // fetched.
        BaseApplication.setToken("");
        TestActivity panel = launch(TestActivity.class);
        waitUntil("the IAM token", () -> !BaseApplication.getToken().isEmpty());
        TextView result = panel.findViewById(R.id.show_result);
        Store.Phone first = server.store.phones.get(0);

        panel.findViewById(R.id.btn_get_phone).performClick();
        // The result text is the list answer's printed form; it starts with the count, here 3.
        waitUntil("the list", () -> result.getText().toString().startsWith("PhoneList{count=3"));
        // The panel shows the store's phone id with "cph" in front, and status 2 for a running
        // phone.
        assertTrue(result.getText().toString().contains("phone_id='cph" + first.id + "', phone_name='云手机01', status=2"));

        panel.findViewById(R.id.restart).performClick();
        waitUntil("the restart jobs", () -> result.getText().toString().startsWith("RestartPhoneJob"));
        // Each batch action is counted on the store's phone, so one click must count exactly once.
        assertEquals(1, first.restarts);
        panel.findViewById(R.id.revert).performClick();
        waitUntil("the reset jobs", () -> result.getText().toString().startsWith("ResetPhoneJob"));
        assertEquals(1, first.resets);
        panel.findViewById(R.id.btn_shut_down).performClick();
        waitUntil("the stop jobs", () -> result.getText().toString().startsWith("ShutDownPhoneJob"));
        panel.findViewById(R.id.btn_get_phone).performClick();
        // After the stop, the same phone is listed with status 8 instead of 2.
        waitUntil("the stopped phones", () -> result.getText().toString().contains("phone_name='云手机01', status=8"));
    }

    @Test
    public void aTokenThePlatformDoesNotKnowGetsNoPhones() throws InterruptedException {
        BaseApplication.setToken("expired-token");
        TestActivity panel = launch(TestActivity.class);
        panel.findViewById(R.id.btn_get_phone).performClick();
        // One request is expected; the 300 ms sleep and the looper run give a late answer time to
        // reach the screen before the result is checked to be still empty.
        waitUntil("the refusal", () -> server.requestCount() == 1);
        Thread.sleep(300);
        idle();
        assertEquals("", ((TextView) panel.findViewById(R.id.show_result)).getText().toString());
        // A refused token is not replaced by the panel.
        assertEquals("expired-token", BaseApplication.getToken());
    }
}
