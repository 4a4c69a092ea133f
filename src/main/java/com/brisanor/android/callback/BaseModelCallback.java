/*
 * Generic result callback: getDataSuccess gets the value of type T, and getDataFail gets the
 * Throwable.
 */
package com.brisanor.android.callback;

public interface BaseModelCallback<T> {
    void getDataSuccess(T t);
    void getDataFail(Throwable throwable);
}
