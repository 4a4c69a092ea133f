/*
 * Binds the activity's view fields to the views with matching ids and clears them again on unbind.
 * Each lookup goes through findRequiredViewAsType, which requires a view with that id and type
 * under the source view. unbind sets the target reference and every bound field to null, and a
 * second unbind throws IllegalStateException.
 */
package com.brisanor.android.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisanor.android.R;

public class ShoppingCartActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which uses it to detect a repeated call.
   */
  private ShoppingCartActivity target;

  public ShoppingCartActivity_ViewBinding(ShoppingCartActivity target) {
    // Looks the views up under the activity window's decor view, so the content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ShoppingCartActivity_ViewBinding(ShoppingCartActivity target, View source) {
    this.target = target;

    // Each field gets the view with its @BindView id and expected class; the quoted text names the
    // field in the error raised when the lookup fails.
    target.listText = Utils.findRequiredViewAsType(source, R.id.recycler_test, "field 'listText'", RecyclerView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMiddle1 = Utils.findRequiredViewAsType(source, R.id.tv_middle_1, "field 'tvMiddle1'", TextView.class);
    target.tvMiddle2 = Utils.findRequiredViewAsType(source, R.id.tv_middle_2, "field 'tvMiddle2'", TextView.class);
    target.tvMiddle3 = Utils.findRequiredViewAsType(source, R.id.tv_middle_3, "field 'tvMiddle3'", TextView.class);
    target.llMiddle = Utils.findRequiredViewAsType(source, R.id.ll_middle, "field 'llMiddle'", LinearLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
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
  public void unbind() {
    ShoppingCartActivity target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every bound field reads null, which is why setDataVisible and getAllList check
    // etPhoneSearch and tvAllNum before using them.
    target.listText = null;
    target.tvLeft = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvMiddle1 = null;
    target.tvMiddle2 = null;
    target.tvMiddle3 = null;
    target.llMiddle = null;
    target.tvRight = null;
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
