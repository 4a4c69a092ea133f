package com.brisanor.android.base;

/**
 * Base of the presenters: holds the view they report to.
 */
public class BasePresenter<V extends BaseContract.View> implements BaseContract.Presenter<V> {
  private V mView;

  @Override
  public void attachView(V view) {
    mView = view;
  }

  @Override
  public void detachView() {
    mView = null;
  }

  /**
   * The attached view; null after detachView.
   */
  public V getView() {
    return mView;
  }
}
