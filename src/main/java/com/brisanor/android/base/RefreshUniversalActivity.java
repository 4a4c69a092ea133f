/*
 * Replaces the base class's state handling with views built around the layout's
 * R.id.refresh_layout. initView inflates the empty and error layouts into that view's parent,
 * wires up the reload button and leaves only the normal view visible. The show methods hide the
 * view matching this class's own currentState and make the requested view visible. These fields
 * are separate from the private ones in AbstractUniversalActivity, which this class never updates.
 */
package com.brisanor.android.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brisanor.android.R;
import com.brisanor.android.util.LogUtils;

/**
 * 通过刷新布局，实现通用的状态控制
 */
public abstract class RefreshUniversalActivity extends AbstractUniversalActivity {
  private static final int NORMAL_STATE = 0;
  public static final int ERROR_STATE = 2;
  private static final int EMPTY_STATE = 1;
  private int currentState = NORMAL_STATE;
  private ViewGroup mNormalView;
  private View mEmptyView;
  private View mErrorView;

  @Override
  protected void initView() {
    // The base onCreate calls this after setContentView, so the activity's layout is already in
    // place.
    mNormalView = findViewById(R.id.refresh_layout);
    if (mNormalView == null) {
      throw new IllegalStateException(
          "The subclass of RootActivity must contain a View named 'mNormalView'.");
    }
    if (!(mNormalView.getParent() instanceof ViewGroup)) {
      throw new IllegalStateException("mNormalView's ParentView should be a ViewGroup.");
    }

    ViewGroup parent = (ViewGroup) mNormalView.getParent();
    LogUtils.e("refresh universal","parent is null:"+(parent==null));
    // Passing parent as root attaches each inflated layout to it, which is why the ids are then
    // looked up from parent.
    View.inflate(this, R.layout.group_adapter_default_empty_view, parent);
    View.inflate(this, R.layout.error_view_layout, parent);
    mEmptyView = parent.findViewById(R.id.fl_no_data);
    LogUtils.e("refresh universal","mEmptyView is null:"+(mEmptyView==null));

    mErrorView = parent.findViewById(R.id.rl_error_view);
    LogUtils.d("refresh universal","mErrorView is null:"+(mErrorView==null)+"-- isNull");

    // Throws a NullPointerException if the error layout has no R.id.tv_reload.
    TextView tvReload=mErrorView.findViewById(R.id.tv_reload);
    tvReload.setOnClickListener(v -> {
      reload();
    });
    mErrorView.setVisibility(View.GONE);
    mEmptyView.setVisibility(View.GONE);
    mNormalView.setVisibility(View.VISIBLE);
  }

  @Override
  public void showErrorView() {
    // Unlike the base class, a repeat call only logs a message and then still hides and shows the
    // views.
    if (currentState == ERROR_STATE) {
      LogUtils.e("RefreshUniversalActivity", "eErrorView:" + currentState);
    }
    if (mErrorView == null) {
      LogUtils.e("RefreshUniversalActivity", "mErrorView is null");
      return;
    }
    LogUtils.e("RefreshUniversalActivity", "eErrorView exist");
    hideCurrentView();
    currentState = ERROR_STATE;
    mErrorView.setVisibility(View.VISIBLE);
  }

  @Override
  public void showEmpty(int empty) {
    if (currentState == EMPTY_STATE) {
      LogUtils.e("RefreshUniversalActivity", "showEmpty:" + currentState);
    }
    // Returns without changing the state when the empty view is missing.
    if (mEmptyView == null) {
      LogUtils.e("RefreshUniversalActivity", "mEmptyView is null");
      return;
    }
    LogUtils.e("RefreshUniversalActivity", "mEmptyView exist");
    hideCurrentView();
    currentState = EMPTY_STATE;
    mEmptyView.setVisibility(View.VISIBLE);
    TextView tvText=mEmptyView.findViewById(R.id.tv_text);
    // empty goes to setText(int), so it must be a string resource id, not a count.
    tvText.setText(empty);

  }

  @Override
  public void showNormal() {
    if (currentState == NORMAL_STATE) {
      LogUtils.e("RefreshUniversalActivity", "showNormal:" + currentState);
    }
    if (mNormalView == null) {
      LogUtils.e("RefreshUniversalActivity", "mNormalView is null");
      return;
    }
    LogUtils.e("RefreshUniversalActivity", "mNormalView exist");
    hideCurrentView();
    currentState = NORMAL_STATE;
    mNormalView.setVisibility(View.VISIBLE);

  }

  /**
   * 隐藏当前状态的界面
   */
  public void hideCurrentView() {
    switch (currentState) {
      case NORMAL_STATE:
        if (null == mNormalView) {
          return;
        }
        // Here the normal view becomes GONE, not INVISIBLE as in the base class.
        mNormalView.setVisibility(View.GONE);
        break;
      case EMPTY_STATE:
        // There is no null check here; this relies on initView having set mEmptyView and
        // mErrorView.
        mEmptyView.setVisibility(View.GONE);
        break;
      case ERROR_STATE:
        mErrorView.setVisibility(View.GONE);
        break;

    }
  }
}
