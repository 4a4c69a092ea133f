/*
 * Tests buying and ordering against the test server: new phones from the VIP screen, renewal and
 * upgrade of chosen phones, orders a staff member places for a customer, the order history, and
 * cloud backup plans. Pickers for phones and coupons are launched from the intent the screen
 * started, driven by taps, and their result is handed back by hand. Prices are read from the
 * screen's text and from the "price_total" extra the pay screen receives. That extra is a double's
 * string, so 73 is "73.0".
 */
package com.brisanor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brisanor.android.adapter.BuyRecordAdapter;
import com.brisanor.android.ui.AddOrderActivity;
import com.brisanor.android.ui.BackupOrderActivity;
import com.brisanor.android.ui.BuyRecordActivity;
import com.brisanor.android.ui.BuyRecordDetailActivity;
import com.brisanor.android.ui.LoginActivity;
import com.brisanor.android.ui.MainActivity;
import com.brisanor.android.ui.MyInfoActivity;
import com.brisanor.android.ui.OrderPayActivity;
import com.brisanor.android.ui.RenewOrUpgradeActivity;
import com.brisanor.android.ui.RenewUpgradeSelectActivity;
import com.brisanor.android.ui.TicketSelectActivity;
import com.brisanor.android.ui.VIPActivity;
import com.brisanor.android.util.SaveValueToShared;
import com.brisanor.android.util.SystemUtil;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.Seed;
import standin.Store;

/** J21 new phones, J22 renew and upgrade, J24 staff orders, J25 order history, J26 cloud services. */
public class OrdersTest extends OrdersTestBase {

    private static String text(Activity activity, int id) {
        // Returns the text of a TextView found by id; it fails with a ClassCastException if the
        // view is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private String idOf(String phoneName) {
        // Returns the store id of the first phone with that name. It throws an AssertionError
        // carrying the name when none matches, so a missing seed phone fails the test at once.
        for (Store.Phone phone : server.store.phones) if (phone.name.equals(phoneName)) return String.valueOf(phone.id);
        throw new AssertionError(phoneName);
    }

    /** Ticks the named phones in the picker that the screen started, and hands its answer back to the screen. */
    private void pickPhones(Activity screen, String... names) {
        // The request count is taken before launching, so the wait below counts only the picker's
        // own answers.
        Intent pick = waitForStart(RenewUpgradeSelectActivity.class);
        int asked = server.requestCount();
        RenewUpgradeSelectActivity select = launch(RenewUpgradeSelectActivity.class, pick);
        RecyclerView list = select.findViewById(R.id.recyclerview);
        // the screen asks for the device list twice, and each answer rebuilds it collapsed: tap after both
        waitForAnswers("both device lists", asked + 2);
        waitUntil("the phones' groups", () -> findText(list, "默认分组") != null);
        // The group row is tapped before the phones, so the phone rows under it are shown and can
        // be ticked.
        tapRow(list, "默认分组");
        for (String name : names) tapRow(list, name);
        select.findViewById(R.id.tv_select_ok).performClick();
        // The picker's result intent is delivered to the screen with RESULT_OK by hand, as
        // Robolectric does not pass it on.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        idle();
    }

    /** Chooses the named coupon in the picker that the screen started, and hands the picker's answer back to the screen. */
    private void chooseCoupon(Activity screen, String name) {
        Intent pick = waitForStart(TicketSelectActivity.class);
        TicketSelectActivity picker = launch(TicketSelectActivity.class, pick);
        RecyclerView list = picker.findViewById(R.id.recycler_ticket);
        waitUntil("the coupons", () -> findText(list, name) != null);
        // useButton finds the coupon row's use button by the coupon's name, and the picker's
        // result then carries that coupon.
        useButton(list, name).performClick();
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        idle();
    }

