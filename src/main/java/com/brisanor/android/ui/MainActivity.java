/*
 * Hosts the main screen: a bottom bar of tabs whose fragments TabManager swaps into one container,
 * taken from FragmentFactory by position. When a token is stored, startup fetches the user and the
 * update info through MainPresenter. The update result then triggers the activity-picture fetch,
 * whose result opens an invite or ticket dialog. EventBus codes posted by other screens trigger
 * the same fetches again. A network observer retries the user fetch after a failure. WebSocket
 * callbacks show or hide the unread-message marker. Shared values live in the "login" preferences
 * under keys such as "local_token", "user_id" and "is_receive".
 */
package com.brisanor.android.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.brisanor.android.R;
import com.brisanor.android.base.AbstractUniversalActivity;
import com.brisanor.android.base.ActivityCollector;
import com.brisanor.android.bean.ActivityBannerBean;
import com.brisanor.android.bean.MessageEvent;
import com.brisanor.android.bean.PopupBean;
import com.brisanor.android.bean.TipsWindowBean;
import com.brisanor.android.bean.UpdateBean;
import com.brisanor.android.bean.User;
import com.brisanor.android.bean.UserBean;
import com.brisanor.android.broadcase.NetworkChangeReceiver;
import com.brisanor.android.contract.MainContract;
import com.brisanor.android.factory.FragmentFactory;
import com.brisanor.android.presenter.MainPresenter;
import com.brisanor.android.retrofit.BaseResponse;
import com.brisanor.android.util.ABImmersiveUtils;
import com.brisanor.android.util.DialogUtil;
import com.brisanor.android.util.LogUtils;
import com.brisanor.android.util.PermissionUtils;
import com.brisanor.android.util.ResUtils;
import com.brisanor.android.util.SaveValueToShared;
import com.brisanor.android.util.TabManager;
import com.brisanor.android.util.UpdateManager;
import com.brisanor.android.util.manager.IReceiveMessage;
import com.brisanor.android.util.manager.WebSocketManager;
import com.brisanor.android.util.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends AbstractUniversalActivity implements MainContract.View, IReceiveMessage {
    @BindView(R.id.rl_parent)
    RelativeLayout rlParent;
    @BindView(R.id.fl_container_lib_main)
    FrameLayout flContainer;
    @BindView(R.id.iv_cph)
    ImageView imgCph;
    @BindView(R.id.iv_discovery)
    ImageView imgDiscovery;
    @BindView(R.id.iv_back_up)
    ImageView imgBackup;
    @BindView(R.id.iv_msg)
    ImageView imgMsg;
    @BindView(R.id.iv_my)
    ImageView imgMy;
    @BindView(R.id.tv_cph_name)
    TextView tvCph;
    @BindView(R.id.tv_discovery)
    TextView tvDiscovery;
    @BindView(R.id.tv_back_up)
    TextView tvBackup;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.tv_my)
    TextView tvMy;
    @BindView(R.id.tv_msg_marker)
    TextView tvMsgMarker;
    @BindView(R.id.rl_cph)
    RelativeLayout rlCph;
    @BindView(R.id.rl_cph_unselect)
    LinearLayout rlCPHUnselect;
    @BindView(R.id.iv_cph_selected)
    ImageView ivCPHSelected;
    @BindView(R.id.rl_discovery)
    LinearLayout rlDiscovery;
    @BindView(R.id.rl_back_up)
    LinearLayout rlBackup;
    @BindView(R.id.rl_msg)
    RelativeLayout rlMsg;
    @BindView(R.id.rl_my)
    LinearLayout rlMy;
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;

    private TabManager tabManager;
    private MainPresenter mainPresenter;
    /**
     * Updated each time TabManager asks the listener for a fragment, so it holds the last position
     * requested, not always the visible tab.
     */
    private int fragmentPosition = -1;
    /**
     * Time of the last back press that showed the exit toast. Starting at 0 makes the first press
     * always show the toast.
     */
    private long firstTime = 0;
    /**
     * Set when fetching the user fails and cleared when a fetch succeeds. While it is true, each
     * mobile or wifi reconnect fetches the user again.
     */
    private boolean isUserFail = false;
    /**
     * Colour resource ids: MAIN_TEXT_COLO marks the selected tab label, and resetBottom puts
     * DEFAULT_TEXT_COLO on every label.
     */
    private final int MAIN_TEXT_COLO = R.color.main_text;
    private final int DEFAULT_TEXT_COLO = R.color.color_333333;
    private long start;
    /**
     * Read once in initView. The event handlers and callbacks read the stored token again instead
     * of using this copy.
     */
    private String token;
    private List<ActivityBannerBean> bannerData = new ArrayList<>();
    private UpdateBean mUpdate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with the unregister in onDestroy. Without it the @Subscribe method below never
        // receives events.
        EventBus.getDefault().register(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        getWindow().setBackgroundDrawable(null);
        ABImmersiveUtils.setPadding(this, rlParent);
        // The receiver and observer registered here are removed in onDestroy in the reverse order.
        NetworkChangeReceiver.registerReceiver(this);
        NetworkChangeReceiver.registerObserver(netObserver);
        // TabManager calls getFragment with a position whenever it needs that tab's fragment, and
        // the factory supplies it.
        tabManager = new TabManager(this,
                R.id.fl_container_lib_main,
                new TabManager.GetFragmentListener() {
                    @Override
                    public Fragment getFragment(int position) {
                        fragmentPosition = position;
                        LogUtils.d("wq", "size:" + FragmentFactory.getInstance().getFragmentSize());
                        return FragmentFactory.getInstance().getFragment(position);
                    }
                }
        );
        initBottomNavi();
        token = SaveValueToShared.getInstance().getStringFromSP("login", this, "local_token", "");
        // With no stored token, no user or update request is made. Since the activity-picture
        // fetch follows the update result, no popup dialog appears either.
        if (TextUtils.isEmpty(token)) {
            return;
        }
        LogUtils.d("wq", "MainActivity: token loaded");
        mainPresenter.getUser(token);
        mainPresenter.getUpdateInfo();
    }

    @Override
    protected void createPresenter() {
        mainPresenter = new MainPresenter();
        mainPresenter.attachView(this);
    }

    /**
     * Tab indices do not follow the layout order: rlCph shows 0, rlBackup 1, rlDiscovery 2, rlMsg
     * 3 and rlMy 4. Each switching handler calls resetBottom before highlighting its own tab.
     */
    private void initBottomNavi() {
        rlCph.setOnClickListener(v -> {
            resetBottom();
            // This tab shows selection by swapping two views, where the other tabs change an
            // image.
            ivCPHSelected.setVisibility(View.VISIBLE);
            rlCPHUnselect.setVisibility(View.GONE);
            tvCph.setTextColor(ResUtils.getColor(this, MAIN_TEXT_COLO));
            tabManager.showTab(0);
            // Tab 2 is fetched only to log whether its fragment is hidden.
            Fragment frag = tabManager.getFragment(2);
            if (frag != null) {
                LogUtils.e("wq", "discovery isHidden:" + frag.isHidden());
            }
        });
        rlDiscovery.setOnClickListener(v -> {
            resetBottom();
            imgDiscovery.setImageResource(R.mipmap.discovery_select);
            tvDiscovery.setTextColor(ResUtils.getColor(this, MAIN_TEXT_COLO));
            tabManager.showTab(2);
        });
        rlBackup.setOnClickListener(v -> {
            resetBottom();
            imgBackup.setImageResource(R.mipmap.back_up_select);
            tvBackup.setTextColor(ResUtils.getColor(this, MAIN_TEXT_COLO));
            tabManager.showTab(1);
        });
        rlMsg.setOnClickListener(v -> {
            resetBottom();
            // Opening the message tab clears the unread marker and posts code 9 before the tab is
            // shown.
            tvMsgMarker.setVisibility(View.GONE);
            imgMsg.setImageResource(R.mipmap.notice_select);
            tvMsg.setTextColor(ResUtils.getColor(this, MAIN_TEXT_COLO));
            EventBus.getDefault().post(new MessageEvent(9));
            tabManager.showTab(3);
        });
        rlAdd.setOnClickListener(v -> {
            // rlAdd never switches tabs. Without a stored token it opens LoginActivity. Otherwise
            // it opens VIPActivity with FLAG_ACTIVITY_SINGLE_TOP, so an instance already on top is
            // reused.
            if (TextUtils.isEmpty(SaveValueToShared.getInstance().getTokenFromSP(this))) {
                startActivity(new Intent(this, LoginActivity.class));
            } else {
                startActivity(new Intent(this, VIPActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
            }
        });
        rlMy.setOnClickListener(v -> {
            resetBottom();
            imgMy.setImageResource(R.mipmap.mine_select);
            tvMy.setTextColor(ResUtils.getColor(this, MAIN_TEXT_COLO));
            tabManager.showTab(4);
        });
    }

    /**
     * Returns every tab to its unselected icon and default label colour, including the two-view
     * state of the first tab.
     */
    private void resetBottom() {
        imgCph.setImageResource(R.mipmap.cph_unselect);
        rlCPHUnselect.setVisibility(View.VISIBLE);
        ivCPHSelected.setVisibility(View.GONE);
        tvCph.setTextColor(ResUtils.getColor(this, DEFAULT_TEXT_COLO));
        imgDiscovery.setImageResource(R.mipmap.discovery_unselect);
        tvDiscovery.setTextColor(ResUtils.getColor(this, DEFAULT_TEXT_COLO));
        imgBackup.setImageResource(R.mipmap.back_up_unselect);
        tvBackup.setTextColor(ResUtils.getColor(this, DEFAULT_TEXT_COLO));
        imgMsg.setImageResource(R.mipmap.notice_unselect);
        tvMsg.setTextColor(ResUtils.getColor(this, DEFAULT_TEXT_COLO));
        imgMy.setImageResource(R.mipmap.mine_unselect);
        tvMy.setTextColor(ResUtils.getColor(this, DEFAULT_TEXT_COLO));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Mirrors onCreate and initView so EventBus, the observer and the receiver stop calling
        // this activity after it is gone.
        EventBus.getDefault().unregister(this);
        NetworkChangeReceiver.unRegisterObserver(netObserver);
        NetworkChangeReceiver.unRegisterReceiver(this);
        LogUtils.e("MainActivity", "onDestroy");
        DialogUtil.dismissCommonDialog();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    /**
     * Delivered on the main thread. Code 4 reloads activity pictures, 5 fetches the user again and
     * 15 starts the WebSocket. Codes 0, 1 and any others are ignored. For example, a successful
     * getToken in LoginOrRegisterActivity posts 5 and then 4.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        switch (event.getCode()) {
            case 0:
                break;
            case 1:
                break;
            case 4:
                mainPresenter.getActivityPic(SaveValueToShared.getInstance().getStringFromSP("login", this, "local_token", ""));
                break;
            case 5:
                mainPresenter.getUser(SaveValueToShared.getInstance().getTokenFromSP(this));
                break;
            case 15:
                String userId = SaveValueToShared.getInstance().getStringFromSP("login", this, "user_id", "");
                LogUtils.d("websocket", userId);
                // The socket is started only when the stored "is_receive" flag is true, so with
                // the flag off, code 15 only logs the user id.
                if (SaveValueToShared.getInstance().getBooleanFromSP("login", this, "is_receive", false)) {
                    WebSocketManager.getInstance().init(this, userId);
                }
                break;
        }
    }

    @Override
    public void getUserSuccess(BaseResponse<UserBean> userBean) {
        // The failure flag is cleared before the response code is checked, so even the -10004 case
        // stops the reconnect retries.
        isUserFail = false;
        if (userBean.getCode() == -10004) {
            // For code -10004 the stored token is blanked and the server message shown, and
            // nothing about the user is saved.
            SaveValueToShared.getInstance().saveToSP("login", this, "local_token", "");
            ToastUtils.showToast(this, userBean.getMsg());
            return;
        }
        if (userBean != null) {
            if (userBean.getData() != null) {
                String headerImg = userBean.getData().getUserIcon();
                String nickName = userBean.getData().getUserNick();
                String id = userBean.getData().getUsername();
                String phoneNum = userBean.getData().getPhone();
                boolean testPhone = userBean.getData().isTestPhone();
                boolean isAdmin = userBean.getData().isAdmin();

                // Saves id, phone and the admin flag (as "is_sale"); code 6 carries the test-phone
                // flag as the string "true" or "false".
                SaveValueToShared.getInstance().saveToSP("login", this, "user_id", id);
                SaveValueToShared.getInstance().saveToSP("login", this, "user_phone", phoneNum);
                EventBus.getDefault().post(new MessageEvent(6, String.valueOf(testPhone)));
                SaveValueToShared.getInstance().saveToSP("login", this, "is_sale", isAdmin);
                User.getUser().setHeaderImg(headerImg);
                User.getUser().setNickName(nickName);
                // Code 3 hands the avatar to Home, which shows it in place of the guest state.
                EventBus.getDefault().post(new MessageEvent(3, headerImg));
                // Starts the socket with the fetched username, the same id just saved as
                // "user_id".
                if (SaveValueToShared.getInstance().getBooleanFromSP("login", this, "is_receive", false)) {
                    WebSocketManager.getInstance().init(this, id);
                }
            }
        }
    }

    @Override
    public void getUserFail() {
        isUserFail = true;
    }

    @Override
    public void getUpdateInfoSuccess(UpdateBean result) {

        // The activity-picture request goes out first, even when result is null and no update
        // check follows.
        mainPresenter.getActivityPic(SaveValueToShared.getInstance().getStringFromSP("login", this, "local_token", ""));

        if (result == null) {
            return;
        }

        // Kept so the update can run again once its permission request is granted.
        mUpdate = result;

        String vOnline = result.getVersion();
        // The forced-update value is passed on as its String.valueOf text.
        String forcedUpdate = String.valueOf(result.getForcedUpdate());
        String apk = result.getApk();
        String contentTxt = result.getDesc();
        UpdateManager updateManager = new UpdateManager(this);
        updateManager.Update(vOnline, forcedUpdate, apk, contentTxt, mainPresenter);
    }

    @Override
    public void getMsgNum(int total) {
        // Only shows the marker; a total of zero leaves it as it was.
        if (total > 0) {
            tvMsgMarker.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getTipsWindowSuccess(List<TipsWindowBean> listTips) {

        for (TipsWindowBean bean : listTips) {
        }

    }

    @Override
    public void getActivityPicSuccess(List<PopupBean> list) {
        // Keeps only beans whose getIsEnabled is 1. For example, flags 1, 0, 1 give a ticket
        // dialog with two entries, and an empty list or all zeros gives the invite dialog.
        List<PopupBean> templist = new ArrayList<>();
        for (PopupBean bean : list) {
            if (bean.getIsEnabled() == 1) {
                templist.add(bean);
            }
        }
        if (templist.size() == 0) {
            DialogUtil.showInviteDialog(this, R.layout.dialog_invite, R.mipmap.dialog_invite, null);
        } else {
            DialogUtil.showTicketDialog(this, R.layout.dialog_ticket, templist, mainPresenter);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms, boolean isAllGranted) {
        super.onPermissionsGranted(requestCode, perms, isAllGranted);
        // Reruns the update from the saved mUpdate, and only when every permission of
        // UpdateManager.PERMISSION_REQUEST_CODE was granted.
        if (requestCode == UpdateManager.PERMISSION_REQUEST_CODE && isAllGranted) {
            if (mUpdate == null) {
                return;
            }
            // A new UpdateManager is built with the same four values as in getUpdateInfoSuccess.
            UpdateManager updateManager = new UpdateManager(this);
            updateManager.Update(mUpdate.getVersion(), String.valueOf(mUpdate.getForcedUpdate()), mUpdate.getApk(), mUpdate.getDesc(), mainPresenter);
        }
    }

    @Override
    public void onShouldShowRationale(List<String> perms, int requestCode) {
        super.onShouldShowRationale(perms, requestCode);
        if (requestCode == UpdateManager.PERMISSION_REQUEST_CODE) {
            // For that request the user is sent to the app's settings page, using the same
            // request code.
            PermissionUtils.startApplicationDetailsSettings(this, UpdateManager.PERMISSION_REQUEST_CODE);
        }
    }


    /**
     * Created with the activity and registered in initView. Both connect callbacks re-fetch the
     * user only while isUserFail is true, that is after getUserFail and before the next success.
     */
    NetworkChangeReceiver.NetStateChangeObserver netObserver = new NetworkChangeReceiver.NetStateChangeObserver() {
        @Override
        public void onMobileConnect() {
            LogUtils.e("net onMobileConnect");
            if (isUserFail) {
                mainPresenter.getUser(SaveValueToShared.getInstance().getTokenFromSP(MainActivity.this));
            }
        }

        @Override
        public void onWifiConnect() {
            LogUtils.e("net onWifiConnect");
            if (isUserFail) {
                mainPresenter.getUser(SaveValueToShared.getInstance().getTokenFromSP(MainActivity.this));
            }
        }

        @Override
        public void onDisconnect() {
            LogUtils.e("net onDisconnect");
            // Every disconnect shows the no-network toast, whatever the fetch state.
            ToastUtils.showToast(MainActivity.this, R.string.no_net);
        }
    };

    /**
     * 两次点击返回键退出
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long secondTime = System.currentTimeMillis();
            // A second press within 1500 ms exits the app. For example, presses at 0 ms and 1200
            // ms exit, while presses 2000 ms apart only show the toast again and reset firstTime.
            if (secondTime - firstTime < 1500) {
                ActivityCollector.getInstance().exitApp();
            } else {
                ToastUtils.showToastCenter(this, "再按一次将离开千映云");
                firstTime = System.currentTimeMillis();
            }
            // Returning true consumes every back key here, so the default back handling does not
            // run for it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void reload() {

    }

    @Override
    public void onConnectSuccess() {
        LogUtils.d("websocket", "onConnectSuccess");
        String userId = SaveValueToShared.getInstance().getStringFromSP("login", this, "user_id", "");
        // With no stored user id the unread query is skipped. A stored id must parse as an integer
        // for Integer.valueOf.
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        mainPresenter.getConsumerMsg("https://api.example//customerapi/api/message/getRead", Integer.valueOf(userId));
    }

    @Override
    public void onConnectFailed() {
        LogUtils.d("websocket", "onConnectFailed");

    }

    @Override
    public void onClose() {
        LogUtils.d("websocket", "onClose");
    }

    @Override
    public void onMessage(String message) {
        LogUtils.e("websocket", message);
        // A non-empty message counts as new unless it equals "3" or contains "\"type\":3". For
        // example, {"type":1} shows the marker and posts code 9, while "3", {"type":3} and empty
        // text hide it.
        if (!TextUtils.isEmpty(message) && !"3".equals(message) && !message.contains("\"type\":3")) {
            LogUtils.d("websocket", "has msg");
            // View changes and the event post are done on the UI thread through runOnUiThread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    tvMsgMarker.setVisibility(View.VISIBLE);
                    EventBus.getDefault().post(new MessageEvent(9));
                }
            });

        } else {
            //没消息
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (tvMsgMarker != null) {
                        tvMsgMarker.setVisibility(View.GONE);
                    }
                }
            });

            LogUtils.d("websocket", "no msg");
        }
    }
}
