/*
 * Shows the signed-in user's cloud phone devices for one group, either as a horizontal carousel of
 * scaled cards or as a vertical list, and shows a single placeholder banner card when there is no
 * token or the group is empty. initView registers with EventBus, wires the listeners and the
 * carousel, and then either shows the guest state or asks HomePresenter for the notice and the
 * group list. Presenter callbacks chain getHomeGroupListSuccess into getGroupPhones and then
 * getGroupPhonesSuccess, which refills the shared phoneListBeans list that every adapter displays.
 * Tapping a device chains getServiceInfo, getServiceInfoSuccess, startCloudPhoneNew and
 * startCloudPhoneNewSuccess, which opens the stream or the group control screen. EventBus
 * MessageEvent codes switch between the guest and signed-in states and trigger reloads.
 */
package com.brisanor.android.ui.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisanor.android.R;
import com.brisanor.android.adapter.HomeBannerAdapter;
import com.brisanor.android.adapter.IndicatorAdapter;
import com.brisanor.android.adapter.expandableview.ChildEntity;
import com.brisanor.android.base.AbstractUniversalFragment;
import com.brisanor.android.base.BaseApplication;
import com.brisanor.android.bean.CloudPhoneInfoBean;
import com.brisanor.android.bean.FindBean;
import com.brisanor.android.bean.IndicatorBean;
import com.brisanor.android.bean.MessageEvent;
import com.brisanor.android.bean.NotifyListEvent;
import com.brisanor.android.bean.ServiceInfoBean;
import com.brisanor.android.bean.group.GroupPhoneBean;
import com.brisanor.android.bean.group.PhoneListBean;
import com.brisanor.android.contract.bottom.HomeContract;
import com.brisanor.android.presenter.bottom.HomePresenter;
import com.brisanor.android.ui.ArticleActivity;
import com.brisanor.android.ui.GroupControlActivity;
import com.brisanor.android.ui.LoginActivity;
import com.brisanor.android.ui.LoginOrRegisterActivity;
import com.brisanor.android.ui.TechActivity;
import com.brisanor.android.ui.VIPActivity;
import com.brisanor.android.ui.WebActivity;
import com.brisanor.android.util.DialogUtil;
import com.brisanor.android.util.ImageLoader;
import com.brisanor.android.util.LogUtils;
import com.brisanor.android.util.ResUtils;
import com.brisanor.android.util.SaveValueToShared;
import com.brisanor.android.util.Utils;
import com.brisanor.android.util.manager.CenterLayoutManager;
import com.brisanor.android.util.manager.GalleryLayoutManager;
import com.brisanor.android.util.manager.WebSocketManager;
import com.brisanor.android.util.toast.ToastUtils;
import com.brisanor.android.widget.MarqueTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rd.webrtcplayer.NormalUtil;
import rd.webrtcplayer.PlayActivity;

public class HomeFragment extends AbstractUniversalFragment implements HomeContract.View {
    /**
     * Created in createPresenter. initView and initRecycler use it, so it must be set before they
     * run. Every network request goes through it, and its results come back through the
     * HomeContract.View methods below.
     */
    HomePresenter mHomePresenter;
    @BindView(R.id.tv_group)
    TextView tvGroup;

    @BindView(R.id.list_phone)
    RecyclerView listPhone;