    @Test
    public void plusOpensTheBuyScreenWhichPricesPlanTimesQuantityCountsCouponsAndOrders() {
        signIn(Seed.PHONE);
        VIPActivity vip = openFromMain(VIPActivity.class, R.id.rl_add);
        // The 30-day VIP plan is chosen on its own at ¥39.00; of the three coupons the expired one
        // is not counted.
        waitUntil("the 30-day VIP plan chosen", () -> "¥39.00".equals(text(vip, R.id.tv_price)));
        waitUntil("two usable coupons, the expired one left out", () -> "2个优惠券可用".equals(text(vip, R.id.tv_ticket_num)));
        vip.findViewById(R.id.iv_plus).performClick();
        // The plus button raises the quantity to two: 2 × 39 = ¥78.00.
        waitUntil("two phones", () -> "¥78.00".equals(text(vip, R.id.tv_price)));
        vip.findViewById(R.id.ll_ticket).performClick();
        chooseCoupon(vip, "满30减5");
        // The coupon of 5.00 off applies to 78 and gives ¥73.00, which is also the order total
        // handed to the pay screen as "73.0".
        waitUntil("5.00 off", () -> "¥73.00".equals(text(vip, R.id.tv_price)));
        vip.findViewById(R.id.tv_submit).performClick();
        Intent pay = waitForStart(OrderPayActivity.class);
        assertEquals("73.0", pay.getStringExtra("price_total"));
        assertNotNull(pay.getStringExtra("order_id"));
    }

    /** A plan or level as the stand-in's goods lists give it. */
    private static Map<String, Object> goods(long id, String name, String duration, double price) {
        // A LinkedHashMap keeps the keys in the order they are put. basePrice is set equal to
        // price.
        Map<String, Object> goods = new LinkedHashMap<>();
        goods.put("id", id);
        goods.put("goodsName", name);
        goods.put("duration", duration);
        goods.put("price", price);
        goods.put("basePrice", price);
        goods.put("onColor", "#E08A00");
        return goods;
    }

    /** Scrolls a list to its end and back, as a user does; rows that went out of sight are bound again. */
    private static void scrollAwayAndBack(RecyclerView list) {
        // Scrolling 5000 pixels down and back moves rows out of sight and binds them again. A pick
        // kept only in a row's view would be lost here.
        list.scrollBy(0, 5000);
        idle();
        list.scrollBy(0, -5000);
        idle();
    }

    @Test
    public void aPlanPickedByHandStaysPickedWhenTheListScrollsAwayAndBack() {
        signIn(Seed.PHONE);
        // more plans than the screen shows: the VIP plans 7 days (101), then 30 days (102) again and again
        server.on("/api/goods/priceList", call -> {
            List<Object> plans = new ArrayList<>();
            // Row 0 is the 7-day plan at 9.9 and rows 1 to 11 are the 30-day plan at 39. That
            // gives twelve rows, more than fit on the screen.
            for (int i = 0; i < 12; i++) plans.add(i == 0 ? goods(101, "VIP", "7天", 9.9) : goods(102, "VIP", "30天", 39));
            return plans;
        });
        VIPActivity vip = openFromMain(VIPActivity.class, R.id.rl_add);
        // The screen picks the second plan (¥39.00) on its own. Tapping the 7-day row must then
        // win and outlast the scroll, so the order comes to "9.9".
        waitUntil("the second plan chosen", () -> "¥39.00".equals(text(vip, R.id.tv_price)));
        RecyclerView plans = vip.findViewById(R.id.recycler_price);
        tapRow(plans, "7天");
        scrollAwayAndBack(plans);
        vip.findViewById(R.id.tv_submit).performClick();
        assertEquals("9.9", waitForStart(OrderPayActivity.class).getStringExtra("price_total"));
    }

    @Test
    public void plusWithoutSigningInAsksForLogin() {
        MainActivity main = launch(MainActivity.class);
        // Signed out, the plus button leads to login instead of the buy screen.
        main.findViewById(R.id.rl_add).performClick();
        waitForStart(LoginActivity.class);
    }

