/*
 * Binds the four views that AccountSafeActivity marks with @BindView, looking them up under a root
 * view, and unbind sets them back to null so the activity stops holding them.
 */
package com.brisanor.android.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisanor.android.R;

public class AccountSafeActivity_ViewBinding implements Unbinder {
  private AccountSafeActivity target;

  public AccountSafeActivity_ViewBinding(AccountSafeActivity target) {
    // The decor view is used as the root, which covers the activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  public AccountSafeActivity_ViewBinding(AccountSafeActivity target, View source) {
    this.target = target;

    target.rlTop = Utils.findRequiredViewAsType(source, R.id.setting_top, "field 'rlTop'", RelativeLayout.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // If the layout lacks rl_account or it is not a RelativeLayout, ButterKnife throws, naming
    // field 'rlAccount'.
    target.rlAccount = Utils.findRequiredViewAsType(source, R.id.rl_account, "field 'rlAccount'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AccountSafeActivity target = this.target;
    // Unbinding twice is treated as a mistake and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTop = null;
    target.imgBack = null;
    target.tvTitle = null;
    target.rlAccount = null;
  }
}
