/*
 * Fills one list row per FileInfo. It shows the file name, the size formatted by FileUtils, the
 * update time converted by DateUtils, the file's icon drawable and a checkbox that mirrors the
 * bean's isCheck flag. The list and layout come from either constructor, and the base adapter
 * calls convert for each row it binds.
 */
package com.brisanor.android.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.brisanor.android.R;
import com.brisanor.android.bean.FileInfo;
import com.brisanor.android.util.DateUtils;
import com.brisanor.android.util.FileUtils;

import java.util.List;

public class APKAdapter extends BaseQuickAdapter<FileInfo, BaseViewHolder> {
    public APKAdapter(int layoutResId) {
        super(layoutResId);
    }

    public APKAdapter(int layoutResId, List<FileInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FileInfo fileInfo) {
        baseViewHolder.setText(R.id.tv_file_name,fileInfo.getFileName());
        baseViewHolder.setText(R.id.tv_size, FileUtils.formatFileSize(fileInfo.getFileSize()));
        baseViewHolder.setText(R.id.tv_time, DateUtils.long2date(fileInfo.getUpdateDate()));

        ImageView ivAPK = baseViewHolder.getView(R.id.iv_apk);
        MaterialCheckBox checkBox = baseViewHolder.getView(R.id.cb_apk);
        ivAPK.setImageDrawable(fileInfo.getIcon());
        // The check state is set on every bind, so a recycled row never keeps the tick of the file
        // it showed before.
        checkBox.setChecked(fileInfo.isCheck);
    }
}
