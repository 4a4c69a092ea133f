/*
 * Connects BackupOrderActivity's view fields to the views in its layout and clears them again. The
 * one-argument constructor uses the window's decor view as the source. The two-argument
 * constructor looks up each id and casts the view to the field's type. unbind nulls every field
 * and the target, so a second call throws.
 */
package com.brisanor.android.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisanor.android.R;

public class BackupOrderActivity_ViewBinding implements Unbinder {
    private BackupOrderActivity target;

    public BackupOrderActivity_ViewBinding(BackupOrderActivity target) {
        // Searching from the decor view covers the whole content of the activity window.
        this(target, target.getWindow().getDecorView());
    }

    public BackupOrderActivity_ViewBinding(BackupOrderActivity target, View source) {
        this.target = target;

        // Each lookup passes the field name for its error message, so a missing or wrongly typed
        // view can be traced to its field.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.listBackupMenu = Utils.findRequiredViewAsType(source, R.id.list_backup_menu, "field 'listBackupMenu'", RecyclerView.class);
        target.tvSubmitOrder = Utils.findRequiredViewAsType(source, R.id.tv_submit_order, "field 'tvSubmitOrder'", TextView.class);
        target.tvChosenNum = Utils.findRequiredViewAsType(source, R.id.tv_chosen_num, "field 'tvChosenNum'", TextView.class);
        target.rlSelect = Utils.findRequiredViewAsType(source, R.id.rl_select, "field 'rlSelect'", RelativeLayout.class);
        target.tvRMB = Utils.findRequiredViewAsType(source, R.id.rmb, "field 'tvRMB'", TextView.class);
    }

    @Override
    public void unbind() {
        BackupOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what makes the check above reject any later call.
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.listBackupMenu = null;
        target.tvSubmitOrder = null;
        target.tvChosenNum = null;
        target.rlSelect = null;
        target.tvRMB = null;
    }
}
