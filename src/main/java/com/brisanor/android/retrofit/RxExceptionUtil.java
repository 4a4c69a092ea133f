/*
 * Maps a failed request to one fixed user message chosen by the type of the exception.
 */
package com.brisanor.android.retrofit;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * Turns a request error into the text shown to the user.
 */
public class RxExceptionUtil {

    /**
     * The checks run in order and stop at the first match. UnknownHostException and
     * ConnectException share one message. An HttpException puts its status code, e.g. 502, in the
     * brackets. Null and any other type get the last message.
     */
    public static String exceptionHandler(Throwable e) {
        if (e instanceof UnknownHostException || e instanceof ConnectException) {
            return "网络不可用，请检查网络连接";
        } else if (e instanceof SocketTimeoutException) {
            return "网络连接超时，请稍后再试";
        } else if (e instanceof HttpException) {
            return "服务器异常(" + ((HttpException) e).code() + ")，请稍后再试";
        } else if (e instanceof JsonParseException) {
            return "数据解析错误";
        }
        return "未知错误";
    }
}
