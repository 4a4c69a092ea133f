/*
 * Binds FindBean notices into rows with the title, the author and creation date, and the banner
 * image loaded through ImageLoader with item_bitmap as placeholder.
 */
package com.brisanor.android.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brisanor.android.R;
import com.brisanor.android.bean.FindBean;
import com.brisanor.android.util.DateUtils;
import com.brisanor.android.util.ImageLoader;

import java.util.List;

public class NoticeAdapter extends BaseQuickAdapter<FindBean, BaseViewHolder> {

    private List<FindBean> list;


    public NoticeAdapter(int layoutResId, List<FindBean> data) {
        super(layoutResId, data);
        list = data;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FindBean bean) {
        baseViewHolder.setText(R.id.tv_title, bean.getTitle());
        // The author and the formatted date are joined with no separator.
        baseViewHolder.setText(R.id.tv_date, bean.getAuthor() + DateUtils.long2date(bean.getCreated()));

        ImageView ivRight = baseViewHolder.getView(R.id.iv_item);
        ImageLoader.getInstance().showImage(getContext(), bean.getBanner(), ivRight, R.mipmap.item_bitmap);

    }


}
