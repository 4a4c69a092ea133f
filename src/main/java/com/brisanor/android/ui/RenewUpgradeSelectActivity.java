/*
 * Lets the user pick devices from a grouped, expandable, searchable list and hands their ids back
 * to the caller. The devices already chosen arrive as the "phone_id" extra. initView wires the
 * views, and the presenter delivers groups to getAllList, which checks the matching devices and
 * passes the groups to the shared ExpandableAdapter. Check-all, taps on a child and the search box
 * all change that adapter's data, and each path rewrites the selected count in tvSeletedNum.
 * Confirming joins the checked ids with commas and finishes with RESULT_OK and a "back_id" extra.
 */
package com.brisanor.android.ui;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.brisanor.android.R;
import com.brisanor.android.adapter.expandableview.ChildEntity;
import com.brisanor.android.adapter.expandableview.ExpandableAdapter;
import com.brisanor.android.adapter.expandableview.ExpandableGroupEntity;
import com.brisanor.android.base.AbstractUniversalActivity;
import com.brisanor.android.contract.RenewUpgradeSelectContract;
import com.brisanor.android.presenter.RenewUpgradeSelectPresenter;
import com.brisanor.android.util.LogUtils;
import com.brisanor.android.util.SaveValueToShared;
import com.brisanor.android.util.toast.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RenewUpgradeSelectActivity extends AbstractUniversalActivity
        implements RenewUpgradeSelectContract.View {

    private static final String TAG = "RenewUpgradeSelectActivity";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_selected_num)
    TextView tvSeletedNum;
    @BindView(R.id.recyclerview)
    RecyclerView listPhone;
    @BindView(R.id.tv_select_ok)
    TextView tvSelectOk;
    @BindView(R.id.all_check)
    CheckBox checkAll;
    @BindView(R.id.rl_check_all)
    RelativeLayout rlCheckAll;
    @BindView(R.id.et_ph_search)
    EditText etPhoneSearch;
    private RenewUpgradeSelectPresenter mRenewUpgradeSelectPresenter;
    /**
     * Groups last received from the presenter; each getAllList call clears and refills this list
     * before giving it to the adapter.
     */
    private ArrayList<ExpandableGroupEntity> list = new ArrayList<>();
    private ExpandableAdapter adapter;
    private boolean isManage = false;
    /**
     * Comma-separated ids to pre-check; initView replaces the default with the "phone_id" extra
     * whenever the activity has an intent.
     */
    private String phoneId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_renew_upgrade_select;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            phoneId = intent.getStringExtra("phone_id");
        }
        ivBack.setImageResource(R.mipmap.back_black);
        ivBack.setOnClickListener(v -> finish());
        tvTitle.setText("选择续费设备");

        initTreeRecycler();

        etPhoneSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The adapter's filter runs on every keystroke, so the visible rows always match
                // the current search text.
                adapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        checkAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setDataCheck(isChecked);
            }
        });

        // Tapping the row only flips the box, which fires the listener above, so the row and the
        // box share one code path.
        rlCheckAll.setOnClickListener(v -> {
            checkAll.setChecked(!checkAll.isChecked());
        });
        // Collects checked children in adapter order, so the returned ids follow list order, not
        // the order in which they were checked.
        tvSelectOk.setOnClickListener(v -> {
            List<ChildEntity> checkedPhoneBean = new ArrayList<>();
            for (ExpandableGroupEntity group : adapter.getData()) {
                for (ChildEntity phoneListBean : group.getChildren()) {
                    if (phoneListBean.isCheck()) {
                        checkedPhoneBean.add(phoneListBean);
                    }
                }
            }
            String phoneIdback = "";
            phoneIdback = getPhoneIDString(checkedPhoneBean, phoneIdback);
            // getPhoneIDString returns its empty seed when nothing is checked, so this stops a
            // confirm with no selection and leaves the screen open.
            if (TextUtils.isEmpty(phoneIdback)) {
                ToastUtils.showToast(this, "请选择设备后再进行此操作");
                return;
            }
            Intent intentback = new Intent();
            intentback.putExtra("back_id", phoneIdback);
            setResult(RESULT_OK, intentback);
            finish();
        });
        mRenewUpgradeSelectPresenter.getAllList(SaveValueToShared.getInstance().getTokenFromSP(this));
    }

    @Override
    protected void createPresenter() {
        // initView and initTreeRecycler both call mRenewUpgradeSelectPresenter, so it has to exist
        // before they run.
        mRenewUpgradeSelectPresenter = new RenewUpgradeSelectPresenter();
        mRenewUpgradeSelectPresenter.attachView(this);
    }

    @Override
    public void getAllList(List<ExpandableGroupEntity> groupPhoneBeans) {
        list.clear();
        list.addAll(groupPhoneBeans);
        // Pre-check the devices whose ids were passed in as a comma-separated list
        String[] split = phoneId.split(",");
        List<String> splitList = new ArrayList<>(Arrays.asList(split));
        // num counts one match per id and child pair; for example, "12,15" with children whose ids
        // are 12 and 15 checks both and sets the count to 2. An id listed twice is counted twice.
        int num=0;
        for (int i = 0; i < splitList.size(); i++) {
            for (int j = 0; j < list.size(); j++) {
                // Each load makes every group and child visible again and compares each child's id
                // as a string against the passed ids.
                list.get(j).setVisible(true);
                for (int k = 0; k < list.get(j).getChildren().size(); k++) {
                    list.get(j).getChildren().get(k).setVisible(true);
                    if (splitList.get(i).contentEquals(String.valueOf(list.get(j).getChildren().get(k).getId())) ){
                        list.get(j).getChildren().get(k).setCheck(true);
                        num++;
                    }
                }
            }
        }
        // The count is written only while the view is bound; the adapter still receives the list.
        if (tvSeletedNum!=null){
            tvSeletedNum.setText(String.valueOf(num));
        }
        adapter.setList(list);
    }

    @Override
    public void reload() {

    }
    
    private void initTreeRecycler() {
        mRenewUpgradeSelectPresenter.getAllList(SaveValueToShared.getInstance().getTokenFromSP(this));
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        listPhone.setLayoutManager(manager);
        adapter = new ExpandableAdapter(this,tvSeletedNum);
        // A header tap toggles its group between expanded and collapsed, based on the adapter's
        // current state.
        adapter.setOnHeaderClickListener((adapter, holder, groupPosition) -> {
            if (this.adapter.isExpand(groupPosition)) {
                this.adapter.collapseGroup(groupPosition);
            } else {
                this.adapter.expandGroup(groupPosition);
            }
        });
        adapter.setOnChildClickListener((adapter, holder, groupPosition, childPosition) -> {
            LogUtils.d(TAG, "click: " + childPosition);
            ExpandableGroupEntity groupEntity = this.adapter.getData().get(groupPosition);
            ChildEntity childEntity = groupEntity.getChildren().get(childPosition);
            // A child tap flips only that child's check state; the total is then recomputed from
            // scratch rather than adjusted by one.
            childEntity.setCheck(!childEntity.isCheck());
            LogUtils.d(TAG, "--itemclick:" + groupEntity.getChildren().size() + "--groupPosition:" + groupPosition + "--childPosition:" + childPosition);
            // Both the child and its group are notified, so the group header redraws along with
            // the changed row.
            adapter.notifyChildChanged(groupPosition, childPosition);
            adapter.notifyGroupChanged(groupPosition);
            List<ChildEntity> listChecked = new ArrayList<ChildEntity>();
            for (ExpandableGroupEntity group : this.adapter.getData()) {
                for (ChildEntity child : group.getChildren()) {
                    if (child.isCheck()) {
                        listChecked.add(child);
                    }
                }
            }
            tvSeletedNum.setText(""+listChecked.size());
        });
        ((SimpleItemAnimator) listPhone.getItemAnimator()).setSupportsChangeAnimations(false);
        listPhone.setAdapter(adapter);
    }
    private void setDataVisible(boolean visible) {
        for (ExpandableGroupEntity group : adapter.getData()) {
            group.setVisible(visible);
            for (ChildEntity child : group.getChildren()) {
                child.setVisible(visible);
            }
        }
        adapter.setList(adapter.getData());
        adapter.getFilter().filter(etPhoneSearch.getText());
    }
    /**
     * check is the check-all state. Every child is set to it, and the count shows either the total
     * or 0. For example, groups of 3 and 2 give "5".
     */
    private void setDataCheck(boolean check) {
        int allPhoneNum = 0;
        for (ExpandableGroupEntity group : adapter.getData()) {
            allPhoneNum += group.getChildren().size();
            for (ChildEntity child : group.getChildren()) {
                child.setCheck(check);
            }
        }
        // Resets the adapter to its own data, then runs the filter again so the current search
        // text still applies afterwards.
        adapter.setList(adapter.getData());
        adapter.getFilter().filter(etPhoneSearch.getText());
        // The total counts every child, including those the search currently hides.
        if (check) {
            tvSeletedNum.setText(String.valueOf(allPhoneNum));
        } else {
            tvSeletedNum.setText("0");
        }
    }
    // Appends the ids of the given devices to serviceID, separated by commas
    public static String getPhoneIDString(List<ChildEntity> checkedPhoneBean, String serviceID) {
        // For checked ids 3, 7 and 9 with an empty seed the result is "3,7,9". A single id gets no
        // comma, and an empty list returns the seed unchanged.
        if (checkedPhoneBean.size() == 0) {
            return  serviceID;
        }else if (checkedPhoneBean.size()==1){
            return serviceID + checkedPhoneBean.get(0).getId();
        }else{
            for (int i = 0; i < checkedPhoneBean.size(); i++) {
                LogUtils.d("wq",checkedPhoneBean.get(i).toString());
                if (i == checkedPhoneBean.size() - 1) {
                    serviceID = serviceID + checkedPhoneBean.get(i).getId();
                }else{
                    serviceID = serviceID + checkedPhoneBean.get(i).getId() + ",";
                }
            }
        }
        LogUtils.d("RenewUpgradeSelectActivity", serviceID);
        return serviceID;
    }
}
