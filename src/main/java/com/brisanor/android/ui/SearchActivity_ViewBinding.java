/*
 * Connects SearchActivity's view fields to the views in its layout. The constructor looks up each
 * id under a root view, checks its type and stores it in the matching field, and unbind clears
 * those fields again. The one-argument constructor uses the activity window's decor view as that
 * root. unbind may run only once: the target reference is dropped first, so a second call fails.
 */
package com.brisanor.android.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.brisanor.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, and
    // the quoted field name goes into that error message.
    target.ivBackBlack = Utils.findRequiredViewAsType(source, R.id.back_black, "field 'ivBackBlack'", ImageView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.listHistory = Utils.findRequiredViewAsType(source, R.id.list_history, "field 'listHistory'", RecyclerView.class);
    target.listKey = Utils.findRequiredViewAsType(source, R.id.list_key, "field 'listKey'", RecyclerView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete_history, "field 'ivDelete'", ImageView.class);
    target.rlHistory = Utils.findRequiredViewAsType(source, R.id.rl_history, "field 'rlHistory'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second call throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, SearchActivity's listeners would find these fields null.
    target.ivBackBlack = null;
    target.tvSearch = null;
    target.etSearch = null;
    target.tabLayout = null;
    target.refreshLayout = null;
    target.listHistory = null;
    target.listKey = null;
    target.ivDelete = null;
    target.rlHistory = null;
  }
}
