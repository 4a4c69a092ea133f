/*
 * Lets the user choose cloud phones to control together with the device passed in as the "bean"
 * extra, and starts or dissolves that group control through GroupControlPresenter. initView shows
 * the device and asks for every device group. getAllListSuccess puts devices already in a group
 * into listChild, records the master ID and sets isGroupControl; it also keeps every group minus
 * the current device in allGroupList for the chooser screen. The chooser's result replaces
 * listChild. tx_sure or the adapter callback then sends a comma-joined ID list to start control.
 * Start success opens PlayActivity and finishes, while quit success resets the screen to choosing
 * mode.
 */
package com.brisanor.android.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brisanor.android.R;
import com.brisanor.android.adapter.choicedevice.HasChoiceAdapter;
import com.brisanor.android.adapter.expandableview.ChildEntity;
import com.brisanor.android.adapter.expandableview.ExpandableGroupEntity;
import com.brisanor.android.base.AbstractUniversalActivity;
import com.brisanor.android.base.BaseApplication;
import com.brisanor.android.bean.CloudPhoneInfoBean;
import com.brisanor.android.bean.NotifyListEvent;
import com.brisanor.android.bean.group.PhoneListBean;
import com.brisanor.android.contract.GroupControlContract;
import com.brisanor.android.presenter.GroupControlPresenter;
import com.brisanor.android.util.DateUtils;
import com.brisanor.android.util.SaveValueToShared;
import com.brisanor.android.util.toast.ToastUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rd.webrtcplayer.PlayActivity;

/**
 * 群控页面
 * */

public class GroupControlActivity extends AbstractUniversalActivity implements GroupControlContract.View , HasChoiceAdapter.ChoiceClickItemListener{
    private String TAG = "GroupControlActivity";

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;

    @BindView(R.id.ll_middle)
    LinearLayout llMiddle;
    @BindView(R.id.tv_middle_1)
    TextView tvMiddle1;
    @BindView(R.id.tv_middle_2)
    TextView tvMiddle2;
    @BindView(R.id.tv_middle_3)
    TextView tvMiddle3;

