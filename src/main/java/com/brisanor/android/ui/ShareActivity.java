/*
 * Runs a referral screen: on creation it asks a presenter for an activity picture, a share code
 * and the first page of invite records, and the presenter answers through the success callbacks
 * below. The share code becomes an invite URL and a QR bitmap kept in fields, and tapping the
 * invite button or the share image opens a bottom popup showing that QR code. Each image share
 * button saves the popup's shadow layout to one fixed PNG path and then hands that path to a share
 * helper, so the capture must run before the share call. Load-more bumps the page and refetches;
 * replies append to the record list and feed notice strings to a flipping text switcher.
 */
package com.brisanor.android.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.king.zxing.util.CodeUtils;
import com.brisanor.android.R;
import com.brisanor.android.adapter.RollingTextAdapter;
import com.brisanor.android.adapter.ShareRecordAdapter;
import com.brisanor.android.base.AbstractUniversalActivity;
import com.brisanor.android.bean.PopupBean;
import com.brisanor.android.bean.RollTextItem;
import com.brisanor.android.bean.ShareInviteBean;
import com.brisanor.android.contract.ShareContract;
import com.brisanor.android.presenter.SharePresenter;
import com.brisanor.android.util.Constants;
import com.brisanor.android.util.DensityUtils;
import com.brisanor.android.util.FileUtils;
import com.brisanor.android.util.ImageLoader;
import com.brisanor.android.util.LogUtils;
import com.brisanor.android.util.PermissionUtils;
import com.brisanor.android.util.PopupWindowHelper;
import com.brisanor.android.util.ResUtils;
import com.brisanor.android.util.SaveValueToShared;
import com.brisanor.android.util.ShareUtil;
import com.brisanor.android.util.SystemUtil;
import com.brisanor.android.widget.TextViewSwitcher;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.tencent.tauth.Tencent;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 分享有礼
 */
public class ShareActivity extends AbstractUniversalActivity implements ShareContract.View {

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * One-based page index sent with each record request; only load-more changes it, by
     * incrementing, so records pile up page after page.
     */
    private int page = 1;
    private int pageSize = 10;