    @Test
    public void renewalIsPricedPerPhoneAndDurationAndPickedPhonesCount() {
        signIn(Seed.PHONE);
        RenewOrUpgradeActivity renew = launch(RenewOrUpgradeActivity.class,
                new Intent(app, RenewOrUpgradeActivity.class).putExtra("phone_id", idOf("云手机01")));
        // Opened for 云手机01 alone, the screen shows 7 days of that VIP phone at ¥9.90.
        waitUntil("7 days of a VIP phone", () -> "¥9.90".equals(text(renew, R.id.rmb)));
        renew.findViewById(R.id.rl_chosen).performClick();
        pickPhones(renew, "云手机02");
        // Adding 云手机02 adds its 7-day price: ¥29.80 − ¥9.90 = ¥19.90 for that GVIP phone, and the
        // chosen count becomes 2.
        waitUntil("7 days of a VIP and a GVIP phone", () -> "¥29.80".equals(text(renew, R.id.rmb)));
        assertEquals("2", text(renew, R.id.tv_chosen_num));
        tapRow(renew.findViewById(R.id.list_renew), "30天");
        // Switching to 30 days prices both phones again: 39 + 69 = ¥108.00.
        assertEquals("¥108.00", text(renew, R.id.rmb));
        renew.findViewById(R.id.tv_submit).performClick();
        assertEquals("108.0", waitForStart(OrderPayActivity.class).getStringExtra("price_total"));
    }

    @Test
    public void aCouponIsChosenForARenewalOrUpgradeOnlyWhereItAppliesAndComesOffTheOrderUntilThePhonesChange() {
        signIn(Seed.PHONE);
        RenewOrUpgradeActivity renew = launch(RenewOrUpgradeActivity.class, new Intent(app, RenewOrUpgradeActivity.class)
                .putExtra("phone_id", idOf("云手机01") + "," + idOf("云手机02")));
        // At ¥29.80 only one coupon counts as usable; the 5-off coupon needs 30.
        waitUntil("7 days of both, ¥29.80: the discount applies, 满30减5 not",
                () -> "¥29.80".equals(text(renew, R.id.rmb)) && "1个优惠券可用".equals(text(renew, R.id.tv_unuse)));
        renew.findViewById(R.id.rl_unuse).performClick();
        RecyclerView coupons = launch(TicketSelectActivity.class, waitForStart(TicketSelectActivity.class))
                .findViewById(R.id.recycler_ticket);
        waitUntil("the coupons", () -> findText(coupons, "满30减5") != null);
        // In the picker, the coupon that does not apply has its use button hidden, and the other
        // one's is shown.
        assertEquals(View.GONE, useButton(coupons, "满30减5").getVisibility());
        assertEquals(View.VISIBLE, useButton(coupons, "新机8折券").getVisibility());

        tapRow(renew.findViewById(R.id.list_renew), "30天");
        // At ¥108.00 both coupons apply.
        waitUntil("¥108.00: both apply", () -> "2个优惠券可用".equals(text(renew, R.id.tv_unuse)));
        renew.findViewById(R.id.rl_unuse).performClick();
        chooseCoupon(renew, "满30减5");
        // ¥108.00 − 5.00 = ¥103.00, shown as the saving in tv_unuse and sent as "103.0".
        waitUntil("5.00 off", () -> "¥103.00".equals(text(renew, R.id.rmb)));
        assertEquals("已优惠¥5.00", text(renew, R.id.tv_unuse));
        renew.findViewById(R.id.tv_submit).performClick();
        assertEquals("103.0", waitForStart(OrderPayActivity.class).getStringExtra("price_total"));
        for (Store.Coupon coupon : server.store.coupons) {
            // Placing the order moves the used coupon to status 1 in the store.
            if (coupon.name.equals("满30减5")) assertEquals("the order used the coupon up", 1, coupon.status);
        }

        RenewOrUpgradeActivity upgrade = upgradeOf01And02();
        upgrade.findViewById(R.id.rl_unuse).performClick();
        chooseCoupon(upgrade, "新机8折券");
        // The 20% coupon on the upgrade price of ¥30.00 takes off ¥6.00 and leaves ¥24.00.
        waitUntil("20% off", () -> "¥24.00".equals(text(upgrade, R.id.rmb)));
        assertEquals("20% of the upgrade price", "已优惠¥6.00", text(upgrade, R.id.tv_unuse));
        upgrade.findViewById(R.id.rl_chosen).performClick();
        pickPhones(upgrade, "云手机02");
        // Picking phones again drops the chosen coupon. The price goes back to ¥30.0, one coupon
        // counts as usable again, and the saving shows 0.0.
        waitUntil("the other phones' price, no coupon chosen", () -> "¥30.0".equals(text(upgrade, R.id.rmb))
                && "1个优惠券可用".equals(text(upgrade, R.id.tv_unuse)));
        assertEquals("已优惠¥0.0", text(upgrade, R.id.sale_rmb));
        upgrade.findViewById(R.id.tv_submit).performClick();
        assertEquals("the order is what the screen shows", "30.0",
                waitForStart(OrderPayActivity.class).getStringExtra("price_total"));
    }

