/*
 * Fills each share-invite log row with three texts taken straight from a ShareInviteBean.LogsBean:
 * phone, duration and coupon time. The nested interface declares a callback that takes a holder, a
 * FindBean and a TextView.
 */
package com.brisanor.android.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brisanor.android.R;
import com.brisanor.android.bean.FindBean;
import com.brisanor.android.bean.ShareInviteBean;

import java.util.List;

public class ShareRecordAdapter extends BaseQuickAdapter<ShareInviteBean.LogsBean, BaseViewHolder> {
    private Context mContext;
    private List<ShareInviteBean.LogsBean> list;

    public ShareRecordAdapter(Context context, int layoutResId, List<ShareInviteBean.LogsBean> data) {
        super(layoutResId, data);
        mContext = context;
        list = data;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ShareInviteBean.LogsBean data) {
        // BaseViewHolder.setText writes directly into the three views by id, with no formatting
        // applied.
        baseViewHolder.setText(R.id.share_left, data.getPhone());
        baseViewHolder.setText(R.id.share_middle, data.getDuration());
        baseViewHolder.setText(R.id.share_end, data.getCouponTime());
    }

    /**
     * リスナー
     */
    public interface onLikeClickListener {
        void onLikeCLick(BaseViewHolder baseViewHolder, FindBean data, TextView textView);
    }
}
