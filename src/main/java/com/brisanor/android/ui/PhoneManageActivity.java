/*
 * Shows the user's phones grouped in an expandable tree, with a manage mode for selecting phones
 * and acting on them in bulk. The presenter loads the groups, and the result comes back through
 * getAllList, which refills storeBean and hands it to the tree adapter. The header buttons switch
 * manage mode on and off, and the bottom bar moves the checked phones to another group or opens
 * the upgrade screen with their ids. The checked and visible flags live on the group and phone
 * beans themselves, so setDataCheck and setDataVisible must notify the adapter after changing
 * them.
 */
package com.brisanor.android.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisanor.android.R;
import com.brisanor.android.adapter.shop.ShopTitileItem;
import com.brisanor.android.adapter.treerecyclerview.TreeRecyclerAdapter;
import com.brisanor.android.adapter.treerecyclerview.TreeRecyclerViewType;
import com.brisanor.android.adapter.treerecyclerview.ViewHolder;
import com.brisanor.android.adapter.treerecyclerview.wapper.EmptyWapper;
import com.brisanor.android.base.AbstractUniversalActivity;
import com.brisanor.android.bean.MessageEvent;
import com.brisanor.android.bean.Node;
import com.brisanor.android.bean.group.GroupPhoneBean;
import com.brisanor.android.bean.group.PhoneListBean;
import com.brisanor.android.callback.OnActivityResultCallBack;
import com.brisanor.android.contract.PhoneManageContract;
import com.brisanor.android.presenter.PhoneManagePresenter;
import com.brisanor.android.util.DialogUtil;
import com.brisanor.android.util.LogUtils;
import com.brisanor.android.util.ResUtils;
import com.brisanor.android.util.SaveValueToShared;
import com.brisanor.android.util.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PhoneManageActivity extends AbstractUniversalActivity implements PhoneManageContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_middle_1)
    TextView tvMiddle1;
    @BindView(R.id.tv_middle_2)
    TextView tvMiddle2;
    @BindView(R.id.tv_middle_3)
    TextView tvMiddle3;
    @BindView(R.id.ll_middle)
    LinearLayout llMiddle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.recyclerview)
    RecyclerView listPhone;
    @BindView(R.id.tv_move_ph)
    TextView tvMovePh;
    @BindView(R.id.tv_revert)
    TextView tvRevert;
    @BindView(R.id.tv_authorization)
    TextView tvAuth;
    @BindView(R.id.tv_upgrade)
    TextView tvUpgrade;
    @BindView(R.id.bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_group_setting)
    TextView tvGroupSetting;
    @BindView(R.id.tv_all_num)
    TextView tvAllNum;
    @BindView(R.id.et_ph_search)
    EditText etPhoneSearch;

    /**
     * Tree adapter fed with itemList by setDatas and with storeBean by setList; the recycler shows
     * it through an EmptyWapper.
     */
    private TreeRecyclerAdapter<ShopTitileItem> mAdapter;
    private List<Node> mDatas = new ArrayList<>();
    /**
     * True while manage mode is on; this also decides whether the select-all button checks or
     * unchecks every phone.
     */
    private boolean isManage = false;
    PhoneManagePresenter mPhoneManagePresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_manage;
    }

    @Override
    protected void initView() {
        ivBack.setImageResource(R.mipmap.back_black);
        ivBack.setOnClickListener(v -> {
            finish();
        });
        tvLeft.setText(R.string.select_all);
        tvLeft.setVisibility(View.GONE);
        tvTitle.setText(R.string.manage);
        tvMiddle1.setText(R.string.selected);
        tvMiddle2.setText("0");
        tvMiddle3.setText(R.string.selected_unit);
        llMiddle.setVisibility(View.GONE);
        tvRight.setText(R.string.manage_right);
        initTreeRecycler();

        // Select-all passes isManage, and the button is only visible in manage mode, so a tap
        // checks every phone.
        tvLeft.setOnClickListener(v -> {
            LogUtils.d("wq",isManage+"--all");
            setDataCheck(isManage);
        });
        tvRight.setOnClickListener(v -> {
            // The mode is read back from the button's text: while it shows the manage label,
            // manage mode is off and this tap turns it on.
            if (ResUtils.getString(this, R.string.manage_right).equals(tvRight.getText())) {
                tvRight.setText(R.string.cancel);
                tvLeft.setVisibility(View.VISIBLE);

                ivBack.setVisibility(View.GONE);
                llMiddle.setVisibility(View.VISIBLE);
                tvTitle.setVisibility(View.GONE);
                llBottom.setVisibility(View.VISIBLE);
                isManage = true;
            } else {
                tvRight.setText(R.string.manage_right);
                tvLeft.setVisibility(View.GONE);

                ivBack.setVisibility(View.VISIBLE);
                llMiddle.setVisibility(View.GONE);
                tvTitle.setVisibility(View.VISIBLE);
                llBottom.setVisibility(View.GONE);
                isManage = false;
                // Leaving manage mode empties each item's selection set and resets the counter to
                // "0" by hand, because the intercept listener that normally updates the counter
                // does not run here.
                for (int i = 0; i < itemList.size(); i++) {
                    if (itemList.get(i) instanceof ShopTitileItem) {
                        ((ShopTitileItem) itemList.get(i)).getSelectItems().clear();
                    }
                }
                setDataCheck(false);
                tvMiddle2.setText("0");
            }
            setDataVisible(isManage);
        });

        tvMovePh.setOnClickListener(v -> {
            List<String> groupName = new ArrayList<>();
            List<PhoneListBean> checkedPhoneBean = new ArrayList<>();
            // Group names are collected in storeBean order, so a dialog position maps straight to
            // storeBean.get(position) below.
            for (GroupPhoneBean group : storeBean) {
                groupName.add(group.getGroupName());
                for (PhoneListBean phoneListBean : group.getPhoneList()) {
                    if (phoneListBean.isCheck()) {
                        checkedPhoneBean.add(phoneListBean);
                    }
                }
            }
            LogUtils.d("wq",checkedPhoneBean.size()+"-checkedPhoneBean.size");
            // With nothing checked, a toast is shown and no dialog opens.
            if (checkedPhoneBean.size() == 0) {
                ToastUtils.showToast(this, "请选择设备后再进行此操作");
                return;
            }
            DialogUtil.showMoveDialog(this, groupName, new DialogUtil.OnMoveGroupClickListener() {
                @Override
                public void onClickGroup(BaseQuickAdapter adapter, View view, int position, RecyclerView listGroup, Dialog dialog) {
                    String serviceID = "";
                    // Joins the checked phone ids into one comma-separated string and sends it
                    // with the chosen group's id and the stored token; the reply arrives in
                    // moveGroup().
                    serviceID = getPhoneIDString(checkedPhoneBean, serviceID);
                    LogUtils.d("wq",checkedPhoneBean.size()+"-checkedPhoneBean.size--id:"+serviceID+"--groupId"+storeBean.get(position).getId());
                    mPhoneManagePresenter.moveGroup(SaveValueToShared.getInstance().getTokenFromSP(PhoneManageActivity.this)
                            , storeBean.get(position).getId(), serviceID);
                    DialogUtil.dismissCommonDialog();
                }
            });

        });
        tvRevert.setOnClickListener(v -> {

        });
        tvAuth.setOnClickListener(v -> {

        });
        tvUpgrade.setOnClickListener(v -> {
            List<PhoneListBean> checkedPhoneBean = new ArrayList<>();
            String phoneId = "";
            for (GroupPhoneBean group : storeBean) {
                for (PhoneListBean phoneListBean : group.getPhoneList()) {
                    if (phoneListBean.isCheck()) {
                        checkedPhoneBean.add(phoneListBean);
                    }
                }
            }

            // Same empty-selection guard as for moving; the upgrade screen opens only with at
            // least one phone id.
            if (checkedPhoneBean.size() == 0) {
                ToastUtils.showToast(this, "请选择设备后再进行此操作");
                return;
            }

            phoneId =getPhoneIDString(checkedPhoneBean, phoneId);

            Intent intent = new Intent(this, RenewOrUpgradeActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("phone_id", phoneId);
            startActivity(intent);
        });
        tvGroupSetting.setOnClickListener(v -> {
            // Request code 10003 is checked again in the callback; on RESULT_OK the groups are
            // reloaded, since the group setup may have changed, and a MessageEvent(10) is posted
            // on the default EventBus.
            startActivityForResult(new Intent(this, GroupManageActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 10003, null, new OnActivityResultCallBack() {
                @Override
                public void onActivityResult(int requestCode, int resultCode, Intent data) {
                    if (resultCode == Activity.RESULT_OK) {
                        if (requestCode == 10003) {
                            mPhoneManagePresenter.getAllList(SaveValueToShared.getInstance().getTokenFromSP(PhoneManageActivity.this));
                            EventBus.getDefault().post(new MessageEvent(10));

                        }
                    }
                }
            });
        });
        etPhoneSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every text change is handed to the adapter's filter, so the tree narrows as the
                // user types.
                mAdapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Starts the first load with the token from shared preferences; the groups arrive in
        // getAllList.
        mPhoneManagePresenter.getAllList(SaveValueToShared.getInstance().getTokenFromSP(this));
    }

    @Override
    protected void createPresenter() {
        mPhoneManagePresenter = new PhoneManagePresenter();
        // Attaching this view lets the presenter call back getAllList and moveGroup.
        mPhoneManagePresenter.attachView(this);
    }

    @Override
    public void reload() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes any dialog opened through DialogUtil, such as the move dialog, before the
        // activity goes away.
        DialogUtil.dismissCommonDialog();
    }

    private void initTreeRecycler() {
        listPhone.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new TreeRecyclerAdapter<>();
        mAdapter.setType(TreeRecyclerViewType.SHOW_DEFUTAL);
        mAdapter.setDatas(itemList);
        EmptyWapper<ShopTitileItem> headerAndFootWapper = new EmptyWapper<ShopTitileItem>(mAdapter) {
            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);

            }
        };
        listPhone.setAdapter(headerAndFootWapper);
        // On an item click, this walks every tree item's phone list, appends each checked phone to
        // phoneChecked and logs the count.
        headerAndFootWapper.setOnItemClickListener((viewHolder, itemData, position) -> {
            for (int i = 0; i < itemList.size(); i+=1
                 ) {
                List<PhoneListBean> phoneList = itemList.get(i).getData().getPhoneList();
                for (PhoneListBean bean : phoneList
                     ) {
                    if(bean.isCheck()){
                        phoneChecked.add(bean);
                    }
                }
            }
            LogUtils.d("wq","check phone num:"+phoneChecked.size());
        });
        // After an intercepted click, this sums the selection-set sizes of all title items and
        // shows the total; for example, groups with 2 and 1 selected phones show "3".
        mAdapter.setOnInterceptClickListener(new TreeRecyclerAdapter.onInterceptClickListener() {
            @Override
            public void onInterceptClick(ViewHolder viewHolder) {
                int selectNum = 0;
                for (int i = 0; i < itemList.size(); i++) {
                    if (itemList.get(i) instanceof ShopTitileItem) {
                        selectNum += ((ShopTitileItem) itemList.get(i)).getSelectItems().size();
                    }

                }
                LogUtils.d("PhoneManageActivity", "onInterceptClick:" + selectNum);
                tvMiddle2.setText("" + selectNum);
            }
        });

    }


    private void isAllCheckboxVisible(boolean isManage) {
    }

    /**
     * Sets the visible flag on every group and every phone in it, then tells both the adapter and
     * its item manager to rebind from the changed beans.
     */
    private List<GroupPhoneBean> setDataVisible(boolean check) {
        for (GroupPhoneBean group : storeBean) {
            group.setVisible(check);
            for (PhoneListBean phoneListBean : group.getPhoneList()) {
                phoneListBean.setVisible(check);
            }
        }
        mAdapter.notifyDataSetChanged();
        mAdapter.getItemManager().notifyDataChanged();
        return storeBean;
    }
    /**
     * Sets the checked flag on every phone, refreshes the adapter, then passes the same flag to
     * selectAll on each title item.
     */
    private List<GroupPhoneBean> setDataCheck(boolean check) {
        for (GroupPhoneBean group : storeBean) {
            for (PhoneListBean phoneListBean : group.getPhoneList()) {
                phoneListBean.setCheck(check);
            }
        }
        mAdapter.notifyDataSetChanged();
        mAdapter.getItemManager().notifyDataChanged();
        for (int i = 0; i < itemList.size(); i++) {
            if (itemList.get(i) instanceof ShopTitileItem) {
                ((ShopTitileItem) itemList.get(i)).selectAll(check);
            }
        }
        return storeBean;
    }
    /**
     * Appends the ids of the given phones to serviceID, separated by commas with none trailing.
     * For ids 7, 9 and 12 and an empty prefix the result is "7,9,12"; a single phone gives just
     * its id, and an empty list returns the prefix unchanged.
     */
    public static String getPhoneIDString(List<PhoneListBean> checkedPhoneBean, String serviceID) {
        if (checkedPhoneBean.size() == 0) {

        } else if (checkedPhoneBean.size() == 1) {
            serviceID = serviceID + checkedPhoneBean.get(0).getId() ;

        } else {

            for (int i = 0; i < checkedPhoneBean.size(); i++) {
                LogUtils.d("wq",checkedPhoneBean.get(i).toString());
                if (i == checkedPhoneBean.size() - 1) {
                    serviceID += checkedPhoneBean.get(i).getId() ;
                } else {
                    serviceID += checkedPhoneBean.get(i).getId() + ",";
                }
            }
            LogUtils.d("PhoneManageActivity", serviceID);
        }
        return serviceID;
    }

    /**
     * Groups from the last load, shared by the click handlers, the flag setters and the adapter.
     */
    List<GroupPhoneBean> storeBean = new ArrayList<>();
    /**
     * Tree items given to the adapter; the selection counter and the select-all logic read and
     * update them.
     */
    private List<ShopTitileItem> itemList = new ArrayList<>();
    List<PhoneListBean> phoneChecked = new ArrayList<>();
    @Override
    public void getAllList(List<GroupPhoneBean> groupPhoneBeans) {
        // A null or empty result returns at once, keeping the list and the total shown before.
        if (groupPhoneBeans == null || (groupPhoneBeans.size() == 0 && groupPhoneBeans != null)) {
            return;
        }
        LogUtils.d("wq",groupPhoneBeans.size()+":--groupsize");

        int allPhoneNum =0;
        for (int i = 0; i < groupPhoneBeans.size(); i++
        ) {
            // The total is the sum of every group's phone count; for example, groups of 3 and 2
            // phones make 5.
            allPhoneNum+=groupPhoneBeans.get(i).getPhoneList().size();
        }
        tvAllNum.setText("所有设备(" + allPhoneNum + ")");
        // Clears and refills the same list object instead of replacing it, because setDataVisible
        // and the click handlers read storeBean directly.
        storeBean.clear();
        storeBean.addAll(groupPhoneBeans);
        mAdapter.setList(storeBean);
        // Reapplies the current mode so freshly loaded rows match whether manage mode is on.
        setDataVisible(isManage);
    }

    @Override
    public void moveGroup() {
        mPhoneManagePresenter.getAllList(SaveValueToShared.getInstance().getTokenFromSP(this));
        EventBus.getDefault().post(new MessageEvent(10));
    }
}
