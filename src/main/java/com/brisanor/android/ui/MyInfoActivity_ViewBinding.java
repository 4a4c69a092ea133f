/*
 * Binds MyInfoActivity's annotated view fields to views found by id under a root view, and clears
 * them again under ButterKnife's Unbinder contract. Construction fills every field in one pass.
 * unbind() then nulls them along with the stored target, so it can be called only once.
 */
package com.brisanor.android.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisanor.android.R;

public class MyInfoActivity_ViewBinding implements Unbinder {
    private MyInfoActivity target;

    /**
     * Searches from the window's decor view, so the activity's content view must be set before
     * this runs.
     */
    public MyInfoActivity_ViewBinding(MyInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if its id is missing under source or the view has another class. The
     * quoted field name appears only in that error, so a layout edit to any of these ids fails at
     * bind time.
     */
    public MyInfoActivity_ViewBinding(MyInfoActivity target, View source) {
        this.target = target;

        target.top = Utils.findRequiredViewAsType(source, R.id.myinfo_top, "field 'top'", RelativeLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
        target.rlNick = Utils.findRequiredViewAsType(source, R.id.rl_nick, "field 'rlNick'", RelativeLayout.class);
        target.rlPersonalData = Utils.findRequiredViewAsType(source, R.id.rl_personal_data, "field 'rlPersonalData'", RelativeLayout.class);
        target.rlEmail = Utils.findRequiredViewAsType(source, R.id.rl_email, "field 'rlEmail'", RelativeLayout.class);
        target.rlModifyPsw = Utils.findRequiredViewAsType(source, R.id.rl_modify_psw, "field 'rlModifyPsw'", RelativeLayout.class);
        target.rlPhoneNum = Utils.findRequiredViewAsType(source, R.id.rl_phone_num, "field 'rlPhoneNum'", RelativeLayout.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.myinfo_head, "field 'ivHead'", ImageView.class);
        target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_my_nick, "field 'tvNick'", TextView.class);
        target.tvPhNum = Utils.findRequiredViewAsType(source, R.id.tv_phnum, "field 'tvPhNum'", TextView.class);
        target.btnAddOrder = Utils.findRequiredViewAsType(source, R.id.btn_add_order, "field 'btnAddOrder'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // The target is cleared first, so a second unbind() hits the null check and throws instead
        // of repeating the work.
        MyInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.top = null;
        target.tvTitle = null;
        target.ivBack = null;
        target.rlHead = null;
        target.rlNick = null;
        target.rlPersonalData = null;
        target.rlEmail = null;
        target.rlModifyPsw = null;
        target.rlPhoneNum = null;
        target.ivHead = null;
        target.tvNick = null;
        target.tvPhNum = null;
        target.btnAddOrder = null;
    }
}
