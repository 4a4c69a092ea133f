/*
 * Butter Knife binding for AddOrderActivity: the constructors look up each view by id and assign
 * it to the activity field of the same name, and unbind clears those fields again.
 */
package com.brisanor.android.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisanor.android.R;

public class AddOrderActivity_ViewBinding implements Unbinder {
  private AddOrderActivity target;

  public AddOrderActivity_ViewBinding(AddOrderActivity target) {
    // With only the activity given, views are searched under the window's decor view, so the
    // content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AddOrderActivity_ViewBinding(AddOrderActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has a different type; the
    // quoted field name goes into that error message.
    target.top = Utils.findRequiredViewAsType(source, R.id.myinfo_top, "field 'top'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    target.ivMinus = Utils.findRequiredViewAsType(source, R.id.iv_minus, "field 'ivMinus'", ImageView.class);
    target.ivPlus = Utils.findRequiredViewAsType(source, R.id.iv_plus, "field 'ivPlus'", ImageView.class);
    target.btnUploadOrder = Utils.findRequiredViewAsType(source, R.id.btn_upload_order, "field 'btnUploadOrder'", TextView.class);
    target.listVip = Utils.findRequiredViewAsType(source, R.id.recycler_vip, "field 'listVip'", RecyclerView.class);
    target.listDuration = Utils.findRequiredViewAsType(source, R.id.recycler_duration, "field 'listDuration'", RecyclerView.class);
    target.etBuyNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'etBuyNum'", EditText.class);
  }

  @Override
  public void unbind() {
    AddOrderActivity target = this.target;
    // A second unbind throws instead of clearing twice; target is dropped before the fields, so
    // afterwards the binding holds no reference to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top = null;
    target.tvTitle = null;
    target.ivBack = null;
    target.tvRight = null;
    target.etNum = null;
    target.ivMinus = null;
    target.ivPlus = null;
    target.btnUploadOrder = null;
    target.listVip = null;
    target.listDuration = null;
    target.etBuyNum = null;
  }
}
