/*
 * Fragment counterpart of RefreshUniversalActivity. initView takes the fragment's root view, finds
 * R.id.refresh_layout in it, inflates the empty and error layouts into its parent and leaves only
 * the normal view visible. Each show method hides the view for the current state, records the new
 * state and shows its view. A repeat call only logs a message before doing the same work.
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
public abstract class RefreshUniversalFragment extends AbstractUniversalFragment {

  private static final int NORMAL_STATE = 0;
  public static final int ERROR_STATE = 2;
  private static final int EMPTY_STATE = 1;
  private int currentState = NORMAL_STATE;
  private ViewGroup mNormalView;
  private View mEmptyView;
  private View mErrorView;

  @Override
  protected void initView(View view) {
    // The views come from the fragment's own view, which must hold R.id.refresh_layout.
    mNormalView = view.findViewById(R.id.refresh_layout);
    if (mNormalView == null) {
      throw new IllegalStateException(
          "The subclass of RootActivity must contain a View named 'mNormalView'.");
    }
    // Both checks throw instead of returning, so a layout without a properly parented
    // refresh_layout fails as soon as initView runs.
    if (!(mNormalView.getParent() instanceof ViewGroup)) {
      throw new IllegalStateException("mNormalView's ParentView should be a ViewGroup.");
    }

    ViewGroup parent = (ViewGroup) mNormalView.getParent();

    // Both layouts are attached beside the normal view in the fragment's view tree.
    View.inflate(getActivity(), R.layout.group_adapter_default_empty_view, parent);
    // getActivity() supplies the inflation context, so this must run while the fragment is
    // attached, because getActivity() returns null otherwise.
    View.inflate(getActivity(), R.layout.error_view_layout, parent);
    mEmptyView = parent.findViewById(R.id.fl_no_data);
    mErrorView = parent.findViewById(R.id.rl_error_view);
    // A click calls reload, which is declared by BaseContract.View.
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
    // A missing view leaves currentState unchanged.
    if (mEmptyView == null) {
      LogUtils.e("RefreshUniversalActivity", "mEmptyView is null");
      return;
    }
    LogUtils.e("RefreshUniversalActivity", "mEmptyView exist");
    hideCurrentView();
    currentState = EMPTY_STATE;
    mEmptyView.setVisibility(View.VISIBLE);
    TextView tvText=mEmptyView.findViewById(R.id.tv_text);
    // empty must be a string resource id, because it goes to setText(int).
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
    // Unlike the activity version, every case checks for null, so a view that was never found is
    // skipped instead of causing an exception.
    switch (currentState) {
      case NORMAL_STATE:
        if (null == mNormalView) {
          return;
        }
        // GONE removes the normal view from the layout as well as from sight.
        mNormalView.setVisibility(View.GONE);
        break;
      case EMPTY_STATE:
        if (null == mEmptyView) {
          return;
        }
        mEmptyView.setVisibility(View.GONE);
        break;
      case ERROR_STATE:
        if (null == mErrorView) {
          return;
        }
        mErrorView.setVisibility(View.GONE);
        break;

    }
  }

}
