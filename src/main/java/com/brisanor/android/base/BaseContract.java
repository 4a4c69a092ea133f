package com.brisanor.android.base;

/**
 * @title 通用p层接口
 */

public interface BaseContract {

  interface View {
    /**
     * 显示错误信息
     * @param msg
     */
    void showError(String msg);

    /**
     * 显示空布局
     * @param  resId
     */
    void showEmpty(int resId);

    /**
     * 显示正常布局
     */
    void showNormal();

    /**
     * 重新加载
     */
    void reload();

    /**
     * Shows the error layout. The Refresh base classes wire its reload button to reload().
     */
    void showErrorView();

  }

  public interface Presenter<V extends View> {
    /**
     * 绑定view，一般在初始化中调用该方法
     * @param view view
     */
    void attachView(V view);

    /**
     * 断开view引用，在onDestroy()中调用
     */
    void detachView();
  }
}
