/*
 * Shows the user's devices as an expandable list of groups, lets the user select devices in a
 * manage mode, and runs actions on that selection. The presenter fetches the groups with the
 * stored token and hands them back through getAllList, which refills list and the adapter. The
 * right header button toggles isManage. setDataVisible copies that flag onto every entity, and the
 * flag also gates child clicks. The bottom buttons collect the checked children and join their ids
 * into a comma-separated string, which goes to the presenter or to the next screen. A successful
 * move or group edit reloads the list and posts a MessageEvent.
 */
package com.brisanor.android.ui;

import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisanor.android.R;
import com.brisanor.android.adapter.expandableview.ChildEntity;
import com.brisanor.android.adapter.expandableview.ExpandableAdapter;
import com.brisanor.android.adapter.expandableview.ExpandableGroupEntity;
import com.brisanor.android.base.AbstractUniversalActivity;
import com.brisanor.android.bean.MessageEvent;
import com.brisanor.android.callback.OnActivityResultCallBack;
import com.brisanor.android.contract.ShoppintCartContract;
import com.brisanor.android.presenter.ShoppingCartPresenter;
import com.brisanor.android.util.DialogUtil;
import com.brisanor.android.util.LogUtils;
import com.brisanor.android.util.ResUtils;
import com.brisanor.android.util.SaveValueToShared;
import com.brisanor.android.util.Utils;
import com.brisanor.android.util.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 购物车界面
 */
public class ShoppingCartActivity extends AbstractUniversalActivity implements ShoppintCartContract.View {

