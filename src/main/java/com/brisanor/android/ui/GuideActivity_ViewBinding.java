/*
 * ButterKnife binder that assigns GuideActivity's two RelativeLayout fields from a root view and
 * clears them again on unbind. The one-argument constructor searches the window's decor view, so
 * the layout must already be set. unbind works only once; a second call throws.
 */
package com.brisanor.android.ui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisanor.android.R;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws at once if the id is missing or of another type, naming the
    // field in the message.
    target.rlNew = Utils.findRequiredViewAsType(source, R.id.rl_new, "field 'rlNew'", RelativeLayout.class);
    target.rlOld = Utils.findRequiredViewAsType(source, R.id.rl_old, "field 'rlOld'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlNew = null;
    target.rlOld = null;
  }
}
