/*
 * Binds OrderPayActivity's ten annotated view fields. The constructor looks up each id under the
 * given root view and assigns it to the activity, and unbind sets them all back to null. The
 * one-argument constructor uses the window's decor view as the root, so the content view must
 * already be set. findRequiredViewAsType throws if an id is missing or the view has a different
 * type, naming the field in the message.
 */
package com.brisanor.android.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisanor.android.R;

public class OrderPayActivity_ViewBinding implements Unbinder {
    private OrderPayActivity target;

    public OrderPayActivity_ViewBinding(OrderPayActivity target) {
        // Uses the decor view so that every view in the activity's window can be found by id.
        this(target, target.getWindow().getDecorView());
    }

    public OrderPayActivity_ViewBinding(OrderPayActivity target, View source) {
        this.target = target;

        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvPayNum = Utils.findRequiredViewAsType(source, R.id.pay_num, "field 'tvPayNum'", TextView.class);
        target.tvSubmitOrder = Utils.findRequiredViewAsType(source, R.id.tv_submit_order, "field 'tvSubmitOrder'", TextView.class);
        target.rlWXPay = Utils.findRequiredViewAsType(source, R.id.rl_wx_pay, "field 'rlWXPay'", RelativeLayout.class);
        target.wxCheck = Utils.findRequiredViewAsType(source, R.id.wx_checkbox, "field 'wxCheck'", CheckBox.class);
        target.rlAliPay = Utils.findRequiredViewAsType(source, R.id.rl_ali_pay, "field 'rlAliPay'", RelativeLayout.class);
        target.aliCheck = Utils.findRequiredViewAsType(source, R.id.ali_checkbox, "field 'aliCheck'", CheckBox.class);
        target.rlUnionPay = Utils.findRequiredViewAsType(source, R.id.rl_union_pay, "field 'rlUnionPay'", RelativeLayout.class);
        target.unionCheck = Utils.findRequiredViewAsType(source, R.id.union_checkbox, "field 'unionCheck'", CheckBox.class);
    }

    @Override
    public void unbind() {
        OrderPayActivity target = this.target;
        // target is cleared before the fields are, so a second unbind call throws instead of
        // running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tvPayNum = null;
        target.tvSubmitOrder = null;
        target.rlWXPay = null;
        target.wxCheck = null;
        target.rlAliPay = null;
        target.aliCheck = null;
        target.rlUnionPay = null;
        target.unionCheck = null;
    }
}
