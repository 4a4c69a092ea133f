/*
 * Supplies the pages of an image banner. onCreateHolder builds a rounded-corner image view that
 * fills each page and wraps it in a BannerImageHolder. onBindView then loads each bean's banner
 * address into that view at low quality through ImageLoader, using the context kept from the
 * constructor.
 */
package com.brisanor.android.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brisanor.android.R;
import com.brisanor.android.bean.ActivityBannerBean;
import com.brisanor.android.util.ImageLoader;
import com.brisanor.android.widget.CustomRoundAngleImageView;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

public class ActivityBannerAdapter extends BannerAdapter<ActivityBannerBean, BannerImageHolder> {
    private Context mContext;

    public ActivityBannerAdapter(Context context, List<ActivityBannerBean> datas) {
        super(datas);
        this.mContext = context;
    }


    @Override
    public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        CustomRoundAngleImageView imageView = new CustomRoundAngleImageView(parent.getContext());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        imageView.setLayoutParams(params);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // The corner value is passed as the bare number 8.
        imageView.setCorner(8);
        return new BannerImageHolder(imageView) ;
    }

    @Override
    public void onBindView(BannerImageHolder holder, ActivityBannerBean data, int position, int size) {
        // The cast relies on onCreateHolder having built every holder around a
        // CustomRoundAngleImageView.
        CustomRoundAngleImageView imageView = (CustomRoundAngleImageView) holder.imageView;
        // R.mipmap.banner_bitmap is the placeholder the loader falls back to for this page.
        ImageLoader.getInstance().showImageLowQuality(mContext, data.getBanner(), imageView, R.mipmap.banner_bitmap);
    }

}