    @BindView(R.id.share_middle_invite)
    TextView btnInvite;//邀请好友按钮
    @BindView(R.id.share_middle_con2)
    TextView tvShareMiddleContentMiddle;
    @BindView(R.id.list_invite_record)
    RecyclerView listInviteRecord;
    @BindView(R.id.roll_Text)
    TextViewSwitcher rollingText;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.invite_new)
    RelativeLayout rlInviteNew;

    @BindView(R.id.iv_share)
    ImageView ivShare;

    private PopupWindow popupWindow;
    private View popup;
    private Bitmap shareBitmap;

    private SharePresenter mSharePresenter;
    /**
     * Record list shown by the record adapter; the adapter is built on this same instance, so
     * appending here changes what it displays.
     */
    private List<ShareInviteBean.LogsBean> list = new ArrayList<>();
    /**
     * Notice messages for the rolling text; the anonymous adapter in initRollData reads it by
     * position, and it grows on every successful page without being cleared.
     */
    private List<RollTextItem> data = new ArrayList<>();
    private ShareRecordAdapter recordAdapter;
    private static final String TAG = "ShareActivity";

    /**
     * Stays null until getShareCodeSuccess runs; initPopup puts it on the popup's image as it is,
     * so a popup opened earlier shows no code.
     */
    private Bitmap qrCode;
    private String inviteUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share;
    }

    @Override
    protected void createPresenter() {
        mSharePresenter = new SharePresenter();
        mSharePresenter.attachView(this);
    }

    @Override
    protected void initView() {
        tvTitle.setText(R.string.share_gift);
        ivBack.setImageResource(R.mipmap.back_black);
        rlInviteNew.setVisibility(View.GONE);
        ivBack.setOnClickListener(v -> {
            finish();
        });

        // The QQ share buttons in the popup use this instance, so it must be set here before any
        // popup can open; the third argument is a file provider authority.
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this, "com.brisanor.android.fileprovider");

        // The activity-picture request reads its token from the "login" preferences key
        // local_token with an empty default, while the share-code request below uses
        // getTokenFromSP.
        mSharePresenter.getActivityPic(SaveValueToShared.getInstance().getStringFromSP("login", this, "local_token", ""));

        mSharePresenter.getShareCode(SaveValueToShared.getInstance().getTokenFromSP(this));

        btnInvite.setOnClickListener(v -> {
            // The popup opens at once only when the permission helper returns true; otherwise
            // onPermissionsGranted opens it once every requested permission is granted.
            if (PermissionUtils.getExternalStoragePermissions(this, 10006)) {
                initPopup();
            }
        });

        ivShare.setOnClickListener(v -> {
            if (PermissionUtils.getExternalStoragePermissions(this, 10006)) {
                initPopup();
            }
        });
        // Listener and adapter are set up before loadData, so the first page's reply already has
        // an adapter to fill.
        initRefreshLayout();
        initRecycler();
        loadData();
    }

    /**
     * Inflates a fresh popup on each call and replaces popupWindow, so each button dismisses
     * whichever window was shown last; shadowLayout is the region saved as the share image.
     */
    private void initPopup() {
        popup = LayoutInflater.from(ShareActivity.this).inflate(R.layout.popup_share, null);
        RelativeLayout shadowLayout = popup.findViewById(R.id.shadow);
        ImageView ivQrcode = popup.findViewById(R.id.qrcode);
        ivQrcode.setImageBitmap(qrCode);
        popup.findViewById(R.id.share_wx).setOnClickListener(v -> {
            if (PermissionUtils.getExternalStoragePermissions(this, 10006)) {
                // Saving first makes the PNG at the shared path reflect this popup; the
                // WeChat-style buttons pass the same path and differ only in the final flag, false
                // here and true below.
                viewCapture(shadowLayout);
                ShareUtil.shareInviteImgUrl(this, Constants.PATH_ROOT + "qunxiang_invite.png", false);
            }
            // Dismissal runs whether or not the permission check passed.
            PopupWindowHelper.getInstance().dismissPopupWindow(popupWindow);
        });
        popup.findViewById(R.id.share_circle).setOnClickListener(v -> {
            if (PermissionUtils.getExternalStoragePermissions(this, 10007)) {
                viewCapture(shadowLayout);
                ShareUtil.shareInviteImgUrl(this, Constants.PATH_ROOT + "qunxiang_invite.png", true);
            }
            PopupWindowHelper.getInstance().dismissPopupWindow(popupWindow);
        });
        popup.findViewById(R.id.share_qq).setOnClickListener(v -> {
            // The loading indicator is shown before the permission check; onPause and onDestroy
            // hide it again.
            showLoading();
            if (PermissionUtils.getExternalStoragePermissions(this, 10008)) {
                viewCapture(shadowLayout);
                ShareUtil.openQQShareIMGLOCAL(mTencent, this, Constants.PATH_ROOT + "qunxiang_invite.png");
            }
            PopupWindowHelper.getInstance().dismissPopupWindow(popupWindow);
        });
        popup.findViewById(R.id.share_qqzeone).setOnClickListener(v -> {
            showLoading();
            if (PermissionUtils.getExternalStoragePermissions(this, 10009)) {
                viewCapture(shadowLayout);
                ShareUtil.openQQZoneShareIMGLOCAL(mTencent, this, Constants.PATH_ROOT + "qunxiang_invite.png");
            }
            PopupWindowHelper.getInstance().dismissPopupWindow(popupWindow);
        });
        popup.findViewById(R.id.share_link).setOnClickListener(v -> {
            // inviteUrl is null until getShareCodeSuccess has run; there is no link to copy before.
            if (inviteUrl != null) SystemUtil.copy(this, inviteUrl);
            PopupWindowHelper.getInstance().dismissPopupWindow(popupWindow);
        });
        popupWindow = PopupWindowHelper.getInstance().showPopupWindow(this, popup);
        // Anchored to the bottom of the window with no offset.
        popupWindow.showAtLocation(popup,
                Gravity.BOTTOM, 0, 0);
    }

    /**
     * Creates the target folder, then writes the layout into the fixed PNG; any exception is only
     * logged, so the caller goes on to share whatever file sits at that path.
     */
    private void viewCapture(RelativeLayout shadowLayout) {
        try {
            FileUtils.createFolder(Constants.PATH_ROOT, 0);
            ImageLoader.saveView(this, shadowLayout, Constants.PATH_ROOT + "qunxiang_invite.png");
        } catch (Exception e) {
            LogUtils.e("save view error");
        }
    }

    @Override
    public void reload() {

    }

    private void initRecycler() {
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        listInviteRecord.setLayoutManager(manager);
        // Clearing here means the adapter always starts empty even if list already held rows.
        list.clear();
        recordAdapter = new ShareRecordAdapter(this, R.layout.item_share, list);
        listInviteRecord.setAdapter(recordAdapter);
    }

    private void initRefreshLayout() {
        // Pull-to-refresh is off, so the only way to fetch more records is load-more.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Flipping stops while the next page loads; initRollData restarts it when that
                // page brings notices.
                rollingText.stopFlipping();
                page++;
                loadData();
            }
        });
    }

    /**
     * Returns without touching the switcher when notices are null or empty. Otherwise appends each
     * message, installs a new adapter whose count reads data live, and restarts flipping; three
     * notices on page 1 and three on page 2 give six items.
     */
    private void initRollData(ShareInviteBean inviteBean) {
        if (inviteBean.getNotice() == null || inviteBean.getNotice().size() == 0) {
            return;
        }
        for (String msg : inviteBean.getNotice()) {
            data.add(new RollTextItem(msg));
        }
        // The binding nulls this field on unbind, so a late reply must not touch it.
        if (rollingText == null) return;
        rollingText.setAdapter(new RollingTextAdapter() {
            @Override
            public int getCount() {
                return data.size();
            }

            @Override
            public View getView(Context context, View contentView, int position) {
                // Builds a new row for each position showing that notice's text.
                View fl = View.inflate(context, R.layout.item_share_broadcast, null);
                TextView tvBroadCast = fl.findViewById(R.id.tv_broadcast);
                tvBroadCast.setText(data.get(position).getMsg());
                return fl;
            }
        });
        rollingText.startFlipping();
    }

    private void loadData() {
        mSharePresenter.getShareMsg(SaveValueToShared.getInstance().getTokenFromSP(this), "news", page, pageSize);
    }

    @Override
    protected void onPause() {
        super.onPause();
        hideLoading();
        // Paired with onResume, which restarts flipping when the screen returns.
        rollingText.stopFlipping();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because unbinding sets rollingText to null.
        if (rollingText != null) {
            rollingText.stopFlipping();
        }
        hideLoading();
    }

    @Override
    protected void onResume() {
        super.onResume();
        rollingText.startFlipping();
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms, boolean isAllGranted) {
        super.onPermissionsGranted(requestCode, perms, isAllGranted);
        LogUtils.d("share", "granted");
        // A partial grant leaves the popup closed.
        if (isAllGranted) {
            initPopup();
        }
    }

    private Tencent mTencent;

    @Override
    public void getShareMsgSuccess(ShareInviteBean inviteBean) {
        // A null reply leaves the list and the load-more footer as they are.
        if (inviteBean == null) {
            return;
        }
        initRollData(inviteBean);
        // Middle text is two string resources with the coupon time placed between them.
        tvShareMiddleContentMiddle.setText(ResUtils.getString(this,R.string.share_middle_con2)+ inviteBean.getCouponTime()+ResUtils.getString(this,R.string.share_middle_con2_1));

        // An empty logs page marks the end: the footer switches to no-more-data and the method
        // returns without finishLoadMore.
        if (inviteBean != null && inviteBean.getLogs().size() == 0) {
            refreshLayout.setNoMoreData(true);
            refreshLayout.finishLoadMoreWithNoMoreData();
            return;
        } else {
            list.addAll(inviteBean.getLogs());
            // list is the adapter's own data, so addAll has already appended a later page; it only needs a redraw.
            if (page == 1) {
                // First page hands the list to the adapter through setList.
                recordAdapter.setList(list);
            } else {
                recordAdapter.notifyDataSetChanged();
            }
        }
        // Closes the load-more footer after a delay of 1000 milliseconds.
        refreshLayout.finishLoadMore(1000);
    }

    @Override
    public void getShareCodeSuccess(String code) {
        // The invite URL is a fixed prefix with the code appended; the QR bitmap is 70dp converted
        // to pixels for this screen.
        inviteUrl = "https://share.example/pages/share/enter?code=" + code;
        qrCode = CodeUtils.createQRCode(inviteUrl, DensityUtils.dp2px(this, 70));

    }

    @Override
    public void getShareCodeFail() {

    }

    @Override
    public void getActivityPicSuccess(List<PopupBean> pops) {
        // This local list shadows the record field and only collects entries whose isEnabled
        // equals 1.
        List<PopupBean> list = new ArrayList<>();
        for (PopupBean bean : pops) {
            if (bean.getIsEnabled() == 1) {
                list.add(bean);
            }
        }
        // With no enabled entry the rlInviteNew layout is shown and the share image gets a default
        // picture and stops responding to taps; the click listener set in initView runs earlier,
        // so this setClickable(false) is not overridden.
        if (list.size() == 0) {
            if(rlInviteNew!=null) {
                rlInviteNew.setVisibility(View.VISIBLE);
            }
            ivShare.setImageResource(R.mipmap.share_default_bg);
            ivShare.setClickable(false);
        } else {
            ivShare.setClickable(true);
        }

    }

}
