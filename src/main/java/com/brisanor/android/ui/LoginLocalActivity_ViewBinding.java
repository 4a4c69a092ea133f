/*
 * ButterKnife binder that fills LoginLocalActivity's three annotated view fields from a root view,
 * throwing at once if an id is missing or has another type. The one-argument constructor searches
 * the window's decor view, so the layout must be set first. unbind nulls all three fields and
 * throws if called a second time.
 */
package com.brisanor.android.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisanor.android.R;

public class LoginLocalActivity_ViewBinding implements Unbinder {
  private LoginLocalActivity target;

  @UiThread
  public LoginLocalActivity_ViewBinding(LoginLocalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginLocalActivity_ViewBinding(LoginLocalActivity target, View source) {
    this.target = target;

    target.ivPHLogin = Utils.findRequiredViewAsType(source, R.id.iv_ph_login, "field 'ivPHLogin'", ImageView.class);
    target.ivWXLogin = Utils.findRequiredViewAsType(source, R.id.iv_wx_login, "field 'ivWXLogin'", ImageView.class);
    target.tvLoginLocal = Utils.findRequiredViewAsType(source, R.id.tv_login_local, "field 'tvLoginLocal'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginLocalActivity target = this.target;
    // Clearing target before nulling the fields makes any repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPHLogin = null;
    target.ivWXLogin = null;
    target.tvLoginLocal = null;
  }
}