    @Test
    public void upgradeCountsAndPricesOnlyPhonesBelowTheLevel() {
        signIn(Seed.PHONE);
        RenewOrUpgradeActivity upgrade = upgradeOf01And02();
        upgrade.findViewById(R.id.tv_submit).performClick();
        // Only the phone below the GVIP level is upgraded, so the order is the single phone's
        // 30.0.
        assertEquals("30.0", waitForStart(OrderPayActivity.class).getStringExtra("price_total"));
    }

    @Test
    public void aLevelPickedByHandStaysPickedWhenTheListScrollsAwayAndBack() {
        signIn(Seed.PHONE);
        // more levels than the screen shows; the first is dropped, then GVIP and KVIP take turns
        server.on("/api/goods/list", call -> {
            List<Object> levels = new ArrayList<>();
            // All 13 levels have id 0, 30 days and price 0. Row 0 is VIP, odd rows GVIP and even
            // rows KVIP.
            for (int i = 0; i < 13; i++) levels.add(goods(0, i == 0 ? "VIP" : i % 2 == 1 ? "GVIP" : "KVIP", "30天", 0));
            return levels;
        });
        RenewOrUpgradeActivity upgrade = upgradeOf01And02();
        RecyclerView levels = upgrade.findViewById(R.id.list_renew);
        tapRow(levels, "KVIP");
        // The KVIP row is picked by hand; the wait passes once the price moves off GVIP's ¥30.0.
        waitUntil("the KVIP price", () -> !"¥30.0".equals(text(upgrade, R.id.rmb)));
        // The price is kept without its currency sign, then compared with the order total after
        // the list has scrolled away and back.
        String price = text(upgrade, R.id.rmb).substring(1);
        scrollAwayAndBack(levels);
        upgrade.findViewById(R.id.tv_submit).performClick();
        assertEquals(price, waitForStart(OrderPayActivity.class).getStringExtra("price_total"));
    }

