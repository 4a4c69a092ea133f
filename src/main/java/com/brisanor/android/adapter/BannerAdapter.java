/*
 * Extends the banner library's adapter of the same simple name, so the superclass is written fully
 * qualified. onCreateHolder builds one full-size, center-cropped ImageView holder per page, and
 * onBindView sets the page's id on it.
 */
package com.brisanor.android.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * Image-only banner over drawable resource ids: each page shows the image its id names.
 */
public class BannerAdapter extends com.youth.banner.adapter.BannerAdapter<Integer, BannerImageHolder> {

    public BannerAdapter(List<Integer> datas) {
        super(datas);
    }

    @Override
    public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerImageHolder(imageView);
    }

    @Override
    public void onBindView(BannerImageHolder holder, Integer data, int position, int size) {
        // The Integer is unboxed here, so a null entry in the list throws.
        holder.imageView.setImageResource(data);
    }
}
