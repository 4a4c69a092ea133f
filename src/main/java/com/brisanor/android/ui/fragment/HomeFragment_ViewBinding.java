/*
 * Connects HomeFragment's view fields to views in its inflated layout and clears them again. The
 * constructor looks up each field by resource id with findRequiredViewAsType, which throws an
 * IllegalStateException naming the field if the view is absent or of another type, so the layout
 * must contain all 24 ids. unbind nulls every field and the stored target, and can succeed only
 * once.
 */
package com.brisanor.android.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisanor.android.R;
import com.brisanor.android.widget.MarqueTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the bindings are already cleared.
   */
  private HomeFragment target;

  /**
   * Binding happens at construction, so source must already be the inflated view tree; the quoted
   * field names appear only in error messages.
   */
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.imgHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'imgHead'", CircleImageView.class);
    target.tvGroup = Utils.findRequiredViewAsType(source, R.id.tv_group, "field 'tvGroup'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.rlMiddle = Utils.findRequiredViewAsType(source, R.id.rl_middle, "field 'rlMiddle'", RelativeLayout.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.ivBuy = Utils.findRequiredViewAsType(source, R.id.iv_buy, "field 'ivBuy'", ImageView.class);
    target.ivRefresh = Utils.findRequiredViewAsType(source, R.id.iv_refresh, "field 'ivRefresh'", ImageView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.tvRegister = Utils.findRequiredViewAsType(source, R.id.register, "field 'tvRegister'", TextView.class);
    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.login, "field 'tvLogin'", TextView.class);
    target.llLogin = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'llLogin'", LinearLayout.class);
    // Field and id names differ in places: tvOfficial reads tv_marque, tvRegister and tvLogin read
    // register and login, llIndicator reads cph_indicator, and llOfficial reads official.
    target.tvOfficial = Utils.findRequiredViewAsType(source, R.id.tv_marque, "field 'tvOfficial'", MarqueTextView.class);
    target.listPhone = Utils.findRequiredViewAsType(source, R.id.list_phone, "field 'listPhone'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivCloseTry = Utils.findRequiredViewAsType(source, R.id.iv_close_try, "field 'ivCloseTry'", ImageView.class);
    target.ivTry = Utils.findRequiredViewAsType(source, R.id.iv_try, "field 'ivTry'", ImageView.class);
    target.flAbove = Utils.findRequiredViewAsType(source, R.id.fl_above, "field 'flAbove'", FrameLayout.class);
    target.llIndicator = Utils.findRequiredViewAsType(source, R.id.cph_indicator, "field 'llIndicator'", LinearLayout.class);
    target.tvOK = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOK'", TextView.class);
    target.llOfficial = Utils.findRequiredViewAsType(source, R.id.official, "field 'llOfficial'", LinearLayout.class);
    // flBottom is typed RelativeLayout, so the fl_bottom view must be a RelativeLayout or a
    // subclass, or the lookup fails.
    target.flBottom = Utils.findRequiredViewAsType(source, R.id.fl_bottom, "field 'flBottom'", RelativeLayout.class);
    target.ivCloseTech = Utils.findRequiredViewAsType(source, R.id.iv_close_tech, "field 'ivCloseTech'", ImageView.class);
    target.ivTech = Utils.findRequiredViewAsType(source, R.id.iv_tech, "field 'ivTech'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set to null so HomeFragment keeps no references to the old views; code
    // that touches them afterwards sees null until a new binding is made.
    target.imgHead = null;
    target.tvGroup = null;
    target.tvTitleRight = null;
    target.rlMiddle = null;
    target.ivScan = null;
    target.ivRight = null;
    target.ivBuy = null;
    target.ivRefresh = null;
    target.ivMore = null;
    target.tvRegister = null;
    target.tvLogin = null;
    target.llLogin = null;
    target.tvOfficial = null;
    target.listPhone = null;
    target.refreshLayout = null;
    target.ivCloseTry = null;
    target.ivTry = null;
    target.flAbove = null;
    target.llIndicator = null;
    target.tvOK = null;
    target.llOfficial = null;
    target.flBottom = null;
    target.ivCloseTech = null;
    target.ivTech = null;
  }
}
