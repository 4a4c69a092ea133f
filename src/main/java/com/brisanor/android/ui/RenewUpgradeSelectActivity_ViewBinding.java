/*
 * Looks up each of the activity's bound views by id and stores them in its fields, then clears
 * those fields on unbind. The one-argument constructor searches from the window's decor view, so
 * it needs the activity's content to be set first. unbind nulls every field and works only once
 * per binder.
 */
package com.brisanor.android.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisanor.android.R;

public class RenewUpgradeSelectActivity_ViewBinding implements Unbinder {
  private RenewUpgradeSelectActivity target;

  public RenewUpgradeSelectActivity_ViewBinding(RenewUpgradeSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RenewUpgradeSelectActivity_ViewBinding(RenewUpgradeSelectActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing from source or the view is not
    // of the given class, so a layout mismatch fails here rather than at first use.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSeletedNum = Utils.findRequiredViewAsType(source, R.id.tv_selected_num, "field 'tvSeletedNum'", TextView.class);
    target.listPhone = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'listPhone'", RecyclerView.class);
    target.tvSelectOk = Utils.findRequiredViewAsType(source, R.id.tv_select_ok, "field 'tvSelectOk'", TextView.class);
    target.checkAll = Utils.findRequiredViewAsType(source, R.id.all_check, "field 'checkAll'", CheckBox.class);
    target.rlCheckAll = Utils.findRequiredViewAsType(source, R.id.rl_check_all, "field 'rlCheckAll'", RelativeLayout.class);
    target.etPhoneSearch = Utils.findRequiredViewAsType(source, R.id.et_ph_search, "field 'etPhoneSearch'", EditText.class);
  }

  @Override
  public void unbind() {
    RenewUpgradeSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail at the check above, and it drops the
    // binder's reference to the activity.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvSeletedNum = null;
    target.listPhone = null;
    target.tvSelectOk = null;
    target.checkAll = null;
    target.rlCheckAll = null;
    target.etPhoneSearch = null;
  }
}
