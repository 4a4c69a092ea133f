/*
 * Binds RenewOrUpgradeActivity's view fields to views found by id under a root view, and clears
 * them again. Each lookup is required, so a missing id or a wrong view type fails at construction,
 * naming the field. unbind nulls every field and the stored target, so a second call throws
 * IllegalStateException.
 */
package com.brisanor.android.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.brisanor.android.R;

public class RenewOrUpgradeActivity_ViewBinding implements Unbinder {
  private RenewOrUpgradeActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set.
   */
  public RenewOrUpgradeActivity_ViewBinding(RenewOrUpgradeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RenewOrUpgradeActivity_ViewBinding(RenewOrUpgradeActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.listRenew = Utils.findRequiredViewAsType(source, R.id.list_renew, "field 'listRenew'", RecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    // topLine is typed as a plain View, so no cast to a subtype is checked.
    target.topLine = Utils.findRequiredView(source, R.id.top_line, "field 'topLine'");
    target.ivQuestion = Utils.findRequiredViewAsType(source, R.id.iv_question, "field 'ivQuestion'", ImageView.class);
    target.tvChooseTitle = Utils.findRequiredViewAsType(source, R.id.tv_choose_title, "field 'tvChooseTitle'", TextView.class);
    target.tvChooseContent = Utils.findRequiredViewAsType(source, R.id.tv_choose_content, "field 'tvChooseContent'", TextView.class);
    target.tvChosen = Utils.findRequiredViewAsType(source, R.id.tv_chosen, "field 'tvChosen'", TextView.class);
    target.tvChosenNum = Utils.findRequiredViewAsType(source, R.id.tv_chosen_num, "field 'tvChosenNum'", TextView.class);
    target.tvMenu = Utils.findRequiredViewAsType(source, R.id.tv_menu, "field 'tvMenu'", TextView.class);
    target.tvRMB = Utils.findRequiredViewAsType(source, R.id.rmb, "field 'tvRMB'", TextView.class);
    target.tvSaleRMB = Utils.findRequiredViewAsType(source, R.id.sale_rmb, "field 'tvSaleRMB'", TextView.class);
    target.rlChosen = Utils.findRequiredViewAsType(source, R.id.rl_chosen, "field 'rlChosen'", RelativeLayout.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.tvVIPAgree = Utils.findRequiredViewAsType(source, R.id.tv_vip_agree, "field 'tvVIPAgree'", TextView.class);
    target.rlUnuse = Utils.findRequiredViewAsType(source, R.id.rl_unuse, "field 'rlUnuse'", RelativeLayout.class);
    // tvTicketNum is bound to the tv_unuse id; field and id names differ.
    target.tvTicketNum = Utils.findRequiredViewAsType(source, R.id.tv_unuse, "field 'tvTicketNum'", TextView.class);
  }

  @Override
  public void unbind() {
    RenewOrUpgradeActivity target = this.target;
    // Clearing target right after this check is what makes a repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.listRenew = null;
    target.tabLayout = null;
    target.topLine = null;
    target.ivQuestion = null;
    target.tvChooseTitle = null;
    target.tvChooseContent = null;
    target.tvChosen = null;
    target.tvChosenNum = null;
    target.tvMenu = null;
    target.tvRMB = null;
    target.tvSaleRMB = null;
    target.rlChosen = null;
    target.tvSubmit = null;
    target.tvVIPAgree = null;
    target.rlUnuse = null;
    target.tvTicketNum = null;
  }
}
