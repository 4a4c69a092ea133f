/*
 * Finds every view that AccountCancelActivity marks with @BindView in the given root and stores it
 * in the matching field; unbind later clears those fields.
 */
package com.brisanor.android.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisanor.android.R;

public class AccountCancelActivity_ViewBinding implements Unbinder {
  private AccountCancelActivity target;

  public AccountCancelActivity_ViewBinding(AccountCancelActivity target) {
    // With no root given, the search runs over the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AccountCancelActivity_ViewBinding(AccountCancelActivity target, View source) {
    this.target = target;

    // ButterKnife throws if the id is missing or of another type, and the message names the field,
    // here rlTop.
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.setting_top, "field 'rlTop'", RelativeLayout.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMiddle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tvMiddle'", TextView.class);
    target.tvAccountCancel = Utils.findRequiredViewAsType(source, R.id.account_cancel, "field 'tvAccountCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    AccountCancelActivity target = this.target;
    // A second unbind call fails here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so any later unbind call hits the check above.
    this.target = null;

    target.rlTop = null;
    target.imgBack = null;
    target.tvTitle = null;
    target.tvMiddle = null;
    target.tvAccountCancel = null;
  }
}
