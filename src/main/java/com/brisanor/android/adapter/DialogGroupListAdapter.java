/*
 * Binds each string to the tv_text view of the row layout given at construction; BaseQuickAdapter
 * calls convert once per row while binding.
 */
package com.brisanor.android.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brisanor.android.R;

import java.util.List;

/**
 * Group names in the move-to-group dialog, one row each.
 */
public class DialogGroupListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public DialogGroupListAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {
        baseViewHolder.setText(R.id.tv_text, s);
    }
}
