/*
 * Gives activities a common setup: onCreate sets the layout from getLayoutId, binds views with
 * ButterKnife, applies a transparent status bar and registers the activity with ActivityCollector.
 * It then prepares a loading dialog and calls createPresenter and initView, in that order, so both
 * can use the bound views and the dialog. A private currentState records which of the normal,
 * empty or error views is shown. Each show method hides the view for the old state through
 * hideCurrentView before recording the new state.
 */
package com.brisanor.android.base;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brisanor.android.R;
import com.brisanor.android.util.ABImmersiveUtils;
import com.brisanor.android.util.DialogUtil;
import com.brisanor.android.util.ResUtils;
import com.brisanor.android.util.StatusBarCompat;
import com.brisanor.android.util.toast.ToastUtils;

public abstract class AbstractUniversalActivity extends BaseActivity implements BaseContract.View {
  private static final int NORMAL_STATE = 0;
  public static final int ERROR_STATE = 2;
  private static final int EMPTY_STATE = 1;
  public BaseActivity context;
  private int currentState = NORMAL_STATE;
  private Unbinder unbinder;
  private Dialog progressDialog;

  private ViewGroup mNormalView;
  private View mEmptyView;
  private View mErrorView;

  // 沉浸式
  public void immersive() {
    immersive(ResUtils.getColor(context, R.color.transparent), 1.0f);
  }

  public void immersive(@ColorInt int color) {
    ABImmersiveUtils.immersive(this, color);

  }

  public void immersive(@ColorInt int color, float alphaValue) {
    ABImmersiveUtils.immersive(this, color, alphaValue);

  }

  public void darkMode() {
    ABImmersiveUtils.darkMode(this, ResUtils.getColor(this, R.color.transparent), 0f);
    ABImmersiveUtils.setPadding(context, context.findViewById(android.R.id.content).getRootView());

  }

  public void lightMode() {
    ABImmersiveUtils.darkMode(this, false);
  }
  public void statusBarColor(int color){
    StatusBarCompat.setColor(this,color,0);
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(getLayoutId());
    unbinder = ButterKnife.bind(this);
    // Must come before darkMode, which calls findViewById on context and would throw a
    // NullPointerException if context were still null.
    context = this;
    darkMode();
    ActivityCollector.getInstance().addActivity(this);
    // Created before createPresenter and initView so either can call showLoading and get this
    // dialog.
    progressDialog = DialogUtil.createLoadingDialog(context, "加载中...");
    createPresenter();
    initView();
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  @Override
  protected void onPause() {
    super.onPause();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // A loading dialog still showing would keep this screen's window.
    hideLoading();
    unbinder.unbind();
    ActivityCollector.getInstance().removeActivity(this);
  }

  protected abstract void createPresenter();

  protected abstract void initView();

  protected abstract int getLayoutId();

  @Override
  public void showError(String error) {
    // TextUtils.isEmpty treats null and "" alike, so neither one shows a toast.
    if (!TextUtils.isEmpty(error)) {
      ToastUtils.showToast(BaseApplication.appContext, error);
    }
  }

  public void showLoading() {
    // The dialog is rebuilt only when it is missing, and then it uses "请稍候..." instead of the
    // "加载中..." text set in onCreate.
    if(progressDialog==null){
      progressDialog=DialogUtil.createLoadingDialog(context,"请稍候...");
    }
      progressDialog.show();

  }

  public void hideLoading() {
    // The isShowing check makes repeated calls, such as the one in onDestroy, do nothing.
    if (progressDialog!=null&&progressDialog.isShowing()) {
      progressDialog.dismiss();
    }
  }

  @Override
  public void showEmpty(int empty) {
    // A repeat call returns early, so the current view is not hidden and shown again.
    if (currentState == EMPTY_STATE) {
      return;
    }
    hideCurrentView();
    currentState = EMPTY_STATE;
    // The state is updated even when no empty view exists, so later calls still see EMPTY_STATE.
    if (mEmptyView == null) {
      return;
    }
    mEmptyView.setVisibility(View.VISIBLE);
  }

  @Override
  public void showNormal() {
    if (currentState == NORMAL_STATE) {
      return;
    }
    hideCurrentView();
    currentState = NORMAL_STATE;
    if (mNormalView == null) {
      return;
    }
    mNormalView.setVisibility(View.VISIBLE);
  }

  @Override
  public void showErrorView() {
    // After hiding the current view, this only records ERROR_STATE and makes no view visible.
    if (currentState == ERROR_STATE) {
      return;
    }
    hideCurrentView();
    currentState = ERROR_STATE;
  }

  /**
   * 隐藏当前状态的界面
   */
  private void hideCurrentView() {
    // The normal view becomes INVISIBLE and keeps its layout space, while the empty and error
    // views become GONE; a missing view for the current state is skipped.
    switch (currentState) {
      case NORMAL_STATE:
        if (null == mNormalView) {
          return;
        }
        mNormalView.setVisibility(View.INVISIBLE);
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
