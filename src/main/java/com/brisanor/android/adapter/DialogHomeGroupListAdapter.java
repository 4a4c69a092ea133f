/*
 * Shows a single-choice list of group names. The row whose position equals mSelectedItem is drawn
 * in blue with a visible check image, and every other row is grey with the image hidden. A tap
 * moves the selection and redraws all rows, and getSelectedPosition reports the current choice.
 */
package com.brisanor.android.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brisanor.android.R;
import com.brisanor.android.util.ResUtils;

import java.util.List;

public class DialogHomeGroupListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * This starts at 0 when the one-argument constructor is used, because int fields default to
     * zero.
     */
    private int mSelectedItem;

    public DialogHomeGroupListAdapter(int layoutResId) {
        super(layoutResId);
    }

    public DialogHomeGroupListAdapter(int layoutResId, List<String> data, int selectPosition) {
        super(layoutResId, data);
        mSelectedItem = selectPosition;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {
        TextView tvGroup = baseViewHolder.getView(R.id.tv_group);
        tvGroup.setText(s);
        ImageView ivRight = baseViewHolder.getView(R.id.iv_right);
        if (baseViewHolder.getAdapterPosition() == mSelectedItem) {
            tvGroup.setTextColor(ResUtils.getColor(getContext(), R.color.color_029ffc));
            ivRight.setVisibility(View.VISIBLE);
        } else {
            tvGroup.setTextColor(ResUtils.getColor(getContext(), R.color.color_333333));
            // INVISIBLE keeps the image's space, so the text does not shift between selected and
            // unselected rows.
            ivRight.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    protected void setOnItemClick(View v, int position) {
        // The superclass call comes first, so a click listener that reads getSelectedPosition
        // during the callback still sees the previous choice.
        super.setOnItemClick(v, position);
        mSelectedItem = position;
        // A full refresh rebinds both the old and the new selected rows, which redraws the
        // highlight.
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return mSelectedItem;
    }
}
