/*
 * Highlights one row by comparing each bound row's adapter position with a stored index.
 * switchIndicator changes that index and rebinds every row.
 */
package com.brisanor.android.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brisanor.android.R;
import com.brisanor.android.bean.IndicatorBean;

import java.util.List;

public class IndicatorAdapter extends BaseQuickAdapter<IndicatorBean, BaseViewHolder> {
    /**
     * Selected position, starting at the first row.
     */
    private int mIndex = 0;

    public IndicatorAdapter(int layoutResId) {
        super(layoutResId);
    }

    public IndicatorAdapter(int layoutResId, List<IndicatorBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, IndicatorBean data) {

        if (mIndex == baseViewHolder.getAdapterPosition()) {
            baseViewHolder.getView(R.id.tv_indicator).setBackgroundResource(R.drawable.bg_indicator_select);
        } else {
            baseViewHolder.getView(R.id.tv_indicator).setBackgroundResource(R.drawable.bg_indicator_unselect);

        }
    }
    public void switchIndicator(int position){
        mIndex = position;
        // A full refresh is needed so the previously selected row gets the unselected background
        // again.
        notifyDataSetChanged();

    }

}
