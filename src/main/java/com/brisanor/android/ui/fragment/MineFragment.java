/*
 * Shows the account screen: a header with avatar, nickname and user id, two counters (phones
 * summed over groups, and tickets), and rows that open other activities. It implements
 * MineContract.View, so MinePresenter fetches data in loadData and calls back getAllPhonesSuccess
 * and getTicketSuccess to fill the counters. Login state is judged only by whether the stored
 * token is empty. That test decides what onResume draws and where each guarded row navigates. An
 * EventBus event with code 2 resets the header and counters to the logged-out look.
 */
package com.brisanor.android.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.brisanor.android.R;
import com.brisanor.android.base.AbstractUniversalFragment;
import com.brisanor.android.bean.MessageEvent;
import com.brisanor.android.bean.TicketBean;
import com.brisanor.android.bean.User;
import com.brisanor.android.bean.group.GroupPhoneBean;
import com.brisanor.android.contract.bottom.MineContract;
import com.brisanor.android.presenter.bottom.MinePresenter;
import com.brisanor.android.ui.AgreeWebActivity;
import com.brisanor.android.ui.AuthorizeCodeActivity;
import com.brisanor.android.ui.BusinessPlanActivity;
import com.brisanor.android.ui.BuyRecordActivity;
import com.brisanor.android.ui.FeedbackActivity;
import com.brisanor.android.ui.LoginActivity;
import com.brisanor.android.ui.MyInfoActivity;
import com.brisanor.android.ui.SettingActivity;
import com.brisanor.android.ui.ShareActivity;
import com.brisanor.android.ui.TicketCenterActivity;
import com.brisanor.android.ui.VIPActivity;
import com.brisanor.android.ui.WebActivity;
import com.brisanor.android.util.ImageLoader;
import com.brisanor.android.util.ResUtils;
import com.brisanor.android.util.SaveValueToShared;
import com.brisanor.android.util.Utils;
import com.brisanor.android.util.ValidatorUtil;
import com.brisanor.android.util.manager.WebSocketManager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends AbstractUniversalFragment implements MineContract.View {

    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.drawer_img_head)
    CircleImageView imgHead;
    @BindView(R.id.drawer_tv_nick)
    TextView tvNick;
    @BindView(R.id.user_id)
    TextView tvUserId;
    @BindView(R.id.ll_myinfo)
    LinearLayout llMyInfo;
    /**
     * Written by getAllPhonesSuccess with the sum of getPhoneNum over all groups, and by setHead
     * with 0.
     */
    @BindView(R.id.tv_cph_num)
    TextView tvCPHNum;
    /**
     * Written by getTicketSuccess with the size of the returned list, and by setHead with 0.
     */
    @BindView(R.id.tv_ticket_num)
    TextView tvTicketNum;
    @BindView(R.id.rl_agree)
    RelativeLayout rlAgree;
    @BindView(R.id.rl_privacy)
    RelativeLayout rlPrivacy;
    @BindView(R.id.rl_business)
    RelativeLayout rlBusiness;
    @BindView(R.id.rl_feedback)
    RelativeLayout rlFeedback;
    @BindView(R.id.rl_share)
    RelativeLayout rlShare;
    @BindView(R.id.ll_record)
    LinearLayout llRecord;
    @BindView(R.id.ll_auth)
    LinearLayout llAuth;
    @BindView(R.id.ll_customer_center)
    LinearLayout llCustomerCenter;
    /**
     * Although named llSVIP, this field is bound to the ll_head_bottom view; its click handler
     * opens VIPActivity.
     */
    @BindView(R.id.ll_head_bottom)
    LinearLayout llSVIP;
    @BindView(R.id.ll_ticket)
    LinearLayout llTicket;

    /**
     * Created and attached in createPresenter. loadData dereferences it, so it must be set before
     * initView or onResume call loadData.
     */
    private MinePresenter minePresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView(View mRootView) {
        // Registration is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        initListenter();
        loadData();
    }

    /**
     * Requests both counters, but only with a non-empty token; with no token nothing is requested
     * and the labels keep their current text. Called from initView and again on each logged-in
     * onResume, so the counts refresh whenever the fragment comes back.
     */
    private void loadData() {
        String token = SaveValueToShared.getInstance().getTokenFromSP(getActivity());
        if(TextUtils.isEmpty(token)){
            return;
        }
        minePresenter.getAllPhones(token);
        // The ticket label later shows the size of whatever list comes back for this request,
        // whatever the arguments.
        minePresenter.getTicket(token, true, 1, Integer.MAX_VALUE);
    }

    /**
     * Each guarded handler reads the token at click time rather than caching it, so a login or
     * logout since initView is honoured. With no token it opens LoginActivity instead of the
     * target screen.
     */
    private void initListenter() {
        llMyInfo.setOnClickListener(new Utils.NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                String token = SaveValueToShared.getInstance().getTokenFromSP(getActivity());
                if(TextUtils.isEmpty(token)){
                    startActivity(new Intent(getActivity(), LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                }else{
                    // Request code 11001 is matched in onActivityResult, which copies the returned
                    // nickname into tvNick.
                    startActivityForResult(new Intent(getActivity(), MyInfoActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),11001);
                }
            }
        });
        ivSetting.setOnClickListener(new Utils.NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                startActivity(new Intent(getActivity(), SettingActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
            }
        });
        llTicket.setOnClickListener(new Utils.NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                String token = SaveValueToShared.getInstance().getTokenFromSP(getActivity());
                if(TextUtils.isEmpty(token)){
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }else{
                    startActivity(new Intent(getActivity(), TicketCenterActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                }
            }
        });
        rlAgree.setOnClickListener(new Utils.NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The agreement and privacy rows both open AgreeWebActivity and pass a URL from a
                // string resource under the extra key phone_id; only the resource differs.
                Intent intent = new Intent(getActivity(), AgreeWebActivity.class);
                intent.putExtra("phone_id", ResUtils.getString(getActivity(), R.string.agreement_url));
                startActivity(intent);
            }
        });
        rlPrivacy.setOnClickListener(new Utils.NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(getActivity(), AgreeWebActivity.class);
                intent.putExtra("phone_id", ResUtils.getString(getActivity(), R.string.privacy_url));
                startActivity(intent);
            }
        });
        rlBusiness.setOnClickListener(new Utils.NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(getActivity(), BusinessPlanActivity.class);
                startActivity(intent);
            }
        });
        rlFeedback.setOnClickListener(new Utils.NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                String token = SaveValueToShared.getInstance().getTokenFromSP(getActivity());
                if(TextUtils.isEmpty(token)){
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }else{
                    startActivity(new Intent(getActivity(), FeedbackActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                }
            }
        });
        rlShare.setOnClickListener(new Utils.NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                String token = SaveValueToShared.getInstance().getTokenFromSP(getActivity());
                if(TextUtils.isEmpty(token)){
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }else{
                    startActivity(new Intent(getActivity(), ShareActivity.class));
                }
            }
        });
        llSVIP.setOnClickListener(new Utils.NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                String token = SaveValueToShared.getInstance().getTokenFromSP(getActivity());
                if(TextUtils.isEmpty(token)){
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }else{
                    startActivity(new Intent(getActivity(), VIPActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                }
            }
        });
        llRecord.setOnClickListener(new Utils.NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                String token = SaveValueToShared.getInstance().getTokenFromSP(getActivity());
                if(TextUtils.isEmpty(token)){
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }else{
                    startActivity(new Intent(getActivity(), BuyRecordActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                }
            }
        });
        llAuth.setOnClickListener(new Utils.NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                String token = SaveValueToShared.getInstance().getTokenFromSP(getActivity());
                if(TextUtils.isEmpty(token)){
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }else{
                    startActivity(new Intent(getActivity(), AuthorizeCodeActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                }
            }
        });
        llCustomerCenter.setOnClickListener(new Utils.NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The WebSocketManager singleton is closed and then released before the token
                // check. The connection is therefore torn down even when the user is sent to login
                // instead of WebActivity.
                WebSocketManager.getInstance().close();
                WebSocketManager.release();
                String token = SaveValueToShared.getInstance().getTokenFromSP(getActivity());
                if(TextUtils.isEmpty(token)){
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }else{
                    startActivity(new Intent(getActivity(), WebActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                }
            }
        });
    }

    @Override
    protected void createPresenter() {
        // attachView links the presenter to this fragment so that its results arrive through the
        // MineContract.View callbacks below.
        minePresenter = new MinePresenter();
        minePresenter.attachView(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // When logged out, only the nickname is switched to the login prompt. Avatar, id and
        // counters are not touched here; they are reset only through setHead.
        if(TextUtils.isEmpty(SaveValueToShared.getInstance().getTokenFromSP(getActivity()))){
            tvNick.setText(R.string.login_now);
        }else{
            loadData();
            // Avatar and nickname come from the User singleton. The id is read from the login
            // preferences with an empty-string default, so a missing id shows as blank.
            String imgurl = User.getUser().getHeaderImg();
            String userNick = User.getUser().getNickName();
            String userId = SaveValueToShared.getInstance().getStringFromSP("login", getActivity(), "user_id", "");
            if (TextUtils.isEmpty(imgurl)) {
                imgHead.setImageResource(R.mipmap.default_head);
            } else {
                ImageLoader.getInstance().showImage(getContext(), imgurl, imgHead, R.mipmap.default_head);
            }
            if (TextUtils.isEmpty(userNick)) {
                tvNick.setText(R.string.nick);
            } else {
                // A nickname that ValidatorUtil.isMobile accepts is shown through
                // ValidatorUtil.bluePhone rather than as stored.
                if (ValidatorUtil.isMobile(userNick))
                    userNick = ValidatorUtil.bluePhone(userNick);
                tvNick.setText(userNick);
            }
            if (TextUtils.isEmpty(userId)) {
                tvUserId.setText("");
            } else {
                tvUserId.setText(userId);
            }
        }
    }

    @Override
    public void reload() {

    }

    /**
     * Runs on the main thread so it can touch views. Only code 2 acts: it restores the default
     * avatar, sets both counters to 0, shows the login prompt and clears the id; other codes are
     * ignored. Each view is null-checked because unbind clears these fields while the subscription
     * stays registered until onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setHead(MessageEvent eventType) {
        if (eventType.getCode() == 2) {
            if (imgHead != null) {
                imgHead.setImageResource(R.mipmap.default_head);
            }
            if (tvTicketNum != null) {
                tvTicketNum.setText("0");
            }
            if (tvCPHNum != null) {
                tvCPHNum.setText("0");
            }
            if (tvNick != null) {
                tvNick.setText(R.string.login_now);
            }
            if (tvUserId != null) {
                tvUserId.setText("");
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Non-OK results are ignored, so a cancelled edit keeps the current nickname.
        if (resultCode == getActivity().RESULT_OK) {
            switch (requestCode) {
                case 11001://编辑昵称后返回刷新
                    // A null result intent returns before any extra is read, leaving tvNick
                    // unchanged.
                    if(data == null){
                        return;
                    }
                    String nick = data.getStringExtra("nick_back");
                    tvNick.setText(nick);
                    break;
            }
        }
    }

    /**
     * Adds getPhoneNum across all groups; for example, groups with 2, 0 and 5 phones show 7. A
     * null or empty list returns early and leaves the label unchanged rather than writing 0. The
     * view is null-checked since the response can arrive after the fields are cleared.
     */
    @Override
    public void getAllPhonesSuccess(List<GroupPhoneBean> groupPhoneBeanList) {
        if(groupPhoneBeanList == null || groupPhoneBeanList.size() == 0){
            return;
        }
        int total = 0;
        for(int i = 0 ; i < groupPhoneBeanList.size() ; i++){
            total += groupPhoneBeanList.get(i).getPhoneNum();
        }
        if(tvCPHNum != null){
            tvCPHNum.setText(String.valueOf(total));
        }
    }

    /**
     * A failed request leaves the counter as it was.
     */
    @Override
    public void getAllPhonesFail() {

    }

    /**
     * Shows how many tickets came back; for example, a list of 3 shows 3. A null or empty list
     * returns early and leaves the label unchanged.
     */
    @Override
    public void getTicketSuccess(List<TicketBean.ListBean> tickets) {
        if(tickets == null || tickets.size() == 0){
            return;
        }
        if(tvTicketNum != null){
            tvTicketNum.setText(String.valueOf(tickets.size()));
        }
    }

}
