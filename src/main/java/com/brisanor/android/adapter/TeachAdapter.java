/*
 * Binds FindBean items to rows showing a title, a line of author followed by date, and a banner
 * image. The image is loaded through the ImageLoader singleton using the context stored at
 * construction. R.mipmap.item_bitmap is passed to showImage alongside the banner URL.
 */
package com.brisanor.android.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brisanor.android.R;
import com.brisanor.android.bean.FindBean;
import com.brisanor.android.util.DateUtils;
import com.brisanor.android.util.ImageLoader;

import java.util.List;

public class TeachAdapter extends BaseQuickAdapter<FindBean, BaseViewHolder> {
    private Context mContext;
    private List<FindBean> list;

    public TeachAdapter(Context context, int layoutResId, List<FindBean> data) {
        super(layoutResId, data);
        mContext = context;
        list = data;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FindBean data) {
        baseViewHolder.setText(R.id.tv_title, data.getTitle());
        // The author and the date converted from getCreated by DateUtils.long2date are joined with
        // no separator between them.
        baseViewHolder.setText(R.id.tv_date, data.getAuthor() + DateUtils.long2date(data.getCreated()));
        ImageView ivRight = baseViewHolder.getView(R.id.iv_item);
        // mContext, not the holder's view, is the context handed to the image loader.
        ImageLoader.getInstance().showImage(mContext, data.getBanner(), ivRight, R.mipmap.item_bitmap);

    }
}
