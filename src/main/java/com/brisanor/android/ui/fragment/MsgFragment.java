/*
 * Shows the message tab: a header avatar plus customer-service, deal and notice rows, each with an
 * unread badge or a subtitle. initView wires the row clicks and, when a token is stored, asks the
 * presenter for one notice. onResume and a code-9 EventBus event both request the two unread
 * counts, which come back through getMsgNum and getSystemMsgNumSuccess. initView relies on
 * createPresenter having already set mMsgPresenter. The EventBus registration made in initView is
 * undone in onDestroy.
 */
package com.brisanor.android.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.brisanor.android.R;
import com.brisanor.android.base.AbstractUniversalFragment;
import com.brisanor.android.bean.FindBean;
import com.brisanor.android.bean.MessageEvent;
import com.brisanor.android.bean.MsgNumBean;
import com.brisanor.android.bean.User;
import com.brisanor.android.contract.bottom.MsgContract;
import com.brisanor.android.presenter.MsgPresenter;
import com.brisanor.android.ui.LoginActivity;
import com.brisanor.android.ui.NoticeActivity;
import com.brisanor.android.ui.SystemMsgActivity;
import com.brisanor.android.ui.WebActivity;
import com.brisanor.android.util.ImageLoader;
import com.brisanor.android.util.LogUtils;
import com.brisanor.android.util.ResUtils;
import com.brisanor.android.util.SaveValueToShared;
import com.brisanor.android.util.ViewUtils;
import com.brisanor.android.util.manager.WebSocketManager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MsgFragment extends AbstractUniversalFragment implements MsgContract.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.tv_official)
    TextView tvOfficial;
    @BindView(R.id.iv_buy)
    ImageView ivBuy;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_custom_marker)
    TextView tvCustomMarker;
    @BindView(R.id.rl_custom)
    RelativeLayout rlCustom;
    @BindView(R.id.rl_deal)
    RelativeLayout rlDeal;
    @BindView(R.id.rl_notice)
    RelativeLayout rlNotice;
    @BindView(R.id.tv_deal_marker)
    TextView tvDealMarker;
    @BindView(R.id.tv_deal_subtitle)
    TextView tvDealSubtitle;
    @BindView(R.id.tv_notice_subtitle)
    TextView tvNoticeSubtitle;
    /**
     * Created and attached to this view in createPresenter; every network request in this fragment
     * goes through it.
     */
    private MsgPresenter mMsgPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_msg;
    }

    @Override
    protected void initView(View v) {
        // Paired with unregister in onDestroy; without this registration freshMsg never receives
        // code-9 events.
        EventBus.getDefault().register(this);
        tvTitle.setText(ResUtils.getString(getContext(), R.string.msg_notice));
        ivRight.setImageResource(R.mipmap.clear);
        // The right icon is given an image but then hidden, along with the scan icon, official
        // label and buy icon, so only the title remains in the bar.
        ivRight.setVisibility(View.GONE);
        ivScan.setVisibility(View.GONE);
        tvOfficial.setVisibility(View.GONE);
        ViewUtils.setVisible(View.GONE, ivBuy);
        // Posts code 0 for other subscribers to handle; freshMsg here ignores every code except 9.
        ivHead.setOnClickListener(v1 -> EventBus.getDefault().post(new MessageEvent(0)));
        rlDeal.setOnClickListener(v1 -> {
            // The badge is hidden before the token check, so it clears even when the tap leads to
            // login.
            tvDealMarker.setVisibility(View.INVISIBLE);
            // TextUtils.isEmpty treats a null token like an empty one, so either case opens login
            // instead of the message screen.
            if(TextUtils.isEmpty(SaveValueToShared.getInstance().getTokenFromSP(getContext()))) {
                startActivity(new Intent(getContext(), LoginActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
            } else {
                startActivity(new Intent(getContext(), SystemMsgActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
            }
        });
        rlNotice.setOnClickListener(v1 -> startActivity(new Intent(getContext(), NoticeActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)));
        rlCustom.setOnClickListener(v1 -> {
            tvCustomMarker.setVisibility(View.INVISIBLE);
            // The web socket is closed and its singleton released on every tap, before either
            // screen opens and whether or not a token exists.
            WebSocketManager.getInstance().close();
            WebSocketManager.release();
            if(TextUtils.isEmpty(SaveValueToShared.getInstance().getTokenFromSP(getContext()))) {
                startActivity(new Intent(getContext(), LoginActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
            } else {
                startActivity(new Intent(getContext(), WebActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
            }
        });
        LogUtils.d("wq","MsgFragment onViewCreated");
        // With no token, no notice request is made and the subtitle keeps its layout text.
        if(TextUtils.isEmpty(SaveValueToShared.getInstance().getTokenFromSP(getContext()))) {
            return;
        }
        // Asks for type "notice", page 1 with size 1, so getOfficialNoticeSuccess shows the
        // content of the single returned item.
        mMsgPresenter.getOfficialNotice(SaveValueToShared.getInstance().getTokenFromSP(getContext()), "notice", 1, 1);
    }

    @Override
    protected void createPresenter() {
        mMsgPresenter = new MsgPresenter();
        mMsgPresenter.attachView(this);
    }

    @Override
    public void reload() {

    }

    @Override
    public void getMsgNum(int num) {
        // A null badge view means the views are not bound, so the count is dropped; 0 hides the
        // badge and any other value is shown as text, e.g. 3 shows "3".
        if (tvCustomMarker == null) {
            return;
        }
        if (num == 0) {
            tvCustomMarker.setVisibility(View.INVISIBLE);
        } else {
            tvCustomMarker.setVisibility(View.VISIBLE);
            tvCustomMarker.setText(String.valueOf(num));
        }
    }

    @Override
    public void getOfficialNoticeSuccess(List<FindBean> beanList) {
        // A null or empty list leaves the notice subtitle unchanged.
        if (beanList == null || beanList.size() < 1) {
            return;
        }
        tvNoticeSubtitle.setText(beanList.get(0).getContent());
    }

    @Override
    public void getSystemMsgNumSuccess(MsgNumBean.DataBean result) {
        // Each guard returns before any view is touched; the read value then drives the deal badge
        // (0 hides it, 5 shows "5") and the subtitle takes the notice message.
        if (tvDealMarker == null) {
            return;
        }
        if (result == null) {
            return;
        }
        if (result.getNotice() == null) {
            return;
        }
        if (result.getNotice().getRead() == 0) {
            tvDealMarker.setVisibility(View.INVISIBLE);
        } else {
            tvDealMarker.setVisibility(View.VISIBLE);
            tvDealMarker.setText(String.valueOf(result.getNotice().getRead()));
        }
        tvDealSubtitle.setText(result.getNotice().getMessage());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The avatar is reloaded on every resume, with default_head as the fallback image.
        String imageUrl = User.getUser().getHeaderImg();
        LogUtils.d("MsgFragment", imageUrl);
        ImageLoader.getInstance().showImageLowQuality(getContext(), imageUrl, ivHead, R.mipmap.default_head);
        // Both the user_id from the "login" preferences (default "") and the token are required;
        // user_id must be a decimal integer string, or Integer.valueOf throws.
        String userId = SaveValueToShared.getInstance().getStringFromSP("login", getActivity(), "user_id", "");
        String token = SaveValueToShared.getInstance().getTokenFromSP(getActivity());
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(token)) {
            return;
        }
        // Two separate requests; their results arrive in getMsgNum and getSystemMsgNumSuccess.
        mMsgPresenter.getConsumerMsg("https://app.example//customerapi/api/message/getRead", Integer.valueOf(userId));
        mMsgPresenter.getSystemMsgNum(token,  "https://app.example//customerapi/api/notice/getUnread", Integer.valueOf(userId));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The web socket is closed here as well as in the customer-row click.
        WebSocketManager.getInstance().close();
    }

    /**
     * Runs on the main thread, so code 9 repeats the count refresh from onResume under the same
     * user_id and token checks; every other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void freshMsg(MessageEvent event) {
        if (event.getCode() == 9) {
            String userId = SaveValueToShared.getInstance().getStringFromSP("login", getActivity(), "user_id", "");
            String token = SaveValueToShared.getInstance().getTokenFromSP(getActivity());
            if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(token)) {
                return;
            }
            mMsgPresenter.getConsumerMsg("https://app.example//customerapi/api/message/getRead", Integer.valueOf(userId));
            mMsgPresenter.getSystemMsgNum(SaveValueToShared.getInstance().getTokenFromSP(getActivity()), "https://app.example//customerapi/api/notice/getUnread", Integer.valueOf(userId));
        }
    }
}
