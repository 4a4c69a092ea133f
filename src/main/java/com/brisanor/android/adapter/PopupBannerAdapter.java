/*
 * Feeds PopupBean items to a youth banner carousel. Each page is a rounded image view built in
 * onCreateHolder and filled in onBindView with the image at the bean's popAddr.
 */
package com.brisanor.android.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brisanor.android.R;
import com.brisanor.android.bean.PopupBean;
import com.brisanor.android.util.ImageLoader;
import com.brisanor.android.widget.CustomRoundAngleImageView;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

public class PopupBannerAdapter extends com.youth.banner.adapter.BannerAdapter<PopupBean, BannerImageHolder> {

    private Context mContext;

    public PopupBannerAdapter(Context context, List<PopupBean> datas) {
        super(datas);
        mContext = context;
    }

    @Override
    public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        CustomRoundAngleImageView imageView = new CustomRoundAngleImageView(parent.getContext());
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        imageView.setLayoutParams(params);
        // FIT_XY stretches the image to fill the page and ignores its aspect ratio. The corner
        // value of 8 goes to the custom view.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setCorner(8);
        return new BannerImageHolder(imageView);
    }

    @Override
    public void onBindView(BannerImageHolder holder, PopupBean data, int position, int size) {
        CustomRoundAngleImageView imageView = (CustomRoundAngleImageView) holder.imageView;
        // The cast holds because every holder is built by onCreateHolder around a
        // CustomRoundAngleImageView. The constructor's context is used, and banner_bitmap shows
        // until the image loads.
        ImageLoader.getInstance().showImageLowQuality(mContext, data.getPopAddr(), imageView, R.mipmap.banner_bitmap);
    }
}
