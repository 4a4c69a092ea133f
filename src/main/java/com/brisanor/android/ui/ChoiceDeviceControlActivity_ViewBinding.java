/*
 * Binds five views of a ChoiceDeviceControlActivity to its fields by resource id and sets them
 * back to null on unbind. The one-argument constructor searches the activity window's decor view,
 * while the two-argument form searches any given root. An instance can be unbound only once,
 * because a second call finds the target already cleared and throws.
 */
package com.brisanor.android.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisanor.android.R;

public class ChoiceDeviceControlActivity_ViewBinding implements Unbinder {
  private ChoiceDeviceControlActivity target;

  public ChoiceDeviceControlActivity_ViewBinding(ChoiceDeviceControlActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChoiceDeviceControlActivity_ViewBinding(ChoiceDeviceControlActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing under source or its view has another type,
    // so the inflated layout must contain all five ids.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvMiddle2 = Utils.findRequiredViewAsType(source, R.id.tv_middle_2, "field 'tvMiddle2'", TextView.class);
    target.tx_choice_num = Utils.findRequiredViewAsType(source, R.id.tx_choice_num, "field 'tx_choice_num'", TextView.class);
    target.recyclerTest = Utils.findRequiredViewAsType(source, R.id.recycler_test, "field 'recyclerTest'", RecyclerView.class);
    target.choiceSure = Utils.findRequiredViewAsType(source, R.id.choice_sure, "field 'choiceSure'", TextView.class);
  }

  @Override
  public void unbind() {
    ChoiceDeviceControlActivity target = this.target;
    // The target is cleared before the fields are nulled, so a repeated unbind fails here instead
    // of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvMiddle2 = null;
    target.tx_choice_num = null;
    target.recyclerTest = null;
    target.choiceSure = null;
  }
}
