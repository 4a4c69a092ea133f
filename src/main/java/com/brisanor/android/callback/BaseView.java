/*
 * Empty marker interface for views; TestContract.IView types it with its presenter.
 */
package com.brisanor.android.callback;

public interface BaseView<T> {
}