    private static final String TAG = "ShoppingCartActivity";
    @BindView(R.id.recycler_test)
    RecyclerView listText;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.iv_back)
    ImageView ivBack;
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
    @BindView((R.id.tv_group_setting))
    TextView tvGroupSetting;
    @BindView(R.id.tv_all_num)
    TextView tvAllNum;
    @BindView(R.id.et_ph_search)
    EditText etPhoneSearch;
    ShoppingCartPresenter mShoppingCartPresenter;
    /**
     * Groups as last delivered by the presenter; getAllList clears and refills it in place.
     * setDataVisible and the select-all count walk this list, while the selection code walks
     * adapter.getData().
     */
    ArrayList<ExpandableGroupEntity> list = new ArrayList<>();
    private ExpandableAdapter adapter;
    /**
     * True while the screen is in manage mode. Only the tvRight toggle sets it; child clicks are
     * ignored while it is false, and setDataVisible copies it onto every entity.
     */
    private boolean isManage = false;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_shopping_cart;
    }

    /**
     * Sets up the header for browse mode: select-all and the selected counter are hidden, and the
     * counter reads 0, matching isManage false. It then builds the list, which also requests the
     * data, and the click handlers.
     */
    @Override
    protected void initView() {
        ivBack.setImageResource(R.mipmap.back_black);
        ivBack.setOnClickListener(v -> finish());
        tvLeft.setText(R.string.select_all);
        tvLeft.setVisibility(View.GONE);
        tvTitle.setText(R.string.manage);
        tvMiddle1.setText(R.string.selected);
        tvMiddle2.setText("0");
        tvMiddle3.setText(R.string.selected_unit);
        llMiddle.setVisibility(View.GONE);
        tvRight.setText(R.string.manage_right);

        initTreeRecycler();
        initListener();
    }

    private void initListener() {
        tvLeft.setOnClickListener(v -> {
            LogUtils.d("wq", isManage + "--all");
            // The button is visible only in manage mode, so isManage is true here and every child
            // in the adapter's data becomes checked.
            setDataCheck(isManage);
            // The counter shows the total child count summed over list; groups of 3 and 4 devices
            // show 7.
            int allPhoneNum = 0;
            for (int i = 0; i < list.size(); i++) {
                allPhoneNum += list.get(i).getChildren().size();
            }
            tvMiddle2.setText(String.valueOf(allPhoneNum));

        });

        tvRight.setOnClickListener(v -> {
            // The button's current label serves as the mode state: if it reads the manage label
            // the screen enters manage mode, otherwise it leaves it.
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
                // Leaving manage mode unchecks every device, so no selection carries into the next
                // time manage mode is entered.
                setDataCheck(false);
            }
            // Both directions start with zero selected; setDataVisible then copies the new mode
            // onto every group and child and rebinds.
            tvMiddle2.setText(String.valueOf(0));
            setDataVisible(isManage);
        });

        tvMovePh.setOnClickListener(v -> {
            List<String> groupName = new ArrayList<>();
            List<ChildEntity> checkedPhoneBean = new ArrayList<>();
            // groupName receives every group's name in adapter order for the dialog;
            // checkedPhoneBean receives the checked devices across all groups.
            fillCheckedPhone(groupName, checkedPhoneBean);
            LogUtils.d("wq", checkedPhoneBean.size() + "-checkedPhoneBean.size");
            // With nothing checked, the action stops at a toast and no dialog opens.
            if (checkedPhoneBean.size() == 0) {
                ToastUtils.showToast(this, R.string.toast_phone_manage);
                return;
            }
            DialogUtil.showMoveDialog(this, groupName, new DialogUtil.OnMoveGroupClickListener() {
                @Override
                public void onClickGroup(BaseQuickAdapter adapter, View view, int position, RecyclerView listGroup, Dialog alertDialog) {
                    String serviceID = "";
                    serviceID = getPhoneIDString(checkedPhoneBean, serviceID);
                    // The clicked row position indexes list to find the target group id, so the
                    // dialog's rows must follow the order of list. The presenter answers through
                    // moveGroup, which reloads the list.
                    LogUtils.d("wq", checkedPhoneBean.size() + "-checkedPhoneBean.size--id:" + serviceID + "--groupId" + list.get(position).getId());
                    mShoppingCartPresenter.moveGroup(SaveValueToShared.getInstance().getTokenFromSP(ShoppingCartActivity.this),
                            list.get(position).getId(), serviceID);
                    alertDialog.dismiss();
                }
            });

        });


        tvRevert.setOnClickListener(v -> {

            List<String> groupName = new ArrayList<>();
            List<ChildEntity> checkedPhoneBean = new ArrayList<>();
            fillCheckedPhone(groupName, checkedPhoneBean);
            LogUtils.d("wq", checkedPhoneBean.size() + "-checkedPhoneBean.size");
            if (checkedPhoneBean.size() == 0) {
                ToastUtils.showToast(this, R.string.toast_phone_manage);
                return;
            }
            // serviceId stays empty because getPhoneIDString returns a new string instead of
            // changing its argument; it only serves as the empty prefix.
            String serviceId = "";
            LogUtils.d("wq", getPhoneIDString(checkedPhoneBean, serviceId));

            DialogUtil.showDeleteHistoryDialog(this, R.layout.dialog_reset, new DialogUtil.OnClickBtnOkListener() {
                @Override
                public void onClickBtnok(EditText etPhone, EditText etDay) {
                    // The id string is rebuilt when OK is pressed, from the selection captured
                    // when the button was tapped; the success callback shows a factory-reset
                    // progress toast.
                    mShoppingCartPresenter.resetCPH(SaveValueToShared.getInstance().getTokenFromSP(ShoppingCartActivity.this), getPhoneIDString(checkedPhoneBean, serviceId),
                            new DialogUtil.OnAuthCPH() {
                                @Override
                                public void OnAuthSuccess() {
                                    ToastUtils.showToast(context, "正在恢复出厂，请稍候...");
                                }
                            });
                }

                @Override
                public void onClickBtncancel() {

                }
            });
        });

        tvAuth.setOnClickListener(v -> {

            List<String> groupName = new ArrayList<>();
            List<ChildEntity> checkedPhoneBean = new ArrayList<>();
            fillCheckedPhone(groupName, checkedPhoneBean);
            LogUtils.d("wq", checkedPhoneBean.size() + "-checkedPhoneBean.size");
            if (checkedPhoneBean.size() == 0) {
                ToastUtils.showToast(this, R.string.toast_phone_manage);
                return;
            }
            String serviceId = "";
            LogUtils.d("wq", getPhoneIDString(checkedPhoneBean, serviceId));

            DialogUtil.showAuthCPHDialog(this, 11, new DialogUtil.OnClickBtnOkListener() {
                @Override
                public void onClickBtnok(EditText phoneEditText, EditText dayEditText) {
                    String num = String.valueOf(phoneEditText.getText());
                    // The phone field must hold exactly 11 characters; only the length is checked.
                    if (num.length() != 11) {
                        ToastUtils.showToast(context, R.string.toast_ph_num);
                        return;
                    }
                    // The day field must pass Utils.isNum and be non-empty before Integer.valueOf
                    // parses it below.
                    if (!Utils.isNum(String.valueOf(dayEditText.getText())) || TextUtils.isEmpty(String.valueOf(dayEditText.getText()))) {
                        ToastUtils.showToast(context, R.string.toast_auth_day);
                        return;
                    }
                    mShoppingCartPresenter.authCPH(
                            SaveValueToShared.getInstance().getTokenFromSP(ShoppingCartActivity.this),
                            num, getPhoneIDString(checkedPhoneBean, serviceId),
                            Integer.valueOf(String.valueOf(dayEditText.getText())),
                            new DialogUtil.OnAuthCPH() {
                                @Override
                                public void OnAuthSuccess() {
                                    ToastUtils.showToast(context, "授权成功");
                                }
                            });
                }

                @Override
                public void onClickBtncancel() {

                }
            });

        });

        tvUpgrade.setOnClickListener(new Utils.NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // Collects checked devices the same way fillCheckedPhone does, but without group
                // names; checked ids 5 and 8 become the phone_id extra "5,8".
                List<ChildEntity> checkedPhoneBean = new ArrayList<>();
                String phoneId = "";
                for (ExpandableGroupEntity group : adapter.getData()) {
                    for (ChildEntity phoneListBean : group.getChildren()) {
                        if (phoneListBean.isCheck()) {
                            checkedPhoneBean.add(phoneListBean);
                        }
                    }
                }
                if (checkedPhoneBean.size() == 0) {
                    ToastUtils.showToast(ShoppingCartActivity.this, "请选择设备后再进行此操作");
                    return;
                }
                phoneId = getPhoneIDString(checkedPhoneBean, phoneId);
                // FLAG_ACTIVITY_SINGLE_TOP reuses the upgrade screen if it is already on top of
                // the task instead of stacking a new copy.
                Intent intent = new Intent(ShoppingCartActivity.this, RenewOrUpgradeActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("phone_id", phoneId);
                startActivity(intent);
            }
        });
        tvGroupSetting.setOnClickListener(new Utils.NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // Opens group management with request code 10003. Only when that screen returns
                // RESULT_OK for this code does the callback reload the list and post
                // MessageEvent(10), the same as moveGroup.
                startActivityForResult(new Intent(ShoppingCartActivity.this,
                        GroupManageActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
                        10003, null, new OnActivityResultCallBack() {
                            @Override
                            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                                if (resultCode == RESULT_OK && requestCode == 10003) {
                                    mShoppingCartPresenter.getAllList(SaveValueToShared.getInstance().getTokenFromSP(ShoppingCartActivity.this));
                                    EventBus.getDefault().post(new MessageEvent(10));
                                }

                            }
                        });
            }
        });
      etPhoneSearch.addTextChangedListener(new TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence s, int start, int count, int after) {

          }

          @Override
          public void onTextChanged(CharSequence s, int start, int before, int count) {
              // Every keystroke re-filters the adapter with the full current text; setDataVisible
              // reapplies the same text after each rebind.
              adapter.getFilter().filter(s);
          }

          @Override
          public void afterTextChanged(Editable editable) {

          }
      });

    }

    /**
     * Appends to both caller-supplied lists rather than replacing them, so each caller passes
     * fresh lists; the walk covers adapter.getData() in group-then-child order.
     */
    private void fillCheckedPhone(List<String> groupName, List<ChildEntity> checkedPhoneBean) {
        for (ExpandableGroupEntity group : adapter.getData()) {
            groupName.add(group.getGroupName());
            for (ChildEntity phoneListBean : group.getChildren()) {
                if (phoneListBean.isCheck()) {
                    checkedPhoneBean.add(phoneListBean);
                }
            }
        }
    }

    /**
     * Appends the ids of the given devices to the serviceID prefix, separated by commas. An empty
     * list returns the prefix unchanged, and one device gives prefix + id. With an empty prefix,
     * ids 5, 8 and 9 give "5,8,9" with no trailing comma, because the last id is appended without
     * one.
     */
    public static String getPhoneIDString(List<ChildEntity> checkedPhoneBean, String serviceID) {
        if (checkedPhoneBean.size() == 0) {
            return serviceID;
        } else if (checkedPhoneBean.size() == 1) {
            return serviceID + checkedPhoneBean.get(0).getId();
        } else {
            for (int i = 0; i < checkedPhoneBean.size(); i++) {
                if (i == checkedPhoneBean.size() - 1) {
                    serviceID = serviceID + checkedPhoneBean.get(i).getId();
                } else {
                    serviceID = serviceID + checkedPhoneBean.get(i).getId() + ",";
                }
            }
            LogUtils.d(TAG,serviceID);
            return serviceID;
        }
    }

    /**
     * Copies the mode flag onto every group and child in list, then hands the adapter its own data
     * again so it rebinds.
     */
    private void setDataVisible(boolean isManage) {
        for (ExpandableGroupEntity group : list) {
            group.setVisible(isManage);
            for (ChildEntity child : group.getChildren()) {
                child.setVisible(isManage);
            }
        }
        adapter.setList(adapter.getData());
        // etPhoneSearch is null once the binding's unbind has run, so a late call returns before
        // filtering.
        if(etPhoneSearch == null){
            return;
        }
        // Re-filtering with the current search text keeps the shown rows matching the search after
        // the rebind.
        adapter.getFilter().filter(etPhoneSearch.getText());
    }

    /**
     * Sets the check flag on every child in the adapter's data, then rebinds the same way
     * setDataVisible does. It leaves the selected counter alone; callers set it.
     */
    private void setDataCheck(boolean isCheck) {
        for (ExpandableGroupEntity group : adapter.getData()) {
            for (ChildEntity child : group.getChildren()) {
                child.setCheck(isCheck);
            }
        }
        adapter.setList(adapter.getData());
    }

    private void initTreeRecycler() {

        // Requests the groups; they are delivered through getAllList, which fills this adapter.
        mShoppingCartPresenter.getAllList(SaveValueToShared.getInstance().getTokenFromSP(this));
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        listText.setLayoutManager(manager);
        // The adapter also receives tvMiddle2, the selected counter.
        adapter = new ExpandableAdapter(this, tvMiddle2);
        // Tapping a group header toggles it between expanded and collapsed.
        adapter.setOnHeaderClickListener((groupedAdapter, holder, groupPosition) -> {
            if (adapter.isExpand(groupPosition)) {
                adapter.collapseGroup(groupPosition);
            } else {
                adapter.expandGroup(groupPosition);
            }
        });
        adapter.setOnChildClickListener((groupedAdapter, holder, groupPosition, childPosition) -> {
            // Child taps do nothing outside manage mode.
            if (!isManage) {
                return;
            }
            LogUtils.d(TAG, "click: " + childPosition);
            ExpandableGroupEntity groupEntity = adapter.getData().get(groupPosition);
            ChildEntity childEntity = groupEntity.getChildren().get(childPosition);
            childEntity.setCheck(!childEntity.isCheck());
            LogUtils.d(TAG, "--itemclick:" + groupEntity.getChildren().size() + "--groupPosition:" + groupPosition + "--childPosition:" + childPosition);
            // Both the child row and its group header are refreshed after the toggle.
            groupedAdapter.notifyChildChanged(groupPosition, childPosition);
            groupedAdapter.notifyGroupChanged(groupPosition);


            // The counter is recomputed over all groups instead of being adjusted by one, so it
            // matches the checks whatever else changed them.
            List<ChildEntity> listChecked = new ArrayList<>();
            for (ExpandableGroupEntity group : adapter.getData()) {
                for (ChildEntity child : group.getChildren()) {
                    if (child.isCheck()) {
                        listChecked.add(child);
                    }
                }

            }
            tvMiddle2.setText(listChecked.size() + "");

        });

        ((SimpleItemAnimator) listText.getItemAnimator()).setSupportsChangeAnimations(false);
        listText.setAdapter(adapter);

    }


    @Override
    protected void createPresenter() {
        // Every request made by this screen goes through this presenter; attaching the view routes
        // its answers back to getAllList and moveGroup.
        mShoppingCartPresenter = new ShoppingCartPresenter();
        mShoppingCartPresenter.attachView(this);
    }


    @Override
    public void getAllList(List<ExpandableGroupEntity> groupPhoneBeans) {
        list.clear();
        list.addAll(groupPhoneBeans);
        adapter.setList(list);
        setDataVisible(isManage);
        int allPhoneNum = 0;
        for (int i = 0; i < groupPhoneBeans.size(); i++) {
            allPhoneNum += groupPhoneBeans.get(i).getChildren().size();
        }
        // tvAllNum is null after unbind, so a response that arrives then leaves the header
        // untouched.
        if(tvAllNum == null){
            return;
        }
        tvAllNum.setText("所有设备(" + allPhoneNum + ")");
        tvMiddle2.setText("0");
    }

    @Override
    public void moveGroup() {
        mShoppingCartPresenter.getAllList(SaveValueToShared.getInstance().getTokenFromSP(ShoppingCartActivity.this));
        EventBus.getDefault().post(new MessageEvent(10));
    }

    @Override
    public void reload() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Has DialogUtil dismiss its common dialog when the screen is destroyed.
        DialogUtil.dismissCommonDialog();
    }
}
