/*
 * Phones arrive grouped through getAllList, which expands every group and restores the tick from
 * selectId. A child click rewrites selectId and re-ticks every child, and text typed in the search
 * box goes to the adapter's filter. Submit sends couponId and selectId through the presenter and
 * stays disabled until one of two things happens: useTicketDateFail re-enables it, or
 * useTicketDateSuccess posts a MessageEvent and closes the page.
 */
package com.brisanor.android.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brisanor.android.R;
import com.brisanor.android.adapter.expandableview.ChildEntity;
import com.brisanor.android.adapter.expandableview.ExpandableGroupEntity;
import com.brisanor.android.adapter.expandableview.TicketExpandableAdapter;
import com.brisanor.android.base.AbstractUniversalActivity;
import com.brisanor.android.bean.MessageEvent;
import com.brisanor.android.contract.TicketDateSelectContract;
import com.brisanor.android.presenter.TicketDateSelectPresenter;
import com.brisanor.android.util.SaveValueToShared;
import com.brisanor.android.util.Utils;
import com.brisanor.android.util.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 使用时长优惠券：选择一台云手机（单选），把 extra "coupon_id" 的时长券用在它上面
 */
public class TicketDateSelectActivity extends AbstractUniversalActivity implements TicketDateSelectContract.View {

    private ImageView ivBack;
    private TextView tvTitle;
    private EditText etPhoneSearch;
    private TextView tvAllNum;
    private RecyclerView recyclerPhone;
    private TextView tvSubmit;

    private TicketDateSelectPresenter mPresenter;
    private TicketExpandableAdapter adapter;
    /**
     * Read from the "coupon_id" extra; 0 when the extra is missing.
     */
    private long couponId;
    /**
     * 选中的云手机 id，0 为未选
     */
    private long selectId = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ticket_date_select;
    }

    @Override
    protected void initView() {
        ivBack = findViewById(R.id.iv_back);
        tvTitle = findViewById(R.id.tv_title);
        etPhoneSearch = findViewById(R.id.et_ph_search);
        tvAllNum = findViewById(R.id.tv_all_num);
        recyclerPhone = findViewById(R.id.recycler_phone);
        tvSubmit = findViewById(R.id.tv_submit);

        ivBack.setImageResource(R.mipmap.back_black);
        ivBack.setOnClickListener(v -> finish());
        tvTitle.setText(R.string.choose_ticket_phone);
        couponId = getIntent().getLongExtra("coupon_id", 0);

        recyclerPhone.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new TicketExpandableAdapter(this, tvAllNum);
        // Tapping a group header toggles that group between expanded and collapsed.
        adapter.setOnHeaderClickListener((groupedAdapter, holder, groupPosition) -> {
            if (adapter.isExpand(groupPosition)) {
                adapter.collapseGroup(groupPosition);
            } else {
                adapter.expandGroup(groupPosition);
            }
        });
        adapter.setOnChildClickListener((groupedAdapter, holder, groupPosition, childPosition) -> {
            // Looks the child up in the adapter's current data by the group and child positions
            // the click reports.
            ChildEntity picked = adapter.getData().get(groupPosition).getChildren().get(childPosition);
            selectId = picked.getId();
            // 单选：只保留这一台的勾选
            for (ExpandableGroupEntity group : adapter.getData()) {
                for (ChildEntity child : group.getChildren()) {
                    // The tick is decided by id. After a tap, exactly the children whose id equals
                    // selectId are ticked, in every group.
                    child.setCheck(child.getId() == selectId);
                }
            }
            // One full data refresh redraws both the newly ticked row and the previously ticked
            // one.
            groupedAdapter.notifyDataChanged();
        });
        recyclerPhone.setAdapter(adapter);

        etPhoneSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke passes the whole current text to the adapter's filter.
                adapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        tvSubmit.setOnClickListener(new Utils.NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // 0 means no phone is picked yet, so a toast is shown and nothing is sent.
                if (selectId == 0) {
                    ToastUtils.showToast(TicketDateSelectActivity.this, R.string.toast_phone_manage);
                    return;
                }
                // Disabled before the request, so further taps do nothing while it is pending.
                tvSubmit.setEnabled(false);
                mPresenter.useTicketDate(SaveValueToShared.getInstance().getTokenFromSP(TicketDateSelectActivity.this),
                        couponId, selectId);
            }
        });

        mPresenter.getAllList(SaveValueToShared.getInstance().getTokenFromSP(this));
    }

    @Override
    protected void createPresenter() {
        mPresenter = new TicketDateSelectPresenter();
        mPresenter.attachView(this);
    }

    @Override
    public void reload() {
        mPresenter.getAllList(SaveValueToShared.getInstance().getTokenFromSP(this));
    }

    @Override
    public void getAllList(List<ExpandableGroupEntity> list) {
        // Builds a fresh list for the adapter and counts phones across all groups: groups with 3
        // and 2 phones give a count of 5.
        ArrayList<ExpandableGroupEntity> groups = new ArrayList<>();
        int allPhoneNum = 0;
        // A null list leaves groups empty, so the list clears and the count reads 0.
        if (list != null) {
            for (ExpandableGroupEntity group : list) {
                // 展开各组并显示选择框
                group.setExpand(true);
                group.setVisible(true);
                for (ChildEntity child : group.getChildren()) {
                    child.setVisible(true);
                    // Reapplies the current selectId, so after a reload the phone that was picked
                    // stays ticked.
                    child.setCheck(child.getId() == selectId);
                }
                allPhoneNum += group.getChildren().size();
                groups.add(group);
            }
        }
        adapter.setList(groups);
        tvAllNum.setText("所有设备(" + allPhoneNum + ")");
    }

    @Override
    public void useTicketDateSuccess() {
        ToastUtils.showToast(this, R.string.toast_use_ticket_success);
        // 首页刷新设备的到期时间
        EventBus.getDefault().post(new MessageEvent(10));
        finish();
    }

    @Override
    public void useTicketDateFail() {
        // 失败原因已由 presenter 提示，允许重新提交
        tvSubmit.setEnabled(true);
    }
}
