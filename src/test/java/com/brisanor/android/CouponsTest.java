package com.brisanor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.brisanor.android.ui.TicketCenterActivity;
import com.brisanor.android.ui.TicketDateSelectActivity;
import com.brisanor.android.ui.VIPActivity;

import org.junit.Test;

import standin.Orders;
import standin.Seed;
import standin.Store;

/** J27: the coupon centre, redeeming a code, a phone coupon, a time coupon. */
public class CouponsTest extends OrdersTestBase {

    /**
     * Set by openCentre; null until it has run.
     */
    private TicketCenterActivity center;
    private RecyclerView list;

    private void openCentre() {
        signIn(Seed.PHONE);
        center = openFromMain(TicketCenterActivity.class, R.id.rl_my, R.id.ll_ticket);
        list = center.findViewById(R.id.recycler_ticket);
        waitUntil("the usable coupons", () -> findText(list, "满30减5") != null);
    }

    /** Taps the use button on the coupon with this name. */
    private void use(String name) {
        // The idle lets the click's immediate work, such as a toast or a request to start a
        // screen, happen before the caller checks.
        useButton(list, name).performClick();
        idle();
    }

    private void redeem(String code) {
        ((EditText) center.findViewById(R.id.et_exchange)).setText(code);
        center.findViewById(R.id.tv_exchange).performClick();
        idle();
    }

    @Test
    public void aRedeemedCodeGivesAPhoneCouponWhichAddsAPhone() {
        openCentre();
        // The seeded "满10减2" coupon has expired, so it is left out of the usable list.
        assertNull("expired", findText(list, "满10减2"));
        redeem(Orders.REDEEM_CODE);
        waitUntil("the redeemed coupon", () -> findText(list, "VIP云手机7天体验券") != null);
        use("VIP云手机7天体验券");
        // A used phone coupon leaves the list, and the store then holds a new, unexpired phone
        // named 云手机04.
        waitUntil("used up", () -> findText(list, "VIP云手机7天体验券") == null);
        assertTrue(server.store.phones.stream().anyMatch(p -> p.name.equals("云手机04") && !p.expired()));
        // A discount coupon does not act on its own; it sends the user to VIPActivity to buy.
        use("满30减5");
        waitForStart(VIPActivity.class);
    }

    @Test
    public void anEmptyOrSpentCodeIsRefused() {
        openCentre();
        // A code of one space is refused on the device: the toast appears and the request count
        // stays the same, which shows nothing was sent.
        int requests = server.requestCount();
        redeem(" ");
        assertEquals(center.getString(R.string.toast_input_exchange), latestToast());
        assertEquals(requests, server.requestCount());
        redeem(Orders.REDEEM_CODE);
        waitUntil("redeemed", () -> findText(list, "VIP云手机7天体验券") != null);
        // The same code a second time reaches the server, which refuses it with its own message.
        redeem(Orders.REDEEM_CODE);
        waitUntil("the server's answer", () -> "兑换码无效或已使用".equals(latestToast()));
    }

    @Test
    public void theTimeCouponsPhonePickerFindsANameWithASpaceBesideAPhoneWithNoName() {
        // Phone 2 gets a name with a space and phone 3 gets no name, so the picker's search must
        // match across the space and also cope with a null name.
        server.store.phones.get(1).name = "云手机 02";
        server.store.phones.get(2).name = null;
        openCentre();
        use("3天加时券");
        // waitForStart returns the intent the centre asked for, and the test launches that screen
        // itself so it gets the same extras.
        TicketDateSelectActivity select = launch(TicketDateSelectActivity.class, waitForStart(TicketDateSelectActivity.class));
        RecyclerView phones = select.findViewById(R.id.recycler_phone);
        waitUntil("the phones", () -> findText(phones, "云手机01") != null);
        ((EditText) select.findViewById(R.id.et_ph_search)).setText("机 02");
        waitUntil("the search", () -> findText(phones, "云手机 02") != null && findText(phones, "云手机01") == null);
    }

    @Test
    public void aTimeCouponExtendsThePhoneChosenForIt() throws InterruptedException {
        openCentre();
        use("3天加时券");
        Intent intent = waitForStart(TicketDateSelectActivity.class);
        TicketDateSelectActivity select = launch(TicketDateSelectActivity.class, intent);
        RecyclerView phones = select.findViewById(R.id.recycler_phone);
        waitUntil("the phones", () -> findText(phones, "云手机02") != null);
        // Submitting before a phone is chosen only shows toast_phone_manage and starts nothing.
        select.findViewById(R.id.tv_submit).performClick();
        assertEquals(select.getString(R.string.toast_phone_manage), latestToast());

        Store.Phone phone = server.store.phones.get(1);
        // The expiry is read before the tap, so the difference below is exactly what the coupon
        // added.
        long before = phone.expireTime;
        tapRow(phones, "云手机02");
        Thread.sleep(1000); // the screen takes one tap of its button a second
        select.findViewById(R.id.tv_submit).performClick();
        waitUntil("the coupon used", select::isFinishing);
        // Three days in milliseconds: 3 × 24 × 3600 × 1000 = 259,200,000.
        assertEquals(3 * 24 * 3600 * 1000L, phone.expireTime - before);
    }
}
