/*
 * Binds ShareActivity's annotated view fields by id from a source view and clears them again. The
 * one-argument constructor uses the activity window's decor view as that source. unbind nulls
 * every bound field and can run only once per binding instance.
 */
package com.brisanor.android.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisanor.android.R;
import com.brisanor.android.widget.TextViewSwitcher;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ShareActivity_ViewBinding implements Unbinder {
  private ShareActivity target;

  public ShareActivity_ViewBinding(ShareActivity target) {
    // The decor view is the window's root, so every id in the activity's content layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  public ShareActivity_ViewBinding(ShareActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the given class; the quoted field name is
    // used in the error raised when the view is missing or of another type.
    target.btnInvite = Utils.findRequiredViewAsType(source, R.id.share_middle_invite, "field 'btnInvite'", TextView.class);
    target.tvShareMiddleContentMiddle = Utils.findRequiredViewAsType(source, R.id.share_middle_con2, "field 'tvShareMiddleContentMiddle'", TextView.class);
    target.listInviteRecord = Utils.findRequiredViewAsType(source, R.id.list_invite_record, "field 'listInviteRecord'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rollingText = Utils.findRequiredViewAsType(source, R.id.roll_Text, "field 'rollingText'", TextViewSwitcher.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.rlInviteNew = Utils.findRequiredViewAsType(source, R.id.invite_new, "field 'rlInviteNew'", RelativeLayout.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShareActivity target = this.target;
    // A second unbind call throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first leaves the binding holding nothing of the activity.
    this.target = null;

    // After these assignments the activity's view fields are null, which is why ShareActivity
    // null-checks rollingText and rlInviteNew in code that can run late.
    target.btnInvite = null;
    target.tvShareMiddleContentMiddle = null;
    target.listInviteRecord = null;
    target.refreshLayout = null;
    target.rollingText = null;
    target.tvTitle = null;
    target.ivBack = null;
    target.rlInviteNew = null;
    target.ivShare = null;
  }
}
