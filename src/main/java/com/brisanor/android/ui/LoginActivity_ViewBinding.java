/*
 * ButterKnife binder that fills LoginActivity's nine annotated view fields from a root view and
 * nulls them on unbind. The one-argument constructor searches the window's decor view, so the
 * layout must be set before binding. Every lookup is required: a missing id or wrong view type
 * throws at once, and the message names the field. unbind clears its own target first, so it works
 * only once.
 */
package com.brisanor.android.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.brisanor.android.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvToHome = Utils.findRequiredViewAsType(source, R.id.tv_to_home, "field 'tvToHome'", TextView.class);
    target.tvBackRegister = Utils.findRequiredViewAsType(source, R.id.tv_to_register, "field 'tvBackRegister'", TextView.class);
    target.tvSetPsw = Utils.findRequiredViewAsType(source, R.id.tv_set_psw, "field 'tvSetPsw'", TextView.class);
    // topLine is a plain View, so it uses findRequiredView, which does no type cast.
    target.topLine = Utils.findRequiredView(source, R.id.top_line, "field 'topLine'");
    target.etVerify = Utils.findRequiredViewAsType(source, R.id.et_verify, "field 'etVerify'", EditText.class);
    target.etPhnum = Utils.findRequiredViewAsType(source, R.id.et_ph_num, "field 'etPhnum'", EditText.class);
    target.tvBottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tvBottom'", TextView.class);
    target.checkBoxBottom = Utils.findRequiredViewAsType(source, R.id.checkbox_bottom, "field 'checkBoxBottom'", MaterialCheckBox.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException instead of
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, so a listener that reads them, such as the
    // submit click reading etPhnum, would get null.
    target.ivBack = null;
    target.tvToHome = null;
    target.tvBackRegister = null;
    target.tvSetPsw = null;
    target.topLine = null;
    target.etVerify = null;
    target.etPhnum = null;
    target.tvBottom = null;
    target.checkBoxBottom = null;
  }
}