    /** The upgrade tab for 云手机01 and 云手机02, once it shows its first level's price and count and has every answer. */
    private RenewOrUpgradeActivity upgradeOf01And02() {
        int asked = server.requestCount();
        RenewOrUpgradeActivity upgrade = launch(RenewOrUpgradeActivity.class, new Intent(app, RenewOrUpgradeActivity.class)
                .putExtra("phone_id", idOf("云手机01") + "," + idOf("云手机02")));
        ((TabLayout) upgrade.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // GVIP, the first level offered: only the VIP phone, 30 days at (69 - 39) / 30 a day
        waitUntil("the upgrade price", () -> "¥30.0".equals(text(upgrade, R.id.rmb)));
        waitUntil("one phone to upgrade", () -> "1".equals(text(upgrade, R.id.tv_chosen_num)));
        // renewal price and coupons, the levels, then the first row clicks itself as it binds: phones and coupons are
        // counted twice, and a late coupon count would cover a chosen coupon's saving
        waitForAnswers("all eight answers", asked + 8);
        return upgrade;
    }

    /** Opens the staff order screen from the staff's profile, takes 30 days of VIP (then of the later goods, if any) and submits. */
    private AddOrderActivity staffOrder(String customer, String... laterGoods) {
        View addOrder = launch(MyInfoActivity.class).findViewById(R.id.btn_add_order);
        // The add-order button is waited for until shown, as it only shows for a staff user with
        // the "is_sale" flag.
        waitUntil("the staff's add-order button", addOrder::isShown);
        addOrder.performClick();
        AddOrderActivity add = launch(AddOrderActivity.class, waitForStart(AddOrderActivity.class));
        waitUntil("the levels", () -> findText(add.findViewById(R.id.recycler_vip), "VIP") != null);
        // The short idle gives the levels time to settle before the durations list is read.
        idle(200);
        RecyclerView durations = add.findViewById(R.id.recycler_duration);
        waitUntil("the VIP durations", () -> findText(durations, "30天") != null);
        tapRow(durations, "30天");
        for (String goods : laterGoods) {
            int asked = server.requestCount();
            tapRow(add.findViewById(R.id.recycler_vip), goods);
            // Each later goods item is tapped and then its one durations answer is awaited, so the
            // next tap or the submit acts on the loaded list.
            waitForAnswers(goods + "'s durations", asked + 1);
        }
        ((EditText) add.findViewById(R.id.et_num)).setText(customer);
        ((EditText) add.findViewById(R.id.tv_num)).setText("3");
        add.findViewById(R.id.btn_upload_order).performClick();
        return add;
    }

    @Test
    public void staffOrdersForACustomerAndFindsItUnpaidInTheHistory() {
        // signIn returns the store's user, so setting admin makes it staff on the server. The
        // "is_sale" preference lets the profile show the add-order button.
        signIn(Seed.PHONE).admin = true;
        SaveValueToShared.getInstance().saveToSP("login", app, "is_sale", true);
        server.store.addUser("13900139000", "pw123456");
        staffOrder("13900139000");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Choosing the unpaid option in the dialog records the order unpaid and opens the history.
        dialog.findViewById(R.id.rb_nopay).performClick();
        dialog.findViewById(R.id.tv_ok).performClick();
        BuyRecordActivity record = launch(BuyRecordActivity.class, waitForStart(BuyRecordActivity.class));
        RecyclerView rows = record.findViewById(R.id.recycler_buy_record);
        // Quantity 3 of the 30-day VIP plan: 3 × 39 = ¥117.0.
        waitUntil("the order, 3 x 39", () -> findText(rows, "¥117.0") != null);
        assertNotNull(findText(rows, record.getString(R.string.wait_pay)));
    }

    @Test
    public void aStaffOrderTakesTheGoodsChosenAfterTheDuration() {
        signIn(Seed.PHONE).admin = true;
        SaveValueToShared.getInstance().saveToSP("login", app, "is_sale", true);
        server.store.addUser("13900139000", "pw123456");
        staffOrder("13900139000", "GVIP");
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.rb_nopay).performClick();
        dialog.findViewById(R.id.tv_ok).performClick();
        BuyRecordActivity record = launch(BuyRecordActivity.class, waitForStart(BuyRecordActivity.class));
        // Choosing GVIP after the duration prices the order at GVIP's 30-day price: 3 × 69 =
        // ¥207.0.
        waitUntil("the order, 3 x 69", () -> findText(record.findViewById(R.id.recycler_buy_record), "¥207.0") != null);
    }

