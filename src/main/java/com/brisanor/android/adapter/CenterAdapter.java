/*
 * Fills one row per ActivityInfo with its title, its created text and a banner image. The image is
 * loaded through ImageLoader.showImage with a placeholder, using the context passed to the
 * constructor.
 */
package com.brisanor.android.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brisanor.android.R;
import com.brisanor.android.bean.ActivityInfo;
import com.brisanor.android.util.ImageLoader;

import java.util.List;

public class CenterAdapter extends BaseQuickAdapter<ActivityInfo, BaseViewHolder> {
    private Context mContext;
    /**
     * This holds the same list reference the base adapter receives as its data.
     */
    private List<ActivityInfo> list;

    public CenterAdapter(Context context, int layoutResId, List<ActivityInfo> data) {
        super(layoutResId, data);
        mContext = context;
        list = data;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ActivityInfo bean) {
        baseViewHolder.setText(R.id.tv_title, bean.getTitle());
        // The created value is shown exactly as the bean holds it, without the date formatting
        // other rows use.
        baseViewHolder.setText(R.id.tv_date, bean.getCreated());
        ImageView ivRight = baseViewHolder.getView(R.id.iv_item);
        // R.mipmap.item_bitmap is the fallback image while the banner is not available.
        ImageLoader.getInstance().showImage(mContext, bean.getBanner(), ivRight, R.mipmap.item_bitmap);
    }

}
