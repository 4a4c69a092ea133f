/*
 * Shows each system message with its creation time reformatted and its message text, and hides the
 * title view on every row. The time string is parsed by DateUtils.string2Date and written back out
 * in DateUtils.FORMAT_PATTEN2.
 */
package com.brisanor.android.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brisanor.android.R;
import com.brisanor.android.bean.SystemMsgBean;
import com.brisanor.android.util.DateUtils;

import java.util.List;

public class SystemMsgAdapter extends BaseQuickAdapter<SystemMsgBean.DataBean.ListBean, BaseViewHolder> {
    private List<SystemMsgBean.DataBean.ListBean> list;

    public SystemMsgAdapter(int layoutResId, List<SystemMsgBean.DataBean.ListBean> data) {
        super(layoutResId, data);
        list = data;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SystemMsgBean.DataBean.ListBean data) {
        // This is a round trip from a string to a Date and back to a string in a different
        // pattern.
        baseViewHolder.setText(R.id.msg_time, DateUtils.date2String(DateUtils.string2Date(data.getCreatetime()), DateUtils.FORMAT_PATTEN2));
        // The title is hidden on every bind, so no row ever shows a title.
        baseViewHolder.getView(R.id.msg_title).setVisibility(View.GONE);
        baseViewHolder.setText(R.id.msg_content, data.getMessage());
    }
}
