/*
 * Shows the backup screen as a two-column grid of goods grouped under full-width section titles,
 * or a login prompt when no token is stored. createPresenter creates and attaches the presenter,
 * initView and onResume ask it for the list with the saved token, and it answers through
 * getVIPList. getVIPList flattens each ServerBean into one title row followed by that server's
 * goods rows. dataList is shared by the adapter and the span lookup, so both read the same rows in
 * the same order.
 */
package com.brisanor.android.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brisanor.android.R;
import com.brisanor.android.adapter.BackupAdapter;
import com.brisanor.android.base.RefreshUniversalFragment;
import com.brisanor.android.bean.BackupBean;
import com.brisanor.android.bean.MessageEvent;
import com.brisanor.android.bean.ServerBean;
import com.brisanor.android.bean.User;
import com.brisanor.android.contract.bottom.BackupContract;
import com.brisanor.android.presenter.BackupPresenter;
import com.brisanor.android.ui.LoginActivity;
import com.brisanor.android.util.ImageLoader;
import com.brisanor.android.util.LogUtils;
import com.brisanor.android.util.ResUtils;
import com.brisanor.android.util.SaveValueToShared;
import com.brisanor.android.util.ViewUtils;
import com.brisanor.android.widget.MarqueTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BackupFragment extends RefreshUniversalFragment implements BackupContract.View {


    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_official)
    MarqueTextView tvOfficial;
    @BindView(R.id.rl_no_login)
    RelativeLayout rlLogin;
    @BindView(R.id.iv_buy)
    ImageView ivBuy;
    @BindView(R.id.list_backup)
    RecyclerView listBackup;

    /**
     * Flat rows for the grid, where layout type 1 marks a section title and type 2 a goods item.
     * getVIPList fills it in place, and both BackupAdapter and the span lookup read it.
     */
    private List<BackupBean> dataList = new ArrayList<>();
    private BackupAdapter backupAdapter;
    private BackupPresenter mBackupPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_back_up;
    }

    @Override
    protected void initView(View view) {
        tvTitle.setText(ResUtils.getString(getContext(), R.string.back_up));
        ViewUtils.setVisible(View.GONE, ivScan);
        ViewUtils.setVisible(View.GONE, ivRight);
        ViewUtils.setVisible(View.GONE, tvOfficial);
        ViewUtils.setVisible(View.GONE, ivBuy);
        initRecycler();
        LogUtils.d("wq", "BackupFragment onViewCreated");
        // Tapping the avatar only posts MessageEvent(0) on the default EventBus; no other handling
        // happens in this fragment.
        ivHead.setOnClickListener(v->{
            EventBus.getDefault().post(new MessageEvent(0));
        });
        rlLogin.setOnClickListener(v->{
            // FLAG_ACTIVITY_SINGLE_TOP reuses LoginActivity if it is already on top of the task
            // instead of stacking a second copy.
            startActivity(new Intent(getContext(),LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
        });
        // With no saved token the login prompt is shown and nothing is fetched; otherwise the list
        // is requested, which needs createPresenter to have set mBackupPresenter before this runs.
        if (TextUtils.isEmpty(SaveValueToShared.getInstance().getTokenFromSP(getContext()))) {
            rlLogin.setVisibility(View.VISIBLE);
        } else {
            mBackupPresenter.getVIPList(SaveValueToShared.getInstance().getTokenFromSP(getContext()), "server");
        }
    }

    @Override
    protected void createPresenter() {
        mBackupPresenter = new BackupPresenter();
        mBackupPresenter.attachView(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        String head = User.getUser().getHeaderImg();
        LogUtils.d("BackupFragment",head);
        ImageLoader.getInstance().showImageLowQuality(getContext(), head, ivHead, R.mipmap.default_head);
        // Refetches on resume only while a token exists and the grid is still empty, so returning
        // to a filled screen sends no request while an empty one retries.
        if (!TextUtils.isEmpty(SaveValueToShared.getInstance().getTokenFromSP(getContext()))) {
            if (dataList != null && dataList.size() == 0) {
                mBackupPresenter.getVIPList(SaveValueToShared.getInstance().getTokenFromSP(getContext()), "server");
            }
        }
    }

    private void initRecycler() {
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        // Title rows take both columns and item rows one. With 2 servers of 3 and 1 goods, the 6
        // rows lay out as: title; item, item; item; title; item.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                BackupBean backupBean = dataList.get(position);
                // type 1 is a section title spanning the full row, type 2 an item in one column
                if (backupBean.getLayoutType() == 1) {
                    return 2;
                } else if (backupBean.getLayoutType() == 2) {
                    return 1;
                }
                return 0;
            }
        });
        DividerItemDecoration decoration = new DividerItemDecoration(getContext(), DividerItemDecoration.HORIZONTAL);
        decoration.setDrawable(getContext().getDrawable(R.drawable.horzontal_recycler_divider_10dp));
        listBackup.addItemDecoration(decoration);
        listBackup.setLayoutManager(layoutManager);
        backupAdapter = new BackupAdapter(dataList, getContext());
        listBackup.setAdapter(backupAdapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void getVIPList(List<ServerBean> serverBeans) {
        rlLogin.setVisibility(View.GONE);
        // A null or empty answer shows the no_backup empty state and leaves dataList and the grid
        // unchanged.
        if (serverBeans == null || (serverBeans != null && serverBeans.size() == 0)) {
            showEmpty(R.string.no_backup);
        } else {
            // The list is cleared and refilled in place rather than replaced, because the adapter
            // and the span lookup were both given this same list object.
            dataList.clear();
            for (ServerBean server : serverBeans) {
                BackupBean titleBean = new BackupBean();
                titleBean.setTitle(server.getTitle());
                titleBean.setLayoutType(1);
                dataList.add(titleBean);
                // Each goods entry becomes a type 2 row placed right after its server's title,
                // carrying name, description, the getIsFree value as user type, and the icon.
                for (ServerBean.ListBean listBean : server.getList()) {
                    BackupBean itemBean = new BackupBean();
                    itemBean.setTitle(listBean.getGoodsName());
                    itemBean.setLayoutType(2);
                    itemBean.setContent(listBean.getGoodsDesc());
                    itemBean.setUserType(listBean.getIsFree());
                    itemBean.setBitmapID(listBean.getGoodsIcon());
                    dataList.add(itemBean);
                }
            }
            // Rows changed wholesale, so the full-set notification is used before showNormal.
            backupAdapter.notifyDataSetChanged();
            showNormal();
        }
    }

    @Override
    public void reload() {

    }

}
