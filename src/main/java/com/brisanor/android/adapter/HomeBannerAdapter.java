/*
 * Binds PhoneListBean items into one of two row layouts, chosen by the layout id given to the
 * three-argument constructor. The vertical layout shows the icon, name and remaining time, and
 * opens either a more-actions dialog or a rename dialog. The full layout shows one of two things,
 * depending on the bean's showBanner flag. It either shows a phone card with screen image, level,
 * expiry overlay and renew, refresh, restart and more actions, or shows a sample image carousel in
 * its place. User actions go to the shared HomePresenter with the stored token, the bean id and,
 * where needed, the row's current position.
 */
package com.brisanor.android.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brisanor.android.R;
import com.brisanor.android.base.BaseApplication;
import com.brisanor.android.bean.group.PhoneListBean;
import com.brisanor.android.presenter.bottom.HomePresenter;
import com.brisanor.android.ui.RenewOrUpgradeActivity;
import com.brisanor.android.util.DateUtils;
import com.brisanor.android.util.DensityUtils;
import com.brisanor.android.util.DialogUtil;
import com.brisanor.android.util.ImageLoader;
import com.brisanor.android.util.LogUtils;
import com.brisanor.android.util.ResUtils;
import com.brisanor.android.util.SaveValueToShared;
import com.brisanor.android.util.toast.ToastUtils;
import com.brisanor.android.widget.RatioBanner;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.ArrayList;
import java.util.List;

import rd.webrtcplayer.NormalUtil;

public class HomeBannerAdapter extends BaseQuickAdapter<PhoneListBean, BaseViewHolder> {


    HomePresenter homePresenter;
    /**
     * A separate list filled once in the three-argument constructor. Because it is a new
     * ArrayList, later changes made through the base adapter's data do not reach it.
     */
    private List<PhoneListBean> mData = new ArrayList<>();

    /**
     * Selects the branch of convert. Only the three-argument constructor sets it, so an adapter
     * built with the one-argument constructor keeps 0 and binds nothing.
     */
    private int layoutID;
    /**
     * One day in milliseconds, 86,400,000. A positive expiry gap at or below this gets the warning
     * overlay.
     */
    private static final long ONE_DATE = 1000 * 60 * 60 * 24;

    public HomeBannerAdapter(int layoutResId) {
        super(layoutResId);
    }

    public HomeBannerAdapter(int layoutResId, List<PhoneListBean> data, HomePresenter mHomePresenter) {
        super(layoutResId, data);
        layoutID = layoutResId;
        homePresenter = mHomePresenter;
        mData.clear();
        mData.addAll(data);

    }