    @BindView(R.id.tv_device_type)
    TextView tvDeviceType;
    @BindView(R.id.device_name)
    TextView deviceName;
    @BindView(R.id.recycler_test)
    RecyclerView recyclerView;

    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_out_time)
    TextView tvOutTime;

    /**
     * Hidden once the device is found to be in group control, so no other devices can be picked
     * until the group is dissolved.
     */
    @BindView(R.id.rl_choice)
    RelativeLayout rlChoice;
    /**
     * Its label switches between the start text and the dissolve text as isGroupControl changes.
     */
    @BindView(R.id.tx_sure)
    TextView txSure;

    //扩展列表数据
    private ArrayList<ExpandableGroupEntity> allGroupList = new ArrayList<>();
    //子数据
    List<ChildEntity> listChild = new ArrayList<>();
    //判断是否是群控状态
    boolean isGroupControl = false;
    //当前设备信息
    PhoneListBean phoneBean;
    //适配器
    HasChoiceAdapter hasChoiceAdapter;
    //当前设备对应的子项
    ChildEntity culChildBean;

    /**
     * initView and every click handler call this, so createPresenter must have set it before they
     * run.
     */
    private GroupControlPresenter groupControlPresenter;
    //选择设备
    private final int CHOICE_CODE = 1;
    //选择后返回
    private final int CHOICE_OVER_CODE = 2;
    //群控，主控ID
    String masterID = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_control;
    }

    @Override
    protected void initView() {

        EventBus.getDefault().unregister(this);

        //左上角返回键
        ivBack.setImageResource(R.mipmap.back_black);
        ivBack.setOnClickListener(v -> finish());

        //标题 群控
        tvTitle.setText(R.string.group_control);
        tvTitle.setTextSize(18);

        Intent intent = getIntent();
        // Everything below and every handler reads phoneBean, so the "bean" extra must hold a
        // PhoneListBean. The remaining time is expireTime minus timestamp, formatted by
        // DateUtils.longDuring.
        if(intent!=null){
            //云手机列表数据传递过来
            phoneBean = (PhoneListBean) intent.getSerializableExtra("bean");

            //剩余时长
            tvOutTime.setText(getResources().getString(R.string.remaining_time)
            + DateUtils.longDuring(phoneBean.getExpireTime()-phoneBean.getTimestamp()));
            //云手机名字
            deviceName.setText(phoneBean.getPhoneName());
        }

        //recyclerView布局管理器
        LinearLayoutManager manager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);

        //请求网络数，获取所有列表
        groupControlPresenter.getAllList(SaveValueToShared.getInstance().getTokenFromSP(this));
    }

    @Override
    protected void createPresenter() {
        groupControlPresenter = new GroupControlPresenter();
        // Attaching the view routes the presenter's results back into the success and fail
        // callbacks below.
        groupControlPresenter.attachView(this);
    }

    @Override
    public void reload() {

    }

    //按钮点击事件
    @OnClick({R.id.rl_choice, R.id.tx_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            // While in group control the chooser is blocked. Otherwise it receives allGroupList
            // under "data" and the current ID as "curId", and its answer arrives in
            // onActivityResult.
            case R.id.rl_choice:
                //跳转页面前判断是否在群控中
                if(isGroupControl){
                    ToastUtils.showToast(this,getResources().getString(R.string.please_disband_control));
                    return;
                }

                //跳转选择设备页面
                Intent intent = new Intent(this, ChoiceDeviceControlActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("data",allGroupList);
                intent.putExtra("curId", String.valueOf(phoneBean.getId()));
                intent.putExtras(bundle);
                startActivityForResult(intent, CHOICE_CODE);
                break;

            case R.id.tx_sure:

                // Dissolving uses masterID, which getAllListSuccess took from the entry in master
                // state.
                if(isGroupControl){//是否群控判断
                    //显示,解散
                    ToastUtils.showToast(this,getResources().getString(R.string.dissolved_group_control));
                    groupControlPresenter.quitGroupControl(SaveValueToShared.getInstance().getTokenFromSP(this), masterID);
                }else {//不在群控，进入群控判断
                    // Builds the ID list from listChild and appends the current device if it is
                    // missing. For example, with children 7 and 9 and current device 5, the list
                    // becomes 7, 9, 5. A single child whose expireTime minus timestamp is zero or
                    // less aborts the whole start with a toast.
                    boolean haveMaster = false;
                    List<String> list = new ArrayList<>();
                    for (ChildEntity cil : listChild) {
                        if (cil.getId() == phoneBean.getId()) {
                            haveMaster = true;
                        }
                        //判断是否时间有过期
                        if (cil.getExpireTime() - cil.getTimestamp() <= 0) {
                            ToastUtils.showToast(this, getString(R.string.have_out_time_devices));
                            return;
                        }
                        list.add(String.valueOf(cil.getId()));
                    }
                    //若主控未添加进列表,则添加
                    if (!haveMaster) {
                        list.add(String.valueOf(phoneBean.getId()));
                    }
                    //是否只有一个设备，至少两个
                    if (list.size() == 1) {
                        // A list of one means only the current device, and at least two devices
                        // are required.
                        ToastUtils.showToast(this, getString(R.string.please_chocie_least_one_devices));
                        return;
                    }
                    //组装字符串
                    StringBuffer sf = new StringBuffer();
                    for (String s : list) {
                        sf.append(s);
                        sf.append(",");
                    }
                    // Drops the trailing comma, giving "7,9,5" in the example above; the list has
                    // at least two entries here, so the buffer is never empty.
                    String serviceIds = sf.deleteCharAt(sf.length() - 1).toString();
                    // Here the current device is always sent as the master.
                    groupControlPresenter.startGroupControl(SaveValueToShared.getInstance().getTokenFromSP(this),
                            String.valueOf(phoneBean.getId()), serviceIds);
                    //弹出加载对话框
                    showLoading();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Makes two passes over the result, and order matters. The first pass looks for group state
     * while the current device is still present. The second pass then strips that device from
     * every group. Groups left empty are still kept.
     */
    @Override
    public void getAllListSuccess(List<ExpandableGroupEntity> result) {

        Iterator<ExpandableGroupEntity> iterator = result.iterator();
        while (iterator.hasNext()) {
            ExpandableGroupEntity gr = iterator.next();
            //列表中是否在群组状态，若有多个则切换
            Iterator<ChildEntity> its = gr.getChildren().iterator();
            while (its.hasNext()) {
                ChildEntity cil = its.next();
                // culChildBean stays unset if the current device is in no group; onActivityResult
                // later puts it at the head of listChild.
                if (cil.getId() == phoneBean.getId()) {
                    culChildBean = cil;
                }
                // Any state other than alone counts as group control. Only the master state sets
                // masterID, so with several masters the last one seen wins.
                if (cil.getClusterControlState() != ChildEntity.DEVICE_STATUS_ALONE_CONTROL) {
                    //在群控
                    if (cil.getClusterControlState() == ChildEntity.DEVICE_STATUS_MASTER_CONTROL){
                        masterID = String.valueOf(cil.getId());
                    }
                    isGroupControl = true;
                    rlChoice.setVisibility(View.GONE);
                    listChild.add(cil);
                    txSure.setText(getResources().getString(R.string.dissolved_group_control));
                }
            }
        }

            //保存可选设备列表
            Iterator<ExpandableGroupEntity> it = result.iterator();
            // Removing the current device keeps the chooser from offering it.
            while (it.hasNext()) {
                ExpandableGroupEntity gr = it.next();
                //列表中移除自身
                Iterator<ChildEntity> it2 = gr.getChildren().iterator();
                while (it2.hasNext()) {
                    ChildEntity cil = it2.next();
                    if (cil.getId() == phoneBean.getId()) {
                        // Removing through the iterator avoids a ConcurrentModificationException
                        // during the loop.
                        it2.remove();
                    }
                }
                allGroupList.add(gr);
            }
        // The adapter gets listChild plus the current ID, the master ID and the group flag, which
        // are set by the pass above.
        hasChoiceAdapter = new HasChoiceAdapter(R.layout.item_has_choice_device,listChild, this,String.valueOf(phoneBean.getId()));
        hasChoiceAdapter.setMasterIdAndGroupStatus(masterID,isGroupControl);
        recyclerView.setAdapter(hasChoiceAdapter);
    }

    /**
     * Marks group control as active, then opens PlayActivity with the connection fields from the
     * result and a fixed resolution key of "1".
     */
    @Override
    public void startGroupControlSuccess(CloudPhoneInfoBean result) {
        hideLoading();
        isGroupControl = true;
        rlChoice.setVisibility(View.GONE);
        txSure.setText(getResources().getString(R.string.dissolved_group_control));
        Intent intent = new Intent(BaseApplication.getActivity(), PlayActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("localUser", result.getUserClientId());
        intent.putExtra("receiverUser", result.getCloudPhone());
        intent.putExtra("pullUrlKey", result.getWebrtc());
        intent.putExtra("webSocketUrl", result.getMqtt());
        intent.putExtra("resolutionKey", "1");
        startActivity(intent);
        // Subscribers to NotifyListEvent are told that the device list changed.
        EventBus.getDefault().post(new NotifyListEvent());
        // Returns result code 3 to the caller before closing this screen.
        setResult(3, new Intent());
        finish();
    }

    @Override
    public void startGroupControlFail() {
        hideLoading();
        ToastUtils.showToast(this,getString(R.string.start_group_control_fail));
    }

    /**
     * Resets to choosing mode. The master ID and the selection are cleared, so the adapter shows
     * an empty list and the picker is shown again.
     */
    @Override
    public void quitGroupControlSuccess() {
        isGroupControl = false;
        rlChoice.setVisibility(View.VISIBLE);
        masterID = "";
        txSure.setText(getResources().getText(R.string.start_group_control));
        listChild.clear();
        hasChoiceAdapter.notifyDataAndStatusChange(masterID, isGroupControl);
        ToastUtils.showToast(this,getString(R.string.quit_success));
        EventBus.getDefault().post(new NotifyListEvent());
    }

    @Override
    public void quitGroupControlFail() {
        ToastUtils.showToast(this,getString(R.string.quit_fail));
    }

    /** Activity回调*/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode CHOICE_OVER_CODE (2) with data is handled; requestCode is not checked.
        if(resultCode == CHOICE_OVER_CODE && data != null){
            ArrayList<ChildEntity> choiceData = (ArrayList<ChildEntity>) data.getSerializableExtra("choiceData");
            // An empty selection keeps the previous listChild, and the adapter is still refreshed.
            if(choiceData.size() != 0){
                listChild.clear();
                listChild.add(culChildBean);
                for (ChildEntity bean : choiceData) {
                    listChild.add(bean);
                }
            }
            hasChoiceAdapter.notifyDataAndStatusChange(masterID, isGroupControl);
        }
    }

    /**
     * hasChoiceAdapter 删除事件回调
     * */
    @Override
    public void clickMove(ChildEntity bean) {
        // Removal uses ChildEntity equality, and the adapter is refreshed with the unchanged
        // master ID and group flag.
        listChild.remove(bean);
        hasChoiceAdapter.notifyDataAndStatusChange(masterID, isGroupControl);
    }

    /**
     * groupControl 去群控
     * */
    @Override
    public void clickGotoGroup() {
        // Unlike tx_sure, this path uses listChild exactly as it is. It adds no current device and
        // checks no expiry, and it takes the master ID from the last entry in master state, or ""
        // if there is none.
        String listMasterId = "";
        List<String> list = new ArrayList<>();
        for (ChildEntity bean : listChild) {
            if(bean.getClusterControlState() == ChildEntity.DEVICE_STATUS_MASTER_CONTROL){
                listMasterId = String.valueOf(bean.getId());
            }
            list.add(String.valueOf(bean.getId()));
        }
        //是否只有一个设备，至少两个
        if(list.size() == 1) {
            ToastUtils.showToast(this, getString(R.string.please_chocie_least_one_devices));
            return;
        }
        //组装字符串
        StringBuffer sf = new StringBuffer();
        for (String s : list) {
            sf.append(s);
            sf.append(",");
        }
        // Joins the IDs the same way tx_sure does, for example 3 and 8 become "3,8".
        String serviceIds = sf.deleteCharAt(sf.length() - 1).toString();
        groupControlPresenter.startGroupControl(SaveValueToShared.getInstance().getTokenFromSP(this),
                listMasterId, serviceIds);
        //弹出加载对话框
        showLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus when the activity is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
