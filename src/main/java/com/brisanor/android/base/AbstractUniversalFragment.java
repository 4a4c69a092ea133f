package com.brisanor.android.base;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.brisanor.android.util.DialogUtil;
import com.brisanor.android.util.LogUtils;
import com.brisanor.android.util.toast.ToastUtils;

/**
 * Base fragment: inflates getLayoutId(), binds the views, creates the presenter and then calls
 * initView, so initView may use the presenter.
 */
public abstract class AbstractUniversalFragment extends Fragment implements BaseContract.View {
  private static final String TAG = "UniversalFragment";
  private Dialog progressDialog;

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(getLayoutId(), container, false);
    // The bound views are never unbound: they stay with the fragment, as a pager destroys the views of
    // tabs out of range and a screen may go while an answer is on its way, and that answer is shown on them.
    ButterKnife.bind(this, view);
    createPresenter();
    initView(view);
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    hideLoading();
  }

  protected abstract int getLayoutId();

  protected abstract void createPresenter();

  protected abstract void initView(View view);

  @Override
  public void showError(String error) {
    // Shown on the application context, so a late answer after the fragment left still shows.
    if (!TextUtils.isEmpty(error)) {
      ToastUtils.showToast(BaseApplication.appContext, error);
    }
  }

  public void showLoading() {
    if (progressDialog == null) {
      progressDialog = DialogUtil.createLoadingDialog(getContext(), "加载中...");
    }
    progressDialog.show();
  }

  public void hideLoading() {
    if (progressDialog != null && progressDialog.isShowing()) {
      progressDialog.dismiss();
    }
  }

  /**
   * This base has no state views (RefreshUniversalFragment shows them), so it logs the state.
   */
  @Override
  public void showEmpty(int resId) {
    LogUtils.d(TAG, "state: empty");
  }

  @Override
  public void showNormal() {
    LogUtils.d(TAG, "state: normal");
  }

  @Override
  public void showErrorView() {
    LogUtils.d(TAG, "state: error");
  }
}