    /**
     * Remaining time is always the bean's expire time minus its timestamp, both in milliseconds,
     * not the device clock. The shown value therefore only changes when the row is rebound.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, PhoneListBean bean) {

        switch (layoutID) {
            case R.layout.item_home_phone_vertical:
                ImageView ivVIPVertical = baseViewHolder.getView(R.id.iv_vip);
                ImageView ivName = baseViewHolder.getView(R.id.iv_modify);

                ImageLoader.getInstance().showImageLowQuality(getContext(), bean.getIcon(), ivVIPVertical, R.mipmap.buy_record);
                TextView tvName = baseViewHolder.getView(R.id.tv_phone);
                tvName.setText(bean.getPhoneName());

                TextView tvTimeLeft = baseViewHolder.getView(R.id.tv_notice_subtitle);
                // A gap of zero or less shows the expired text; otherwise DateUtils formats the
                // positive gap.
                if (bean.getExpireTime() - bean.getTimestamp() <= 0) {
                    tvTimeLeft.setText(R.string.dead_time);
                } else {
                    tvTimeLeft.setText(DateUtils.longDuring(bean.getExpireTime() - bean.getTimestamp()));
                }

                RelativeLayout rlEnd = baseViewHolder.getView(R.id.end);
                // The position is looked up at click time with getItemPosition. A
                // BadTokenException, raised when the dialog's window token is no longer valid, is
                // logged instead of crashing the list.
                rlEnd.setOnClickListener(v -> {
                    try {
                        DialogUtil.showMoreDialog(getContext(), bean, homePresenter, getItemPosition(bean));
                    } catch (WindowManager.BadTokenException e) {
                        LogUtils.e("WindowManagerBad", "BadTokenException: Unable to add window, token is not valid");
                    }

                });

                ivName.setOnClickListener(v ->
                        DialogUtil.showEditPhoneDialog(getContext(), 10, new DialogUtil.OnClickBtnOkListener() {
                            @Override
                            public void onClickBtnok(EditText editText, EditText etDay) {
                                String s = String.valueOf(editText.getText());

                                // An empty name only shows a toast and sends nothing. A non-empty
                                // name goes to the presenter with the token and the row's current
                                // position.
                                if (TextUtils.isEmpty(s)) {
                                    ToastUtils.showToast(getContext(), R.string.toast_input_phone_name);
                                    return;
                                }
                                homePresenter.updatePhoneName(SaveValueToShared.getInstance().getTokenFromSP(getContext()), bean.getId(), s, getItemPosition(bean));
                            }

                            @Override
                            public void onClickBtncancel() {
                            }
                        })
                );
                break;
            case R.layout.item_home_phone:
                RatioBanner bannerLayout = baseViewHolder.getView(R.id.banner);
                RelativeLayout homePhoneLayout = baseViewHolder.getView(R.id.home_phone_layout);
                ImageView ivVIP = baseViewHolder.getView(R.id.iv_vip);
                TextView tvRenew = baseViewHolder.getView(R.id.tv_renew);
                TextView phone = baseViewHolder.getView(R.id.tv_name);
                ImageView ivBG = baseViewHolder.getView(R.id.iv_bg);
                TextView tvAuth = baseViewHolder.getView(R.id.tv_auth);
                RelativeLayout rlOutOfdate = baseViewHolder.getView(R.id.rl_outofdate);
                TextView tvOutTip = baseViewHolder.getView(R.id.out_tip);
                TextView tvOutBottom = baseViewHolder.getView(R.id.out_bottom);
                TextView btnRenew = baseViewHolder.getView(R.id.btn_renew_now);
                // Both this button and the renew text open RenewOrUpgradeActivity with the bean id
                // as a string extra named phone_id.
                btnRenew.setOnClickListener(v -> {

                    Intent intent = new Intent(getContext(), RenewOrUpgradeActivity.class);
                    intent.putExtra("phone_id", String.valueOf(bean.getId()));
                    getContext().startActivity(intent);
                });

                // A showBanner of 0 shows the phone card. Any other value hides the card and shows
                // the carousel, and the card's fields are not rebound.
                if (bean.getShowBanner() == 0) {
                    bannerLayout.setVisibility(View.GONE);
                    homePhoneLayout.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().showImageLowQuality(getContext(), bean.getIcon(), ivVIP, R.mipmap.buy_record);
                    phone.setText(String.valueOf(bean.getPhoneName()));

                    LogUtils.d("HomeBannerAdapter", String.valueOf(bean.getPhoneName()));
                    baseViewHolder.setText(R.id.tv_vip_grade, String.valueOf(bean.getPhoneLevel()));

                    // The gap falls into three bands: at or below zero is expired, up to one day
                    // is a warning, and above that the overlay is hidden and only the remaining
                    // time shows.
                    if (bean.getExpireTime() - bean.getTimestamp() <= 0) {
                        baseViewHolder.setText(R.id.tv_time_left, R.string.dead_time);
                        tvOutTip.setText(R.string.dead_time);
                        // The bottom line shows the absolute distance from the timestamp to twelve
                        // hours after expiry, followed by the dead_cph_recycle text. For example,
                        // a gap of -7,200,000 plus 43,200,000 gives 36,000,000 ms, ten hours.
                        tvOutBottom.setText(DateUtils.longDuring(Math.abs(bean.getExpireTime() + 3600 * 12 * 1000 - bean.getTimestamp())) + ResUtils.getString(getContext(), R.string.dead_cph_recycle));
                        rlOutOfdate.setVisibility(View.VISIBLE);

                    } else if (bean.getExpireTime() - bean.getTimestamp() <= ONE_DATE && bean.getExpireTime() - bean.getTimestamp() > 0) {
                        baseViewHolder.setText(R.id.tv_time_left, "剩余" + DateUtils.longDuring(bean.getExpireTime() - bean.getTimestamp()));
                        tvOutTip.setText(R.string.will_dead_time);
                        tvOutBottom.setText("剩余" + DateUtils.longDuring(Math.abs(bean.getExpireTime() - bean.getTimestamp())));
                        rlOutOfdate.setVisibility(View.VISIBLE);
                    } else {
                        rlOutOfdate.setVisibility(View.GONE);
                        baseViewHolder.setText(R.id.tv_time_left, "剩余" + DateUtils.longDuring(bean.getExpireTime() - bean.getTimestamp()));

                    }
                    // Auth type 2 hides the renew text.
                    if (bean.getAuthType() == 2) {
                        tvRenew.setVisibility(View.GONE);
                    }
                    tvRenew.setOnClickListener(v -> {

                        Intent intent = new Intent(getContext(), RenewOrUpgradeActivity.class);
                        intent.putExtra("phone_id", String.valueOf(bean.getId()));
                        getContext().startActivity(intent);
                    });

                    ImageLoader.getInstance().showImageNocache(getContext(), bean.getScreen(), ivBG, R.mipmap.test);
                } else {
                    bannerLayout.setVisibility(View.VISIBLE);
                    homePhoneLayout.setVisibility(View.GONE);
                }

                // The badge runs in both modes: 0 hides it, 1 and 2 show different labels, and any
                // other value leaves it as it was.
                switch (bean.getAuthType()) {
                    case 0:
                        tvAuth.setVisibility(View.GONE);
                        break;
                    case 1:
                        tvAuth.setVisibility(View.VISIBLE);
                        tvAuth.setText(R.string.authed);
                        break;
                    case 2:
                        tvAuth.setVisibility(View.VISIBLE);
                        tvAuth.setText(R.string.authby);
                        break;
                }

                // The same view as bannerLayout, fetched with its generic type so initBanner can
                // set its adapter. It is configured on every bind in either mode.
                Banner<Integer, BannerAdapter> banner = baseViewHolder.getView(R.id.banner);
                initBanner(banner);
                // Refresh reloads the screen image without cache, with a different placeholder
                // than the first load.
                baseViewHolder.getView(R.id.tv_fresh).setOnClickListener(v -> ImageLoader.getInstance().showImageNocache(getContext(), bean.getScreen(), ivBG, R.drawable.rectangle_corner_18));
                baseViewHolder.getView(R.id.tv_restart).setOnClickListener(v -> {
                    DialogUtil.showDeleteHistoryDialog(getContext(), R.layout.dialog_restart, new DialogUtil.OnClickBtnOkListener() {
                        @Override
                        public void onClickBtnok(EditText editText, EditText etDay) {
                            // Sends the token, the width and height of the application's current
                            // activity screen as strings, and the bean id. Cancel sends nothing.
                            homePresenter.reStart(SaveValueToShared.getInstance().getTokenFromSP(getContext()), NormalUtil.getScreenSize(BaseApplication.getActivity()).x + "", NormalUtil.getScreenSize(BaseApplication.getActivity()).y + "", bean.getId());
                        }

                        @Override
                        public void onClickBtncancel() {
                        }
                    });
                });
                baseViewHolder.getView(R.id.tv_more).setOnClickListener(v -> {
                    try {
                        DialogUtil.showMoreDialog(getContext(), bean, homePresenter, getItemPosition(bean));
                    } catch (WindowManager.BadTokenException e) {
                        LogUtils.e("WindowManagerBad", "BadTokenException: Unable to add window, token is not valid");
                    }

                });
                break;
            default:
                break;
        }
    }

    /**
     * Fills the carousel with six copies of one sample image and styles it. The indicator is
     * centred and rectangular, 4dp wide normally and 16dp when selected (converted to pixels), in
     * the white_50 colour versus white.
     */
    private void initBanner(Banner<Integer, BannerAdapter> banner) {
        ArrayList<Integer> bannerData = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            bannerData.add(R.mipmap.cph_example);
        }
        banner.setAdapter(new BannerAdapter(bannerData))
                .setBannerRound(10.0f)
                .setIndicator(new RectangleIndicator(getContext()))
                .setIndicatorGravity(IndicatorConfig.Direction.CENTER)
                .setIndicatorNormalColor(ResUtils.getColor(getContext(), R.color.white_50))
                .setIndicatorSelectedColor(ResUtils.getColor(getContext(), R.color.white))
                .setIndicatorWidth(DensityUtils.dp2px(getContext(), 4), DensityUtils.dp2px(getContext(), 16))
                .setIndicatorRadius(DensityUtils.dp2px(getContext(), 2))
                .setIndicatorHeight(DensityUtils.dp2px(getContext(), 4))
                .setIndicatorSpace(3)
                .setBannerGalleryEffect(0, 0, 0, 1.0f);
        banner.setOnBannerListener((data, position) -> {

        });

    }


}
