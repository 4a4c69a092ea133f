/*
 * Shows a list of BackupBean items in one of two row layouts. Each bean's getLayoutType picks the
 * view type, onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the
 * holder back by the same type. Type 2 rows also get a status label, icon, marker image and click
 * toast from the bean's user type. The adapter keeps the caller's list reference rather than a
 * copy, so the caller must notify the adapter after changing that list.
 */
package com.brisanor.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brisanor.android.R;
import com.brisanor.android.bean.BackupBean;
import com.brisanor.android.util.toast.ToastUtils;

import java.util.List;

public class BackupAdapter extends RecyclerView.Adapter {
    private List<BackupBean> mDataList;

    private Context mContext;

    private LayoutInflater inflater;

    /**
     * These constants are compared with BackupBean.getLayoutType(): 1 selects the plain text row
     * and 2 selects the card row.
     */
    private final static int LAYOUT_TYPE_ONE = 1;
    private final static int LAYOUT_TYPE_TWO = 2;
    private final static int LAYOUT_TYPE_THREE = 3;


    public BackupAdapter(List<BackupBean> mDataList, Context mContext) {
        this.mDataList = mDataList;
        this.mContext = mContext;
        // The inflater is built once from the context and reused for every holder this adapter
        // creates.
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * 判断当前条目属于哪一个布局
     */
    @Override
    public int getItemViewType(int position) {
        // The bean decides the view type, so its layout type also decides which holder class the
        // bind step casts to.
        return mDataList.get(position).getLayoutType();
    }

    /**
     * 根据viewType加载不同的布局
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder =  null;
        switch(viewType){
            case LAYOUT_TYPE_ONE:
                viewHolder =   new ViewHolderOne(inflater.inflate(R.layout.item_backup_txt,parent,false));
                break;
            case LAYOUT_TYPE_TWO:
                viewHolder =   new ViewHolderTwo(inflater.inflate(R.layout.item_backup_grid,parent,false));

                break;

        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The type is read again through getItemViewType, so the cast matches the holder that
        // onCreateViewHolder built for the same type.
        switch (getItemViewType(position)) {
            case LAYOUT_TYPE_ONE:
                ((ViewHolderOne) holder).title.setText(mDataList.get(position).getTitle());
                break;
            case LAYOUT_TYPE_TWO:
                ((ViewHolderTwo) holder).title.setText(mDataList.get(position).getTitle());
                ((ViewHolderTwo) holder).content.setText(mDataList.get(position).getContent());
                // User type 1 shows the use label, the limited-offer icon and a blue rounded
                // background. User type 0 shows the coming-soon label and clears the icon. Any
                // other value leaves the label and icon as the recycled row last had them.
                if (mDataList.get(position).getUserType() == 1) {
                    ((ViewHolderTwo) holder).use.setText("使用");
                    ((ViewHolderTwo) holder).icon.setImageResource(R.mipmap.free_limit);
                    ((ViewHolderTwo) holder).use.setBackgroundResource(R.drawable.left_right_circle_029ffc);

                } else if (mDataList.get(position).getUserType() == 0) {
                    ((ViewHolderTwo) holder).use.setText("敬请期待");
                    ((ViewHolderTwo) holder).use.setBackgroundResource(R.drawable.rectangle_open_360dp);
                    ((ViewHolderTwo) holder).icon.setImageDrawable(null);

                }

                ImageView ivMark = ((ViewHolderTwo) holder).ivMark;

                // The marker image is loaded through Glide from the bean's getBitmapID, tied to
                // the adapter's context.
                Glide.with(mContext).load(mDataList.get(position).getBitmapID()).into(ivMark);

                ((ViewHolderTwo) holder).itemView.setOnClickListener(v -> {
                    // The listener is replaced on every bind and reads the bean at the position
                    // captured then. Only user type 1 shows a toast; other types ignore the tap.
                    if (mDataList.get(position).getUserType() == 1) {
                        ToastUtils.showToast(mContext, "该服务已开通，可直接使用");

                    }

                });
                break;

        }
    }

    public static class ViewHolderOne extends RecyclerView.ViewHolder {
        private TextView title;
        public ViewHolderOne(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.back_up_text);
        }
    }

    /**
     * The card's five views are looked up once when the holder is created, so each bind only sets
     * their contents.
     */
    public static class ViewHolderTwo extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView title;
        private TextView content;
        private TextView use;
        private ImageView ivMark;

        public ViewHolderTwo(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_backup_top);
            title = itemView.findViewById(R.id.tv_backup_title);
            content = itemView.findViewById(R.id.tv_backup_content);
            use = itemView.findViewById(R.id.tv_use);
            ivMark = itemView.findViewById(R.id.iv_mark);

        }
    }


    @Override
    public int getItemCount() {
        // The count follows the size of the list passed to the constructor.
        return mDataList.size();
    }


}
