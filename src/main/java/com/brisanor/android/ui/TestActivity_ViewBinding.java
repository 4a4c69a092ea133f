/*
 * Binds the seven TestActivity view fields by resource id and clears them again in unbind. The
 * one-argument constructor looks the views up under the window's decor view. A binding works for a
 * single cycle: after unbind, the target is gone and a second unbind throws.
 */
package com.brisanor.android.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisanor.android.R;

public class TestActivity_ViewBinding implements Unbinder {
  private TestActivity target;

  public TestActivity_ViewBinding(TestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TestActivity_ViewBinding(TestActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted field name
    // appears in that error.
    target.btnGetPhone = Utils.findRequiredViewAsType(source, R.id.btn_get_phone, "field 'btnGetPhone'", Button.class);
    target.btnStartPhone = Utils.findRequiredViewAsType(source, R.id.btn_start_phone, "field 'btnStartPhone'", Button.class);
    target.btnShutDown = Utils.findRequiredViewAsType(source, R.id.btn_shut_down, "field 'btnShutDown'", Button.class);
    target.btnRestart = Utils.findRequiredViewAsType(source, R.id.restart, "field 'btnRestart'", Button.class);
    target.btnRevert = Utils.findRequiredViewAsType(source, R.id.revert, "field 'btnRevert'", Button.class);
    target.tvShowResult = Utils.findRequiredViewAsType(source, R.id.show_result, "field 'tvShowResult'", TextView.class);
    target.btnTestToken = Utils.findRequiredViewAsType(source, R.id.btn_test_token, "field 'btnTestToken'", Button.class);
  }

  @Override
  public void unbind() {
    TestActivity target = this.target;
    // Clearing target before the fields are nulled is what makes a second unbind fail fast with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity stops referencing its views after unbinding.
    target.btnGetPhone = null;
    target.btnStartPhone = null;
    target.btnShutDown = null;
    target.btnRestart = null;
    target.btnRevert = null;
    target.tvShowResult = null;
    target.btnTestToken = null;
  }
}