    @Test
    public void staffOrderMistakes() {
        signIn(Seed.PHONE).admin = true;
        AddOrderActivity add = staffOrder("1390013");
        // The seven-digit phone is refused on the device with the phone-number toast, and no
        // dialog opens.
        assertEquals(add.getString(R.string.toast_ph_num), latestToast());
        assertNull(ShadowDialog.getLatestDialog());
        ((EditText) add.findViewById(R.id.et_num)).setText("13911112222");
        add.findViewById(R.id.btn_upload_order).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.rb_pay).performClick();
        dialog.findViewById(R.id.tv_ok).performClick();
        // A well-formed but unknown number passes the device check. The server refuses it with its
        // own message, and no screen starts.
        waitUntil("the server's answer", () -> "该手机号未注册".equals(latestToast()));
        assertNull(nextStarted());
    }

    @Test
    public void historyFiltersByTypePagesOnAndPaysAnUnpaidOrderFromItsDetail() throws Exception {
        signIn(Seed.PHONE);
        // Eleven new-phone orders and one renewal go straight to the server, twelve orders in all.
        // order returns the order number used below.
        for (int i = 0; i < 11; i++) order("/api/order/addNewPhone", "goodsId", "101", "amount", "1", "userCouponId", "0");
        String renewal = order("/api/order/renewPhone", "duration", "7天", "serviceId", idOf("云手机01"), "userCouponId", "0");
        BuyRecordActivity record = openFromMain(BuyRecordActivity.class, R.id.rl_my, R.id.ll_record);
        RecyclerView rows = record.findViewById(R.id.recycler_buy_record);
        BuyRecordAdapter adapter = (BuyRecordAdapter) rows.getAdapter();
        // The history loads pages of ten, so the first page holds 10 of the 12.
        waitUntil("the first page", () -> adapter.getData().size() == 10);
        ((SmartRefreshLayout) record.findViewById(R.id.refresh_layout)).autoLoadMore();
        idle(1000);
        waitUntil("the second page", () -> adapter.getData().size() == 12);
        record.findViewById(R.id.tv_tab_renew).performClick();
        // The renewal tab filters down to the single renewal order.
        waitUntil("renewals only", () -> adapter.getData().size() == 1);
        tapRow(rows, "续费设备");
        BuyRecordDetailActivity detail = launch(BuyRecordDetailActivity.class, waitForStart(BuyRecordDetailActivity.class));
        waitUntil("the detail", () -> renewal.equals(text(detail, R.id.tv_order_num)));
        detail.findViewById(R.id.iv_copy).performClick();
        // The copy icon puts the order number on the clipboard.
        assertEquals(renewal, SystemUtil.getClipboardContent(app));
        detail.findViewById(R.id.btn_pay).performClick();
        assertEquals(renewal, waitForStart(OrderPayActivity.class).getStringExtra("order_id"));
    }

    @Test
    public void backupTabListsCloudServicesAndAPlanIsBoughtForPickedPhones() {
        signIn(Seed.PHONE);
        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.rl_back_up).performClick();
        idle();
        RecyclerView services = main.findViewById(R.id.list_backup);
        waitUntil("the services", () -> findText(services, "云备份") != null);
        // A service that is not on sale yet shows its coming-soon label.
        assertNotNull("not on sale yet", findText(services, "敬请期待"));

        BackupOrderActivity buy = launch(BackupOrderActivity.class,
                new Intent(app, BackupOrderActivity.class).putExtra("group_name", "云备份"));
        waitUntil("the plans", () -> findText(buy.findViewById(R.id.list_backup_menu), "¥5.00") != null);
        buy.findViewById(R.id.tv_submit_order).performClick();
        // Submitting before any phone is picked is stopped with a toast.
        assertEquals("请选择设备", latestToast());
        buy.findViewById(R.id.rl_select).performClick();
        pickPhones(buy, "云手机01", "云手机02");
        // Two picked phones at the ¥5.00 plan: 2 × 5 = ¥10.00, sent as "10.0".
        assertEquals("¥10.00", text(buy, R.id.rmb));
        buy.findViewById(R.id.tv_submit_order).performClick();
        assertEquals("10.0", waitForStart(OrderPayActivity.class).getStringExtra("price_total"));
    }
}
