/*
 * Unchecked exception that carries only a message, so throwers need not declare it.
 */
package com.brisanor.android.retrofit.convert;

/**
 * 自定义异常
 */
public class ApiException extends RuntimeException {

    public ApiException(String msg) {
        super(msg);
    }
}
