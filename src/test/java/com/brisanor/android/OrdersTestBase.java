package com.brisanor.android;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brisanor.android.ui.MainActivity;
import com.brisanor.android.util.SaveValueToShared;
import com.google.gson.JsonParser;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** What the buying tests share: screens opened from the main screen, list rows tapped, orders placed beforehand. */
abstract class OrdersTestBase extends AppTestBase {

    /** Launches the main screen, taps the given views in turn and opens the screen that they start. */
    protected <A extends Activity> A openFromMain(Class<A> type, int... taps) {
        MainActivity main = launch(MainActivity.class);
        for (int id : taps) {
            main.findViewById(id).performClick();
            idle();
        }
        return launch(type, waitForStart(type));
    }

    /** Taps the row of a list that shows this text. */
    protected static void tapRow(View root, String text) {
        // a list that just changed shows its new rows on the next frame
        waitUntil("a row shows " + text, () -> {
            idle(16);
            return findText(root, text) != null;
        });
        View view = findText(root, text);
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        view.performClick();
        idle();
    }

    /** The use button on the coupon row with this name (shown only where the coupon can be used). */
    protected static View useButton(RecyclerView list, String name) {
        View row = findText(list, name);
        while (row.getParent() != list) row = (View) row.getParent();
        return row.findViewById(R.id.btn_ticket_use);
    }

    /** Places an order for the signed-in user at one of the stand-in's order paths, as the buying screens do. */
    protected String order(String path, String... fields) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) form.add(fields[i], fields[i + 1]);
        Request request = new Request.Builder().url(server.hostUrl() + path).post(form.build())
                .header("Authorization", SaveValueToShared.getInstance().getTokenFromSP(app)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject()
                    .getAsJsonObject("data").get("orderId").getAsString();
        }
    }
}
