/*
 * Binds MainActivity's layout views into its fields through ButterKnife and releases them again.
 * The constructor looks up each view by resource id under a root view and assigns it to the
 * activity. unbind() then nulls those same fields and the stored target. The calls must run in
 * that order and unbind() only once, because a second unbind() finds no target and throws.
 */
package com.brisanor.android.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisanor.android.R;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. It is set in the constructor and cleared by unbind(),
     * so it also serves as the flag that the bindings are still live.
     */
    private MainActivity target;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set,
     * or the required lookups below fail.
     */
    public MainActivity_ViewBinding(MainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required. ButterKnife's Utils throws if the id is absent under source or the
     * view is not of the given class, and names the field in its message. A layout change that
     * drops or retypes one of these ids therefore fails here at bind time rather than later.
     */
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        target.rlParent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rlParent'", RelativeLayout.class);
        // The field name and the id differ here; the quoted field string is used only in the error
        // message.
        target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container_lib_main, "field 'flContainer'", FrameLayout.class);
        target.rlCph = Utils.findRequiredViewAsType(source, R.id.rl_cph, "field 'rlCph'", RelativeLayout.class);
        target.rlCPHUnselect = Utils.findRequiredViewAsType(source, R.id.rl_cph_unselect, "field 'rlCPHUnselect'", LinearLayout.class);
        target.ivCPHSelected = Utils.findRequiredViewAsType(source, R.id.iv_cph_selected, "field 'ivCPHSelected'", ImageView.class);
        target.imgCph = Utils.findRequiredViewAsType(source, R.id.iv_cph, "field 'imgCph'", ImageView.class);
        target.tvCph = Utils.findRequiredViewAsType(source, R.id.tv_cph_name, "field 'tvCph'", TextView.class);
        target.rlDiscovery = Utils.findRequiredViewAsType(source, R.id.rl_discovery, "field 'rlDiscovery'", LinearLayout.class);
        target.imgDiscovery = Utils.findRequiredViewAsType(source, R.id.iv_discovery, "field 'imgDiscovery'", ImageView.class);
        target.tvDiscovery = Utils.findRequiredViewAsType(source, R.id.tv_discovery, "field 'tvDiscovery'", TextView.class);
        target.rlBackup = Utils.findRequiredViewAsType(source, R.id.rl_back_up, "field 'rlBackup'", LinearLayout.class);
        target.imgBackup = Utils.findRequiredViewAsType(source, R.id.iv_back_up, "field 'imgBackup'", ImageView.class);
        target.tvBackup = Utils.findRequiredViewAsType(source, R.id.tv_back_up, "field 'tvBackup'", TextView.class);
        target.rlMsg = Utils.findRequiredViewAsType(source, R.id.rl_msg, "field 'rlMsg'", RelativeLayout.class);
        target.imgMsg = Utils.findRequiredViewAsType(source, R.id.iv_msg, "field 'imgMsg'", ImageView.class);
        target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
        target.rlAdd = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
        target.rlMy = Utils.findRequiredViewAsType(source, R.id.rl_my, "field 'rlMy'", LinearLayout.class);
        target.imgMy = Utils.findRequiredViewAsType(source, R.id.iv_my, "field 'imgMy'", ImageView.class);
        target.tvMy = Utils.findRequiredViewAsType(source, R.id.tv_my, "field 'tvMy'", TextView.class);
        target.tvMsgMarker = Utils.findRequiredViewAsType(source, R.id.tv_msg_marker, "field 'tvMsgMarker'", TextView.class);
    }

    @Override
    public void unbind() {
        // Reads and clears the target before touching any field, so a repeated call is caught by
        // the null check. The activity no longer holds the views once their fields are nulled.
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlParent = null;
        target.flContainer = null;
        target.rlCph = null;
        target.rlCPHUnselect = null;
        target.ivCPHSelected = null;
        target.imgCph = null;
        target.tvCph = null;
        target.rlDiscovery = null;
        target.imgDiscovery = null;
        target.tvDiscovery = null;
        target.rlBackup = null;
        target.imgBackup = null;
        target.tvBackup = null;
        target.rlMsg = null;
        target.imgMsg = null;
        target.tvMsg = null;
        target.rlAdd = null;
        target.rlMy = null;
        target.imgMy = null;
        target.tvMy = null;
        target.tvMsgMarker = null;
    }
}
