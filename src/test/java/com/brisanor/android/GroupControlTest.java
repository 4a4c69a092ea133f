/*
 * Tests group control of cloud phones. The group screen is opened for a master phone, a second
 * phone is chosen through the device picker, and starting the group opens the player. Opening the
 * screen again lets the master enter the running group, and a further start disbands it. Each
 * phone's clusterControlState in the server store tracks the steps: 0 for the master and 1 for the
 * member while grouped, and 2 before grouping and after disbanding.
 */
package com.brisanor.android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brisanor.android.bean.group.PhoneListBean;
import com.brisanor.android.ui.ChoiceDeviceControlActivity;
import com.brisanor.android.ui.GroupControlActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import rd.webrtcplayer.PlayActivity;
import standin.Store;

/** J15: group control: choose phones, start into PlayActivity, re-enter, disband. */
public class GroupControlTest extends AppTestBase {

    /** GroupControlActivity as the more-menu opens it: extra "bean", the phone's PhoneListBean. */
    private GroupControlActivity open(Store.Phone phone) {
        // The bean is written as JSON and parsed with Gson, which fills PhoneListBean's fields by
        // matching key names; the timestamp is the current time.
        String bean = "{\"id\":" + phone.id + ",\"phoneName\":\"" + phone.name + "\",\"expireTime\":" + phone.expireTime
                + ",\"timestamp\":" + System.currentTimeMillis() + ",\"clusterControlState\":" + phone.clusterControlState + "}";
        Intent intent = new Intent(app, GroupControlActivity.class).putExtra("bean", new Gson().fromJson(bean, PhoneListBean.class));
        GroupControlActivity control = launch(GroupControlActivity.class, intent);
        // Waiting for the adapter makes sure the list exists before any row is tapped.
        waitUntil("the phone list", () -> ((RecyclerView) control.findViewById(R.id.recycler_test)).getAdapter() != null);
        return control;
    }

    /** Taps a row of the list (id 0) or a view in it. */
    private static void click(RecyclerView list, int position, int id) {
        // A list that was never laid out has no view holders, and findViewHolderForAdapterPosition
        // would return null. It is therefore measured and laid out at a fixed 720 by 1280 first.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (id == 0 ? row : row.findViewById(id)).performClick();
        idle();
    }

    @Test
    public void chooseStartReenterAndDisband() {
        Store.User user = signIn(standin.Seed.PHONE);
        Store.Phone master = server.store.phonesOf(user).get(0);
        Store.Phone other = server.store.phonesOf(user).get(1);
        GroupControlActivity control = open(master);

        // choose the second phone of the first group
        control.findViewById(R.id.rl_choice).performClick();
        Intent choose = waitForStart(ChoiceDeviceControlActivity.class);
        ChoiceDeviceControlActivity choice = launch(ChoiceDeviceControlActivity.class, choose);
        RecyclerView groups = choice.findViewById(R.id.recycler_test);
        click(groups, 0, 0);
        click(groups, 1, 0);
        choice.findViewById(R.id.choice_sure).performClick();
        ShadowActivity chosen = shadowOf(choice);
        // Robolectric does not pass results between activities on its own, so the picker's result
        // code and intent are handed to the group screen by hand.
        shadowOf(control).receiveResult(choose, chosen.getResultCode(), chosen.getResultIntent());

        control.findViewById(R.id.tx_sure).performClick();
        Intent play = waitForStart(PlayActivity.class);
        // The receiver is "cph" followed by the master's id; for example, master id 7 gives
        // "cph7".
        assertEquals("cph" + master.id, play.getStringExtra("receiverUser"));
        assertEquals(0, master.clusterControlState);
        assertEquals(1, other.clusterControlState);

        // re-enter: the master's row goes into the running group
        GroupControlActivity again = open(master);
        RecyclerView members = again.findViewById(R.id.recycler_test);
        // The master's row carries goto_control, and tapping it opens the player for the same
        // master.
        click(members, 0, R.id.goto_control);
        assertEquals("cph" + master.id, waitForStart(PlayActivity.class).getStringExtra("receiverUser"));

        // disband
        GroupControlActivity third = open(master);
        // With the group running, the same sure button disbands it; both phones go back to state
        // 2.
        third.findViewById(R.id.tx_sure).performClick();
        waitUntil("the group disbanded", () -> third.getString(R.string.quit_success).equals(latestToast()));
        assertEquals(2, master.clusterControlState);
        assertEquals(2, other.clusterControlState);
    }

    @Test
    public void aGroupNeedsASecondPhone() {
        Store.User user = signIn(standin.Seed.PHONE);
        Store.Phone master = server.store.phonesOf(user).get(0);
        GroupControlActivity control = open(master);
        // The request count is taken first, so the equality below proves that a start with no
        // second phone never reaches the server.
        int before = server.requestCount();
        control.findViewById(R.id.tx_sure).performClick();
        idle();
        assertEquals(control.getString(R.string.please_chocie_least_one_devices), latestToast());
        assertEquals(before, server.requestCount());
        assertEquals(2, master.clusterControlState);
    }
}
