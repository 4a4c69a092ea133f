/*
 * Shows picked image Uris as thumbnails in a list. The first constructor stores a context but
 * starts with no data, and the second takes an initial list of Uris. Binding ignores the stored
 * context and loads each Uri into the row's iv_selected view.
 */
package com.brisanor.android.adapter;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brisanor.android.R;

import java.util.List;

public class FeedbackPictureAdapter extends BaseQuickAdapter<Uri, BaseViewHolder> {
    /**
     * Only the first constructor sets this field, and convert uses the adapter's getContext
     * instead.
     */
    private Context mContext;

    public FeedbackPictureAdapter(Context context, int layoutResId) {
        super(layoutResId);
        mContext = context;
    }

    public FeedbackPictureAdapter(int layoutResId, List<Uri> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Uri uri) {
        ImageView img = baseViewHolder.getView(R.id.iv_selected);

        // Loads each picked image Uri into its thumbnail with Glide, bound to the list's context.
        Glide.with(getContext()).load(uri).into(img);
    }
}
