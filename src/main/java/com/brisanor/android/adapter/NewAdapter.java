/*
 * Binds FindBean articles into rows with title, date, banner image, view count and a like button
 * whose icon and count come from the bean. A tap on the like area hands the holder, the bean and
 * the count TextView to the listener set with setOnLikeClickListener. That listener must be set
 * before any like tap.
 */
package com.brisanor.android.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brisanor.android.R;
import com.brisanor.android.bean.FindBean;
import com.brisanor.android.util.DateUtils;
import com.brisanor.android.util.LogUtils;
import com.brisanor.android.util.ResUtils;

import java.util.List;

public class NewAdapter extends BaseQuickAdapter<FindBean, BaseViewHolder> {

    private List<FindBean> list;
    /**
     * The constructor's context, used for the like icon loads. The other loads use the adapter's
     * getContext().
     */
    private Context mContext;
    private onLikeClickListener mOnLikeClickListener;

    public NewAdapter(Context context, int layoutResId, List<FindBean> data) {
        super(layoutResId, data);
        mContext = context;
        list = data;
    }


    public void setOnLikeClickListener(onLikeClickListener onLikeClickListener) {
        mOnLikeClickListener = onLikeClickListener;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FindBean bean) {
        baseViewHolder.setText(R.id.tv_title, bean.getTitle());
        baseViewHolder.setText(R.id.tv_date, bean.getAuthor() + DateUtils.long2date(bean.getCreated()));
        ImageView ivRight = baseViewHolder.getView(R.id.iv_item);
        // dontAnimate loads the banner without Glide's transition animation.
        RequestBuilder<Drawable> bannerImg = Glide.with(getContext()).load(bean.getBanner()).dontAnimate();
        // Both callbacks return false, which lets Glide continue with its default handling and put
        // the result or error into ivRight.
        bannerImg.listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        }).into(ivRight);
        baseViewHolder.setText(R.id.tv_date, DateUtils.long2date(bean.getCreated()));
        baseViewHolder.setText(R.id.tv_view, String.valueOf(bean.getViewNum()));

        TextView tvLikeNum = baseViewHolder.getView(R.id.tv_like_num);

        ImageView imgLike = baseViewHolder.getView(R.id.iv_like);
        // An isLike of 0 shows the unliked icon; any other value shows the liked one.
        if (bean.getIsLike() == 0) {
            Glide.with(mContext).load(R.mipmap.unlike).into(imgLike);
        } else {
            Glide.with(mContext).load(R.mipmap.like).into(imgLike);
        }

        // A count of zero shows the like label instead of the number 0.
        if (bean.getLikeNum() == 0) {
            tvLikeNum.setText(ResUtils.getString(getContext(), R.string.like));
        } else {
            tvLikeNum.setText(String.valueOf(bean.getLikeNum()));
        }

        baseViewHolder.getView(R.id.relay).setOnClickListener(v -> {
            LogUtils.d("wq", "click  relay");
        });

        LinearLayout llLike = baseViewHolder.getView(R.id.rl_like);
        llLike.setOnClickListener(v -> {
            // The holder and tvLikeNum are passed so the listener can change this row's count
            // without a rebind.
            mOnLikeClickListener.onLikeCLick(baseViewHolder, bean, tvLikeNum);
        });
    }

    /**
     * Callback for taps on a row's like area.
     */
    public interface onLikeClickListener {
        void onLikeCLick(BaseViewHolder holder, FindBean bean, TextView tvLikeNum);
    }


}