    @BindView(R.id.iv_scan)
    ImageView ivScan;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.cph_indicator)
    LinearLayout llIndicator;

    @BindView(R.id.ll_login)
    LinearLayout llLogin;

    @BindView(R.id.official)
    LinearLayout llOfficial;
    @BindView(R.id.fl_above)
    FrameLayout flAbove;

    @BindView(R.id.fl_bottom)
    RelativeLayout flBottom;

    @BindView(R.id.rl_middle)
    RelativeLayout rlMiddle;

    @BindView(R.id.tv_marque)
    MarqueTextView tvOfficial;
    @BindView(R.id.tv_ok)
    TextView tvOK;

    @BindView(R.id.iv_close_try)
    ImageView ivCloseTry;

    @BindView(R.id.iv_try)
    ImageView ivTry;

    @BindView(R.id.iv_tech)
    ImageView ivTech;

    @BindView(R.id.iv_close_tech)
    ImageView ivCloseTech;

    @BindView(R.id.iv_more)
    ImageView ivMore;

    @BindView(R.id.iv_right)
    ImageView ivRight;

    @BindView(R.id.iv_buy)
    ImageView ivBuy;

    @BindView(R.id.iv_head)
    CircleImageView imgHead;

    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;

    @BindView(R.id.iv_refresh)
    ImageView ivRefresh;

    @BindView(R.id.login)
    TextView tvLogin;

    @BindView(R.id.register)
    TextView tvRegister;

    /**
     * Groups from the last successful group-list load. The group dialog lists names in this order,
     * so a dialog position is also an index here.
     */
    List<GroupPhoneBean> groupPhoneBeanList = new ArrayList<>();

    /**
     * Index of the group currently shown, passed to showHomeDialog as the highlighted entry. It is
     * reset to 0 on each group-list load.
     */
    int mSelectPosition = 0;
    private int selectCPHPosition = 0;
    HomeBannerAdapter homeBannerAdapter;
    /**
     * This one list instance is handed to every HomeBannerAdapter and is never reassigned; it is
     * only cleared and refilled in place. An entry with showBanner == 1 is a placeholder card, not
     * a device.
     */
    List<PhoneListBean> phoneListBeans = new ArrayList<>();
    private CenterLayoutManager centerLayoutManager;
    private IndicatorAdapter indicatorAdapter;

    /**
     * True while the vertical list layout is active. The ivRight toggle, group selection and the
     * logout branch of setHead all check it.
     */
    boolean isVertical = false;
    private Dialog progressDialog;


    private List<IndicatorBean> indicatorBeans = new ArrayList<>();
    private static final int DEFAULT_SELECTED_COLOR = 0xff029ffc;
    private static final int DEFAULT_UNSELECTED_COLOR = 0xffa7a7a7;
    /**
     * Id of the first notice from getHomeNoticeSuccess, sent to ArticleActivity as "msg_id". It
     * stays -1 until a notice arrives.
     */
    private int topMsgID=-1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView(View view) {
        // Pairs with the unregister in onDestroy; refreshList and setHead receive their events on
        // the main thread.
        EventBus.getDefault().register(this);

        tvGroup.setText("当前设备（0）");

        initListener();
        initRecycler();
        initRefreshLayout();
        // No stored token means guest state: the list holds only one placeholder card, so the
        // carousel still shows the banner, and the device-only controls are hidden.
        if (TextUtils.isEmpty(SaveValueToShared.getInstance().getTokenFromSP(getContext()))) {
            //游客状态
            phoneListBeans.clear();
            PhoneListBean phoneListBean = new PhoneListBean();
            phoneListBean.setShowBanner(1);
            phoneListBeans.add(0, phoneListBean);
            homeBannerAdapter.setList(phoneListBeans);

            llIndicator.setVisibility(View.GONE);
            llLogin.setVisibility(View.VISIBLE);
            ivRight.setVisibility(View.GONE);
            ivScan.setVisibility(View.GONE);
        } else {
            //登陆状态
            mHomePresenter.getHomeNotice(SaveValueToShared.getInstance().getTokenFromSP(getContext()), "notice", 1, 1);
            // The result arrives in getHomeGroupListSuccess or getHomeGroupListFail. This path
            // passes 1 and Integer.MAX_VALUE, while setHead's code 4 and 10 paths pass 1 and 10.
            mHomePresenter.getHomeGroupList(SaveValueToShared.getInstance().getTokenFromSP(getContext()), 1, Integer.MAX_VALUE);
        }
    }

    @Override
    protected void createPresenter() {
        mHomePresenter = new HomePresenter();
        // attachView links the presenter to this fragment, so the presenter's results reach the
        // callback methods below.
        mHomePresenter.attachView(this);
    }

    private void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //下拉刷新,分组列表刷新
                if (TextUtils.isEmpty(SaveValueToShared.getInstance().getTokenFromSP(getContext()))) {
                    // With no token the pull is ended as failed at once. Otherwise
                    // getHomeGroupListSuccess or getHomeGroupListFail ends the refresh later.
                    refreshLayout.finishRefresh(false);
                    return;
                }
                mHomePresenter.getHomeGroupList(SaveValueToShared.getInstance().getTokenFromSP(getContext()), 1, Integer.MAX_VALUE);
                // Also posts MessageEvent code 5 for other subscribers; setHead here has no branch
                // for code 5.
                EventBus.getDefault().post(new MessageEvent(5));
            }
        });
    }

    private void initRecycler() {
        // Also called to switch back from vertical mode, so it turns pull-to-refresh back on,
        // which initVerticalRecycler turns off.
        isVertical = false;
        refreshLayout.setEnableRefresh(true);//头部刷新控件是否可用

        // Each call builds a fresh layout manager and adapter, so switching back from vertical
        // mode restores the carousel layout and the horizontal item layout.
        final GalleryLayoutManager layoutManager = new GalleryLayoutManager(0);
        layoutManager.attach(listPhone);
        layoutManager.setItemTransformer(new ScaleTransformer());
        // Caps how fast a fling can move the carousel; see setMaxFlingVelocity.
        setMaxFlingVelocity(listPhone, 4000);//控制滚动速度

        // Wraps the shared phoneListBeans, so whatever the list holds (devices or the placeholder)
        // shows at once.
        homeBannerAdapter = new HomeBannerAdapter(R.layout.item_home_phone, phoneListBeans,
                mHomePresenter);
        listPhone.setAdapter(homeBannerAdapter);

        layoutManager.setOnItemSelectedListener(new GalleryLayoutManager.OnItemSelectedListener() {
            @Override
            public void onItemSelected(RecyclerView recyclerView, View item, int position) {
                LogUtils.d("HomeFragment", "select:" + position);
                // selectCPHPosition is the centered (or tapped) card's index into phoneListBeans. The refresh,
                // more and start-stream handlers read the device at this index.
                selectCPHPosition = position;
            }
        });


        homeBannerAdapter.setOnItemClickListener((adapter, view, position) -> {

            // The placeholder card has no device behind it, so a tap on it does nothing.
            if (phoneListBeans.get(position).getShowBanner() == 1) {
                //首页展示banner
                return;
            }
            selectCPHPosition = position;
            // The service has expired when expireTime minus timestamp is zero or less; for
            // example, 1000 - 1000 = 0 shows the toast. Otherwise service info is fetched, and the
            // flow continues in getServiceInfoSuccess.
            if (phoneListBeans.get(position).getExpireTime() - phoneListBeans.get(position).getTimestamp() <= 0) {
                //过期了
                ToastUtils.showToast(getActivity(), R.string.dead_time);
            } else
                mHomePresenter.getServiceInfo(SaveValueToShared.getInstance().getTokenFromSP(getActivity()),
                        phoneListBeans.get(position).getId());


        });
    }

    /**
     * Writes RecyclerView's private mMaxFlingVelocity field by reflection. getDeclaredField only
     * sees fields declared on the exact runtime class, not inherited ones. If the lookup or the
     * write throws, the trace is printed and the default velocity stays.
     */
    private void setMaxFlingVelocity(RecyclerView recycleview, int velocity) {
        try {
            Field field = recycleview.getClass().getDeclaredField("mMaxFlingVelocity");
            field.setAccessible(true);
            field.set(recycleview, velocity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void initVerticalRecycler() {

        isVertical = true;
        // Pull-to-refresh is off in vertical mode; initRecycler turns it back on.
        refreshLayout.setEnableRefresh(false);//头部刷新控件是否可用
        RecyclerView.LayoutManager verticalmanager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false);
        listPhone.setLayoutManager(verticalmanager);
        // Only index 0 is checked for the placeholder. An empty group whose list held just the
        // banner becomes an empty vertical list.
        if (phoneListBeans.size() > 0 && phoneListBeans.get(0).getShowBanner() == 1) {
            phoneListBeans.remove(0);
        }
        homeBannerAdapter = new HomeBannerAdapter(R.layout.item_home_phone_vertical, phoneListBeans, mHomePresenter);
        listPhone.setAdapter(homeBannerAdapter);
        // Same expiry check and service-info request as the carousel, but without the placeholder
        // guard.
        homeBannerAdapter.setOnItemClickListener((adapter, view, position) -> {
            selectCPHPosition = position;
            if (phoneListBeans.get(position).getExpireTime() - phoneListBeans.get(position).getTimestamp() <= 0) {
                //过期了
                ToastUtils.showToast(getActivity(), R.string.dead_time);
            } else
                mHomePresenter.getServiceInfo(SaveValueToShared.getInstance().getTokenFromSP(getActivity()),
                        phoneListBeans.get(position).getId());
        });

    }

    private void initListener() {

        imgHead.setOnClickListener(v -> {
            // Code 0 is for other subscribers; setHead has no branch for it.
            EventBus.getDefault().post(new MessageEvent(0));
        });

        ivScan.setOnClickListener(new Utils.NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {

                //停止websocket并释放对象
                WebSocketManager.getInstance().close();
                // The socket is closed and the singleton released before leaving the screen.
                // Without a token the user goes to LoginActivity, otherwise to WebActivity.
                WebSocketManager.release();

                if (TextUtils.isEmpty(SaveValueToShared.getInstance().getTokenFromSP(getContext()))) {
                    startActivity(new Intent(getContext(), LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                } else {
                    startActivity(new Intent(getContext(), WebActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                }
            }
        });

        // INVISIBLE keeps the notice bar's space in the layout, unlike the GONE used for the trial
        // and tech bars.
        tvOK.setOnClickListener(v -> {
            //消除官方公告
            llOfficial.setVisibility(View.INVISIBLE);
        });

        llOfficial.setOnClickListener(new Utils.NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent =new Intent(getContext(), ArticleActivity.class);
                // Sends -1 if no notice has loaded yet.
                intent.putExtra("msg_id",topMsgID);
                startActivity(intent);
            }
        });

        ivCloseTech.setOnClickListener(v -> {
            //关闭底部科技种草
            flBottom.setVisibility(View.GONE);
        });
        ivTech.setOnClickListener(new Utils.NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                //跳转科技种草
                startActivity(new Intent(getActivity(), TechActivity.class));

            }
        });

        // Toggles the layout. The indicator row is shown in carousel mode and hidden in vertical
        // mode.
        ivRight.setOnClickListener(v -> {
            if (isVertical) {
                llIndicator.setVisibility(View.VISIBLE);
                initRecycler();
            } else {
                llIndicator.setVisibility(View.GONE);
                initVerticalRecycler();
            }
        });

        ivBuy.setOnClickListener(new Utils.NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                //点击购买，跳转会员信息界面
                if (TextUtils.isEmpty(SaveValueToShared.getInstance().getTokenFromSP(getActivity()))) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), VIPActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                }
            }
        });
        tvLogin.setOnClickListener(v -> {
            //游客状态点击登录
            LoginActivity.start(getContext());
        });

        tvRegister.setOnClickListener(v -> {
            //游客状态点击注册
            Intent intent = new Intent(getContext(), LoginOrRegisterActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("isByteDanceRegist", true);
            startActivity(intent);
        });

        ivCloseTry.setOnClickListener(v -> {
            //消除试用
            flAbove.setVisibility(View.GONE);
        });

        ivTry.setOnClickListener(new Utils.NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (TextUtils.isEmpty(SaveValueToShared.getInstance().getTokenFromSP(getActivity()))) {
                    LoginActivity.start(getContext());
                } else {
                    // The dialog's OK button does one of two things, depending on the isJoin
                    // field. The first press joins the queue through tryCPH; later presses poll
                    // the remaining time through refreshTime.
                    final Dialog tryDialog = DialogUtil.showTryCPHDialog(getActivity(), R.layout.dialog_try, new DialogUtil.OnJoinQueueListener() {
                        @Override
                        public void onClickBtnok(TextView tvOk, TextView tvTime) {
                            if (tvOk == null)
                                return;
                            if (isJoin) {//排队已开始显示相应的时间
                                // An empty time with serviceStatus 1 or 2 (>= 1 and < 3) hides the
                                // trial bar, shows the message and closes the dialog. Any other
                                // empty-time status changes nothing, and a non-empty time is
                                // written to tvTime.
                                mHomePresenter.refreshTime(SaveValueToShared.getInstance().getTokenFromSP(getActivity()),
                                        new HomePresenter.onRefreshTime() {
                                            @Override
                                            public void refreshTime(String time, int serviceStatus) {
                                                if (TextUtils.isEmpty(time)) {
                                                    if (serviceStatus >= 1 && serviceStatus < 3) {//释放了
                                                        ToastUtils.showToastCenter(getActivity(), ResUtils.getString(getActivity(), R.string.deal_msg_sub));
                                                        flAbove.setVisibility(View.GONE);
                                                        tvTime.setText(R.string.deal_msg_sub);
                                                        DialogUtil.dismissCommonDialog();
                                                    }
                                                } else {
                                                    tvTime.setText(time);
                                                }
                                            }
                                        });
                            } else {//点击立即试用按钮
                                // Both queueBegin and queueInEnd set isJoin, so the next OK press
                                // polls instead of joining again.
                                mHomePresenter.tryCPH(SaveValueToShared.getInstance().getTokenFromSP(getActivity()), new HomePresenter.onJoinQueue() {
                                    @Override
                                    public void queueBegin(String result) {
                                        isJoin = true;
                                        if (tvTime != null)
                                            tvTime.setText(result);
                                    }

                                    @Override
                                    public void queueInEnd() {
                                        isJoin = true;
                                    }
                                });
                            }
                        }

                        @Override
                        public void onClickBtncancel(TextView tvCancel) {
                            // Cancel resets isJoin, leaves the queue and closes the dialog.
                            isJoin = false;
                            mHomePresenter.quitQueue(SaveValueToShared.getInstance().getTokenFromSP(getActivity()));
                            DialogUtil.dismissCommonDialog();
                        }
                    });
                    // Back quits the queue and closes the dialog. Returning true consumes the key,
                    // so the dialog's own back handling does not run.
                    tryDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                        @Override
                        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                            if (keyCode == KeyEvent.KEYCODE_BACK) {
                                mHomePresenter.quitQueue(SaveValueToShared.getInstance().getTokenFromSP(getActivity()));
                                DialogUtil.dismissCommonDialog();
                                return true;//表示屏蔽掉返回键
                            }
                            return false;
                        }
                    });

                }

            }
        });

        tvGroup.setOnClickListener(v -> {
            // Names are collected in groupPhoneBeanList order, so the position the dialog returns
            // indexes that list directly.
            List<String> groupName = new ArrayList<>();
            for (GroupPhoneBean group : groupPhoneBeanList) {
                groupName.add(group.getGroupName());
            }

            LogUtils.d("wq", "" + mSelectPosition);
            try {
                // The dialog is attached to BaseApplication's current activity. If that window
                // token is no longer valid, the BadTokenException is caught and only logged.
                DialogUtil.showHomeDialog(tvGroup, BaseApplication.getInstance().getCurrentActivity(), mSelectPosition, groupName, new DialogUtil.OnGroupListClickListener() {
                    @Override
                    public void onClickGroup(BaseQuickAdapter adapter, View view, int position, RecyclerView list, Dialog dialog) {
                        if (groupPhoneBeanList == null)
                            return;

                        int num = groupPhoneBeanList.get(position).getPhoneNum();
                        // The title is name plus count, for example group "A" with 3 phones shows
                        // "A(3)".
                        tvGroup.setText(groupPhoneBeanList.get(position).getGroupName() + "(" + num + ")");

                        //请求云手机列表刷新界面展示
                        phoneListBeans.clear();
                        // The list was just cleared. In vertical mode an empty group stays an
                        // empty list with no placeholder; in carousel mode it gets the placeholder
                        // card. A non-empty group stays cleared until getGroupPhonesSuccess
                        // refills it.
                        if (isVertical) {
                            if (num == 0) {
                                ivRight.setVisibility(View.GONE);
                            } else {
                                ivRight.setVisibility(View.VISIBLE);
                                mHomePresenter.getGroupPhones(SaveValueToShared.getInstance().getTokenFromSP(getActivity()),
                                        String.valueOf(groupPhoneBeanList.get(position).getId()), 1, Integer.MAX_VALUE);
                            }
                        } else {
                            if (num == 0) {
                                ivRight.setVisibility(View.GONE);
                                llIndicator.setVisibility(View.VISIBLE);
                                addBanner();
                                homeBannerAdapter.setList(phoneListBeans);

                            } else {
                                llIndicator.setVisibility(View.VISIBLE);

                                ivRight.setVisibility(View.VISIBLE);
                                mHomePresenter.getGroupPhones(SaveValueToShared.getInstance().getTokenFromSP(getActivity()),
                                        String.valueOf(groupPhoneBeanList.get(position).getId()), 1, Integer.MAX_VALUE);
                            }
                        }
                        // Pushes the cleared or placeholder list at once, so the previous group's
                        // devices disappear while the new ones load.
                        homeBannerAdapter.setList(phoneListBeans);

                        // Stored last, so the next opening of the dialog highlights this group.
                        mSelectPosition = position;
                    }
                });
            } catch (WindowManager.BadTokenException e) {
                LogUtils.e("WindowManagerBad", "BadTokenException: Unable to add window, token is not valid");
            }
        });

        ivRefresh.setOnClickListener(v -> {
            // findViewHolderForLayoutPosition returns null when the selected card is not laid out;
            // then, or for the placeholder, nothing happens. Otherwise the device screenshot is
            // reloaded into iv_bg without the image cache.
            RecyclerView.ViewHolder holder = listPhone.findViewHolderForLayoutPosition(selectCPHPosition);
            if (holder == null || phoneListBeans.get(selectCPHPosition).getShowBanner() == 1) {
                return;
            } else {
                ImageView ivBG = holder.itemView.findViewById(R.id.iv_bg);
                ImageLoader.getInstance().showImageNocache(getContext(),
                        phoneListBeans.get(selectCPHPosition).getScreen(), ivBG, R.drawable.rectangle_corner_18);
            }
        });
        ivMore.setOnClickListener(v -> {
            RecyclerView.ViewHolder holder = listPhone.findViewHolderForLayoutPosition(selectCPHPosition);
            if (holder == null || phoneListBeans.get(selectCPHPosition).getShowBanner() == 1) {
                return;
            } else {
                //点击更多，出现popupwindow
                DialogUtil.showMoreDialog(getActivity(), phoneListBeans.get(selectCPHPosition), mHomePresenter, selectCPHPosition);
            }
        });


    }

    @Override
    public void reload() {

    }

    @Override
    public void getHomeNoticeSuccess(List<FindBean> beanList) {
        // Only the first notice is used. A null or empty result leaves the notice bar and the scan
        // icon as they were, so the scan icon appears only after a notice loads.
        if (beanList == null || beanList.size() < 1) {
            return;
        }
        topMsgID=beanList.get(0).getId();
        tvOfficial.setText(beanList.get(0).getTitle());

        ivScan.setVisibility(View.VISIBLE);
    }

    /**
     * True after the trial queue is joined (queueBegin or queueInEnd) and false after cancel.
     * Being a fragment field, it carries over between trial dialogs.
     */
    private boolean isJoin = false;


    @Override
    public void getHomeGroupListSuccess(List<GroupPhoneBean> list) {

        // The refresh is ended before the empty check, so the spinner stops even for an empty
        // result. Any success hides the guest login bar.
        refreshLayout.finishRefresh(true);//刷新结束
        llLogin.setVisibility(View.GONE);
        if (list == null || list.isEmpty())
            return;

        // Resets both selections, and only group 0 is shown. Example: [A with 0 phones, B with 5]
        // shows "A(0)", hides ivRight and adds the placeholder card.
        mSelectPosition = 0;
        selectCPHPosition = 0;
        groupPhoneBeanList = list;
        int num = list.get(0).getPhoneNum();
        tvGroup.setText(list.get(0).getGroupName() + "(" + num + ")");

        llIndicator.setVisibility(View.VISIBLE);
        phoneListBeans.clear();
        if (num == 0) {
            //没有云手机
            ivRight.setVisibility(View.GONE);
            addBanner();
            homeBannerAdapter.setList(phoneListBeans);

        } else {
            ivRight.setVisibility(View.VISIBLE);

            mHomePresenter.getGroupPhones(SaveValueToShared.getInstance().getTokenFromSP(getContext()),
                    String.valueOf(list.get(0).getId()), 1, Integer.MAX_VALUE);
        }
    }

    /**
     * 右侧竖排切横排、切换分组引导加入
     * */
    final void addBanner(){
        // Appends rather than replaces. Every caller clears phoneListBeans first, so the list ends
        // up holding exactly this one card.
        PhoneListBean bean=new PhoneListBean();
        bean.setShowBanner(1);
        phoneListBeans.add(bean);
    }
    @Override
    public void getHomeGroupListFail() {
        // On failure only the spinner stops; the current title and list stay.
        refreshLayout.finishRefresh(false);//刷新结束
    }

    @Override
    public void getGroupPhonesSuccess(List<PhoneListBean> list) {
        // An empty or null list gets the placeholder card, as an empty group does, in either
        // layout mode; otherwise the devices replace the old entries.
        phoneListBeans.clear();
        if (list == null || list.size() == 0) {
            //没有云手机啦
            llIndicator.setVisibility(View.VISIBLE);
            ivRight.setVisibility(View.GONE);
            addBanner();
        } else {
            phoneListBeans.addAll(list);

        }
        homeBannerAdapter.setList(phoneListBeans);

    }

    @Override
    public void getGroupPhonesFail() {
        //后台查询云手机列表接口失败，按没有云手机处理 展示添加引导页
        ToastUtils.showToast(getActivity(), "获取设备列表失败");
        // The failure is shown the same way as an empty group: a single placeholder card.
        phoneListBeans.clear();
        addBanner();
        homeBannerAdapter.setList(phoneListBeans);

        refreshLayout.finishRefresh(false);//刷新结束
    }


    @Override
    public void getServiceInfoSuccess(ServiceInfoBean result) {
        // The expiry test is repeated with the server's values, using the same rule as the click
        // handlers. The stream request then sends the screen width and height from
        // NormalUtil.getScreenSize as strings, plus the service id.
        if (result == null || result.getService() == null) {
            ToastUtils.showToast(getActivity(), "网络异常，稍后再试");
            return;
        } else if (result.getService().getExpireTime() - result.getService().getTimestamp() <= 0) {
            //过期了
            ToastUtils.showToast(getActivity(), R.string.dead_time);
            return;
        }
        if (result.getService() == null) {
            ToastUtils.showToast(getActivity(), "设备状态异常");
            return;
        }
        if (getActivity() == null) {
            ToastUtils.showToast(getActivity(), "应用异常请退出刷新");
            return;
        }

        //点击小窗口进入直播界面,调用连接接口同步画质和连接状态
        mHomePresenter.startCloudPhoneNew(SaveValueToShared.getInstance().getTokenFromSP(getContext()),
                NormalUtil.getScreenSize(getActivity()).x + "", NormalUtil.getScreenSize(getActivity()).y + "", result.getService().getId());//跳转云手机

    }

    @Override
    public void startCloudPhoneNewSuccess(CloudPhoneInfoBean cloudPhoneInfoBean) {
        //小窗口点击中心控制状态，根据控制状态决定是否弹出窗口
        int status = phoneListBeans.get(selectCPHPosition).getClusterControlState();
        if (status != ChildEntity.DEVICE_STATUS_ALONE_CONTROL) {
            DialogUtil.initStatusNotify(getContext(), getActivity(), new DialogUtil.OnNotifyClickListener() {
                @Override
                public void clickSure() {
                    //同步进入直播页面
                    Intent intent = new Intent(getActivity(), PlayActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    // These extra keys are what PlayActivity receives; resolutionKey is always "1"
                    // here.
                    intent.putExtra("localUser", cloudPhoneInfoBean.getUserClientId());
                    intent.putExtra("receiverUser", cloudPhoneInfoBean.getCloudPhone());
                    intent.putExtra("pullUrlKey", cloudPhoneInfoBean.getWebrtc());
                    intent.putExtra("webSocketUrl", cloudPhoneInfoBean.getMqtt());
                    intent.putExtra("resolutionKey", "1");
                    startActivity(intent);
                }

                @Override
                public void clickCancel() {
                    //跳转一台控制多台页面
                    Intent intent = new Intent(BaseApplication.getActivity(), GroupControlActivity.class);
                    intent.putExtra("bean", phoneListBeans.get(selectCPHPosition));
                    startActivity(intent);
                }
            }, status == ChildEntity.DEVICE_STATUS_MASTER_CONTROL ? getResources().getString(R.string.control_others_master) : getResources().getString(R.string.control_others));
        } else {
            //同步进入直播页面
            Intent intent = new Intent(getActivity(), PlayActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("localUser", cloudPhoneInfoBean.getUserClientId());
            intent.putExtra("receiverUser", cloudPhoneInfoBean.getCloudPhone());
            intent.putExtra("pullUrlKey", cloudPhoneInfoBean.getWebrtc());
            intent.putExtra("webSocketUrl", cloudPhoneInfoBean.getMqtt());
            intent.putExtra("resolutionKey", "1");
            startActivity(intent);
        }
    }

    @Override
    public void showLoading() {
        // Created once on first use and reused for every later request.
        if (progressDialog == null)
            progressDialog = DialogUtil.createLoadingDialog(getContext(), "请稍候...");
        progressDialog.show();
    }

    @Override
    public void hideLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void updatePhoneNameSuccess(String newName, int position) {
        LogUtils.d("HomeFragment", newName + "position:" + selectCPHPosition);
        // Renames the entry at the position the callback supplies. The item animator is removed so
        // the full notifyDataSetChanged redraw does not animate.
        homeBannerAdapter.getData().get(position).setPhoneName(newName);
        listPhone.setItemAnimator(null);
        homeBannerAdapter.notifyDataSetChanged();

    }

    @Override
    public void authSuccess() {
        //设置他人授权成功需要更改未授权文案隐藏
        homeBannerAdapter.notifyDataSetChanged();
    }

    public class ScaleTransformer implements GalleryLayoutManager.ItemTransformer {
        @Override
        public void transformItem(GalleryLayoutManager layoutManager, View item, float fraction) {
            // Pivots at the card's center so it shrinks in place. The scale is 1 - |fraction| *
            // 0.3: the centered card is 1.0, a card at fraction ±0.5 is 0.85 and one at ±1 is 0.7.
            item.setPivotX(item.getWidth() / 2.0f);
            item.setPivotY(item.getHeight() / 2.0f);
            float scale = 1 - Math.abs(fraction) * 0.3f;
            item.setScaleX(scale);
            item.setScaleY(scale);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(NotifyListEvent notifyListEvent) {
        //分组列表刷新
        mHomePresenter.getHomeGroupList(SaveValueToShared.getInstance().getTokenFromSP(getContext()), 1, Integer.MAX_VALUE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes any open common dialog, and the unregister ends the EventBus registration made in
        // initView.
        DialogUtil.dismissCommonDialog();
        EventBus.getDefault().unregister(this);
        if (progressDialog != null) {
            progressDialog = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setHead(MessageEvent messageEvent) {
        // Code 3 loads the avatar from the message as an image source and hides the guest bar.
        // Code 2 resets everything to the guest state; the branches below reload data or update
        // flags.
        if (messageEvent.getCode() == 3) {
            //登陆成功，添加头像
            ImageLoader.getInstance().showImage(getContext(), messageEvent.getMessage(), imgHead, R.mipmap.default_head);
            llLogin.setVisibility(View.GONE);

        } else if (messageEvent.getCode() == 2) {
            //退出登陆，头像恢复默认，展示游客态
            imgHead.setImageResource(R.mipmap.default_head);
            llIndicator.setVisibility(View.GONE);
            llLogin.setVisibility(View.VISIBLE);
            ivRight.setVisibility(View.GONE);
            ivScan.setVisibility(View.GONE);
            // Clears the groups and the selection, so the group dialog is empty until the next
            // load.
            groupPhoneBeanList.clear();
            selectCPHPosition = 0;
            tvGroup.setText("当前设备（0）");

            phoneListBeans.clear();
            addBanner();

            // The placeholder is built for the carousel, so vertical mode is switched back by
            // rebuilding the carousel.
            if(isVertical){
                initRecycler();
            }

            homeBannerAdapter.setList(phoneListBeans);

        } else if (messageEvent.getCode() == 4) {
            //登陆或者注册成功，需要刷新
            mHomePresenter.getHomeNotice(SaveValueToShared.getInstance().getTokenFromSP(getContext()), "notice", 1, 1);
            // Code 4 reloads the notice and the groups; code 10 reloads only the groups, both with
            // 1 and 10.
            mHomePresenter.getHomeGroupList(SaveValueToShared.getInstance().getTokenFromSP(getContext()), 1, 10);
        } else if (messageEvent.getCode() == 10) {
            //刷新分组列表
            mHomePresenter.getHomeGroupList(SaveValueToShared.getInstance().getTokenFromSP(getContext()), 1, 10);

        } else if (messageEvent.getCode() == 16) {
            //设置他人授权，成功需要刷新当前界面
            for (PhoneListBean bean : phoneListBeans) {
                // Code 16 sets authType 0 on each device whose id, as a string, equals the
                // message.
                if (String.valueOf(bean.getId()).equals(messageEvent.getMessage())) bean.setAuthType(0);
            }
            homeBannerAdapter.notifyDataSetChanged();
        } else if (messageEvent.getCode() == 6) {
            // Code 6 reads the message with Boolean.valueOf, which is true only for "true" in any
            // letter case. Any other text, or null, shows the trial bar.
            if (Boolean.valueOf(messageEvent.getMessage())) {
                //当前开通了vip隐藏开通会员条
                flAbove.setVisibility(View.GONE);
            } else {
                //当前没有vip出现展示条
                flAbove.setVisibility(View.VISIBLE);
            }

        }
    }

}
