/*
 * Wires each view field of PhoneManageActivity to its view in the layout by resource id, cast to
 * the field's type, and clears those fields again on unbind. The one-argument constructor searches
 * the activity window's decor view, so the content view must already be set.
 * Utils.findRequiredViewAsType throws if an id is missing or the view has another type, naming the
 * field in the message.
 */
package com.brisanor.android.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisanor.android.R;

public class PhoneManageActivity_ViewBinding implements Unbinder {
  private PhoneManageActivity target;

  @UiThread
  public PhoneManageActivity_ViewBinding(PhoneManageActivity target) {
    // Uses the window's root view as the search root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneManageActivity_ViewBinding(PhoneManageActivity target, View source) {
    this.target = target;

    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMiddle1 = Utils.findRequiredViewAsType(source, R.id.tv_middle_1, "field 'tvMiddle1'", TextView.class);
    target.tvMiddle2 = Utils.findRequiredViewAsType(source, R.id.tv_middle_2, "field 'tvMiddle2'", TextView.class);
    target.tvMiddle3 = Utils.findRequiredViewAsType(source, R.id.tv_middle_3, "field 'tvMiddle3'", TextView.class);
    target.llMiddle = Utils.findRequiredViewAsType(source, R.id.ll_middle, "field 'llMiddle'", LinearLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.listPhone = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'listPhone'", RecyclerView.class);
    target.tvMovePh = Utils.findRequiredViewAsType(source, R.id.tv_move_ph, "field 'tvMovePh'", TextView.class);
    target.tvRevert = Utils.findRequiredViewAsType(source, R.id.tv_revert, "field 'tvRevert'", TextView.class);
    target.tvAuth = Utils.findRequiredViewAsType(source, R.id.tv_authorization, "field 'tvAuth'", TextView.class);
    target.tvUpgrade = Utils.findRequiredViewAsType(source, R.id.tv_upgrade, "field 'tvUpgrade'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'llBottom'", LinearLayout.class);
    target.tvGroupSetting = Utils.findRequiredViewAsType(source, R.id.tv_group_setting, "field 'tvGroupSetting'", TextView.class);
    target.tvAllNum = Utils.findRequiredViewAsType(source, R.id.tv_all_num, "field 'tvAllNum'", TextView.class);
    target.etPhoneSearch = Utils.findRequiredViewAsType(source, R.id.et_ph_search, "field 'etPhoneSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneManageActivity target = this.target;
    // A second unbind throws, because the target was dropped on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each bound field so the activity no longer holds its views.
    target.tvLeft = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvMiddle1 = null;
    target.tvMiddle2 = null;
    target.tvMiddle3 = null;
    target.llMiddle = null;
    target.tvRight = null;
    target.listPhone = null;
    target.tvMovePh = null;
    target.tvRevert = null;
    target.tvAuth = null;
    target.tvUpgrade = null;
    target.llBottom = null;
    target.tvGroupSetting = null;
    target.tvAllNum = null;
    target.etPhoneSearch = null;
  }
}
