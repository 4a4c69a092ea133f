/*
 * Builds an order for a backup service. The screen lists server price plans, lets the user pick
 * one plan and a set of devices, shows the running total and submits the order. The price list
 * comes from the presenter, filtered by the group name in the launching Intent. Choosing devices
 * opens a selection screen for a result whose comma-separated ids set phoneID and the count. The
 * total is the plan price times that count. Submitting sends the chosen plan id and phoneID, and
 * the created order opens the payment screen.
 */
package com.brisanor.android.ui;

import android.content.Intent;
import android.graphics.Color;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brisanor.android.R;
import com.brisanor.android.adapter.ServerAdapter;
import com.brisanor.android.base.AbstractUniversalActivity;
import com.brisanor.android.bean.OrderBean;
import com.brisanor.android.bean.ServerPriceBean;
import com.brisanor.android.callback.OnActivityResultCallBack;
import com.brisanor.android.contract.BackupOrderContract;
import com.brisanor.android.presenter.BackupOrderPresenter;
import com.brisanor.android.util.LogUtils;
import com.brisanor.android.util.ResUtils;
import com.brisanor.android.util.SaveValueToShared;
import com.brisanor.android.util.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class BackupOrderActivity extends AbstractUniversalActivity implements BackupOrderContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.list_backup_menu)
    RecyclerView listBackupMenu;
    @BindView(R.id.tv_submit_order)
    TextView tvSubmitOrder;
    @BindView(R.id.tv_chosen_num)
    TextView tvChosenNum;
    @BindView(R.id.rl_select)
    RelativeLayout rlSelect;
    @BindView(R.id.rmb)
    TextView tvRMB;

    private BackupOrderPresenter mBackupOrderPresenter;

    private ServerAdapter serverAdapter;
    /**
     * Index into list of the highlighted plan. It starts at 0, so submitting uses the first plan
     * even if the user never tapped a row.
     */
    private int mSelectPosition = 0;
    /**
     * The same list instance is handed to ServerAdapter; the submit handler and the item clicks
     * both index it by position.
     */
    private List<ServerPriceBean> list = new ArrayList<>();
    /**
     * Comma-separated device ids returned by the selection screen, and also passed back to it as
     * phone_id so the current choice is sent along.
     */
    String phoneID = "";
    /**
     * Unit price of the last tapped plan, kept so the total can be recomputed when the device
     * count changes; it is 0 until a plan is tapped.
     */
    double mSelectPrice = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_backup_order;
    }

    @Override
    protected void initView() {
        ivBack.setImageResource(R.mipmap.back_black);
        ivBack.setOnClickListener(v -> finish());
        tvTitle.setText(R.string.backup_pay);

        initRecyclerList();
        tvSubmitOrder.setOnClickListener(v -> {
            // The count text acts as the guard: zero means no devices have been chosen yet, so
            // nothing is submitted.
            if (Integer.parseInt(String.valueOf(tvChosenNum.getText())) == 0) {
                ToastUtils.showToast(this, "请选择设备");
                return;
            }
            mBackupOrderPresenter.createServerOrder(SaveValueToShared.getInstance().getTokenFromSP(this),
                    list.get(mSelectPosition).getId(), phoneID);
        });

        rlSelect.setOnClickListener(v -> {
            Intent intentChosen = new Intent(this, RenewUpgradeSelectActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intentChosen.putExtra("phone_id", phoneID);
            // The callback checks this same request code, so only this screen's result updates the
            // selection.
            startActivityForResult(intentChosen, 10004, null, new OnActivityResultCallBack() {
                @Override
                public void onActivityResult(int requestCode, int resultCode, Intent data) {
                    if (resultCode == RESULT_OK && requestCode == 10004) {
                        if (data != null) {
                            phoneID = data.getStringExtra("back_id");
                            // The device count is the number of comma-separated ids; for example,
                            // "a,b,c" gives 3.
                            String[] split = phoneID.split(",");
                            tvChosenNum.setText("" + split.length);
                            // With mSelectPrice 12.5 and 3 devices the total reads ¥37.50; if no
                            // plan has been tapped yet, it reads ¥0.00.
                            String priceTotal = String.format("%.2f", mSelectPrice * Integer.parseInt(String.valueOf(tvChosenNum.getText())));
                            tvRMB.setText("¥" + priceTotal);
                        }
                        LogUtils.d("wq", phoneID);
                    }
                }
            });
        });

        Intent intent = getIntent();
        if (intent != null) {
            String groupName = intent.getStringExtra("group_name");
            mBackupOrderPresenter.getServerPriceList(SaveValueToShared.getInstance().getTokenFromSP(this), groupName, "server");
        }
    }

    @Override
    protected void createPresenter() {
        mBackupOrderPresenter = new BackupOrderPresenter();
        mBackupOrderPresenter.attachView(this);
    }

    @Override
    public void reload() {

    }

    private void initRecyclerList() {
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        listBackupMenu.setLayoutManager(manager);
        serverAdapter = new ServerAdapter(R.layout.item_backup, list);
        listBackupMenu.setAdapter(serverAdapter);
        serverAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Unhighlights the previously selected row. Its view holder is null when that row is
            // off screen, and then only the new row is restyled.
            RecyclerView.ViewHolder lastViewHolder = listBackupMenu.findViewHolderForLayoutPosition(mSelectPosition);
            if (lastViewHolder != null) {
                CheckBox lastCheckBox = lastViewHolder.itemView.findViewById(R.id.checkbox);
                TextView daysLastView = lastViewHolder.itemView.findViewById(R.id.tv_child_name);
                TextView priceLastView = lastViewHolder.itemView.findViewById(R.id.tv_child_price);
                RelativeLayout relativeLayout = lastViewHolder.itemView.findViewById(R.id.rl_right);
                relativeLayout.setBackgroundResource(R.drawable.vip_unselect);
                lastCheckBox.setChecked(false);
                daysLastView.setTextColor(ResUtils.getColor(this, R.color.color_9b9b9b));
                priceLastView.setTextColor(ResUtils.getColor(this, R.color.color_9b9b9b));
            }

            // The new position is recorded first, so the next tap clears this row.
            mSelectPosition = position;
            CheckBox checkBox = view.findViewById(R.id.checkbox);
            TextView daysView = view.findViewById(R.id.tv_child_name);
            TextView priceView = view.findViewById(R.id.tv_child_price);
            RelativeLayout relativeLayout = view.findViewById(R.id.rl_right);
            relativeLayout.setBackgroundResource(R.drawable.vip_select);
            daysView.setTextColor(Color.WHITE);
            priceView.setTextColor(Color.WHITE);
            checkBox.setChecked(true);

            mSelectPrice = list.get(position).getPrice();
            // The total is the tapped plan's price times the current device count; for example,
            // 20.0 and 2 give 40.00.
            String priceTotal = String.format("%.2f", list.get(position).getPrice() * Integer.parseInt(String.valueOf(tvChosenNum.getText())));
            tvRMB.setText("¥" + priceTotal);
        });
    }

    @Override
    public void getServerPriceListSuccess(List<ServerPriceBean> result) {
        serverAdapter.setList(result);
    }

    @Override
    public void createServerOrder(OrderBean result) {
        // Passes the order id and the server's price as text to the payment screen, then finishes
        // so going back does not return to this form.
        Intent intent = new Intent(this, OrderPayActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("order_id", result.getOrderId());
        intent.putExtra("price_total", String.valueOf(result.getPrice()));
        startActivity(intent);
        finish();
    }
}
