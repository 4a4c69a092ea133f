/*
 * Empty marker interface that presenters such as TestContract.IPresenter extend.
 */
package com.brisanor.android.callback;

public interface BasePresenter {
}
