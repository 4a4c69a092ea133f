/*
 * Lets the user tick devices out of a grouped, expandable list and return the selection. The
 * groups arrive in the "data" intent extra together with a "curId" string, and both are handed to
 * ChoiceDeviceExpandableAdapter. A header tap expands or collapses its group. A child tap flips
 * that child's check flag in place, then recounts checked children across every group for the
 * counter text. Confirming returns adapter.getChoiceData() under "choiceData" with result code 2,
 * while back just finishes.
 */
package com.brisanor.android.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.brisanor.android.R;
import com.brisanor.android.adapter.choicedevice.ChoiceDeviceExpandableAdapter;
import com.brisanor.android.adapter.expandableview.BaseViewHolder;
import com.brisanor.android.adapter.expandableview.ChildEntity;
import com.brisanor.android.adapter.expandableview.ExpandableGroupEntity;
import com.brisanor.android.adapter.expandableview.GroupedRecyclerViewAdapter;
import com.brisanor.android.base.AbstractUniversalActivity;
import com.brisanor.android.contract.ChoiceDeviceControlContract;
import com.brisanor.android.presenter.ChoiceDeviceControlPresenter;
import com.brisanor.android.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备组  指被分到控制组的设备
 */
public class ChoiceDeviceControlActivity extends AbstractUniversalActivity implements ChoiceDeviceControlContract.View {

    private final String TAG = "ChoiceDeviceControlActivity";

    @BindView(R.id.recycler_test)
    RecyclerView recyclerTest;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.choice_sure)
    TextView choiceSure;
    @BindView(R.id.tv_middle_2)
    TextView tvMiddle2;
    @BindView(R.id.tx_choice_num)
    TextView tx_choice_num;

    private ChoiceDeviceExpandableAdapter adapter;
    private ChoiceDeviceControlPresenter choiceDeviceControlPresenter;

    private final int CHOICE_CODE = 1;
    private final int CHOICE_OVER_CODE = 2;
    /**
     * Replaced in initView by the group list from the intent. The adapter works on these same
     * entity objects, so check flags change them in place.
     */
    private ArrayList<ExpandableGroupEntity> list = new ArrayList<>();

    private String curId;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_choice_device_control;
    }

    @Override
    protected void initView() {
        ivBack.setImageResource(R.mipmap.back_black);
        ivBack.setOnClickListener(v -> finish());
        // Returns result code 2 (CHOICE_OVER_CODE) rather than RESULT_OK, so the caller has to
        // test for 2. Leaving with back sets no result, and Android then reports RESULT_CANCELED.
        choiceSure.setOnClickListener(v -> {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("choiceData", adapter.getChoiceData());
            intent.putExtras(bundle);
            setResult(CHOICE_OVER_CODE, intent);
            finish();
        });

        tvMiddle2.setText(R.string.choice_group_control_device);
        // setTextSize with a plain float is read in scaled pixels, so this is 18sp.
        tvMiddle2.setTextSize(18);
        tvMiddle2.setTextColor(getResources().getColor(R.color.black));

        Intent intent = getIntent();
        list = (ArrayList<ExpandableGroupEntity>) intent.getSerializableExtra("data");
        // Read before initTreeRecycler because the adapter receives curId in its constructor.
        curId = intent.getStringExtra("curId");
        initTreeRecycler();
        // The adapter exists only after initTreeRecycler, so setList must follow it.
        adapter.setList(list);
        setDataVisible(true);
    }

    @Override
    protected void createPresenter() {
        choiceDeviceControlPresenter = new ChoiceDeviceControlPresenter();
        choiceDeviceControlPresenter.attachView(this);
    }

    @Override
    public void reload() {

    }

    private void setDataVisible(boolean visible) {
        // Sets the visible flag on every group and every child, then gives the same list back to
        // the adapter so it rebuilds its rows from the changed flags.
        for (ExpandableGroupEntity group : adapter.getData()) {
            group.setVisible(visible);
            for (ChildEntity child : group.getChildren()) {
                child.setVisible(visible);
            }
        }
        adapter.setList(adapter.getData());
    }


    private void initTreeRecycler() {
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerTest.setLayoutManager(manager);

        // The adapter gets the counter view and curId as well as the context.
        adapter = new ChoiceDeviceExpandableAdapter(ChoiceDeviceControlActivity.this,this.tx_choice_num,curId);
        adapter.setOnHeaderClickListener(new GroupedRecyclerViewAdapter.OnHeaderClickListener<BaseViewHolder>() {
            @Override
            public void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition) {
                ChoiceDeviceExpandableAdapter choiceAdapter = ChoiceDeviceControlActivity.this.adapter;
                // Toggles the tapped group: an expanded one collapses, a collapsed one expands.
                if (choiceAdapter.isExpand(groupPosition)) {
                    choiceAdapter.collapseGroup(groupPosition);
                } else {
                    choiceAdapter.expandGroup(groupPosition);
                }
            }
        });

        adapter.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener<BaseViewHolder>() {
            @Override
            public void onChildClick(GroupedRecyclerViewAdapter groupedAdapter, BaseViewHolder holder, int groupPosition, int childPosition) {
                LogUtils.d(TAG, "click: " + childPosition);

                ExpandableGroupEntity groupEntity = ChoiceDeviceControlActivity.this.adapter.getData().get(groupPosition);
                ChildEntity childEntity = groupEntity.getChildren().get(childPosition);
                // Flips the tapped child's check flag on the shared entity, so getChoiceData and
                // the count below see the new state.
                childEntity.setCheck(!childEntity.isCheck());
                groupedAdapter.notifyChildChanged(groupPosition, childPosition);
                // The group is refreshed as well as the child, so its header redraws after a
                // child's state changes.
                groupedAdapter.notifyGroupChanged(groupPosition);

                List<ChildEntity> list = new ArrayList<ChildEntity>();
                // The count covers all groups, collapsed ones included. For example, two ticked in
                // one group and one in another gives "3".
                for (ExpandableGroupEntity group : ChoiceDeviceControlActivity.this.adapter.getData()) {
                    for (ChildEntity child : group.getChildren()) {
                        if (child.isCheck()) {
                            list.add(child);
                        }
                    }
                }
                ChoiceDeviceControlActivity.this.tx_choice_num.setText(getString(R.string.has_choice_devices,""+list.size()));
            }
        });


        ((SimpleItemAnimator) recyclerTest.getItemAnimator()).setSupportsChangeAnimations(false);

        recyclerTest.setAdapter(adapter);
    }


}
