/*
 * Shows an editable list of phone groups. Each row has a name that opens renaming, a delete icon
 * that toggles a confirm button, and the confirm button itself. Rename and delete are handed to
 * listeners the caller sets beforehand. Drag reordering arrives through onMove, which reorders the
 * shared list in place and then tells the view that the row moved.
 */
package com.brisanor.android.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brisanor.android.R;
import com.brisanor.android.bean.group.GroupPhoneBean;
import com.brisanor.android.callback.ItemTouchCallBack;

import java.util.Collections;
import java.util.List;

public class GroupAdapter extends BaseQuickAdapter<GroupPhoneBean, BaseViewHolder> implements ItemTouchCallBack.OnItemTouchListener {
    /**
     * This is the same list the base adapter shows, so the swaps in onMove reorder the visible
     * rows.
     */
    private List<GroupPhoneBean> list;

    private onBtnDeleteListener mOnBtnDeleteListener;

    public void setOnBtnDeleteListener(onBtnDeleteListener onBtnDeleteListener) {
        this.mOnBtnDeleteListener = onBtnDeleteListener;
    }

    public interface onBtnDeleteListener {
        void onBtnDelete(BaseViewHolder holder, GroupPhoneBean group);
    }

    private onChangeNameListener mOnChangeNameListener;

    public void setOnChangeNameListener(onChangeNameListener onChangeNameListener) {
        this.mOnChangeNameListener = onChangeNameListener;
    }

    public interface onChangeNameListener {
        void onChangeName(BaseViewHolder holder, GroupPhoneBean group, TextView textView);
    }


    public GroupAdapter(int layoutResId, List<GroupPhoneBean> data) {
        super(layoutResId, data);
        list = data;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GroupPhoneBean bean) {
        baseViewHolder.setText(R.id.group_name, bean.getGroupName());
        ImageView imgDelete = baseViewHolder.getView(R.id.img_delete);
        TextView btnDelete = baseViewHolder.getView(R.id.btn_delete);
        TextView tvName = baseViewHolder.getView(R.id.group_name);
        // Each tap on the delete icon flips the confirm button between GONE and VISIBLE.
        imgDelete.setOnClickListener(v -> {

            if (btnDelete.getVisibility() == View.GONE) {
                btnDelete.setVisibility(View.VISIBLE);
            } else {
                btnDelete.setVisibility(View.GONE);
            }

        });

        btnDelete.setOnClickListener(v -> {
            // Both listeners are called without a null check, so they must be set before a row can
            // be tapped.
            mOnBtnDeleteListener.onBtnDelete(baseViewHolder, bean);
            btnDelete.setVisibility(View.GONE);
        });

        tvName.setOnClickListener(v -> mOnChangeNameListener.onChangeName(baseViewHolder,bean,tvName));

    }


    @Override
    public void onMove(int fromPosition, int toPosition) {
        // Adjacent swaps shift the rows in between by one. For example, moving from 1 to 3 in
        // [A,B,C,D] gives [A,C,B,D] and then [A,C,D,B].
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(list, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(list, i, i - 1);
            }
        }
        // This notification lets the view animate the single move instead of rebinding every row.
        notifyItemMoved(fromPosition, toPosition);
    }


}
