/*
 * A Reactive Streams subscriber that ignores subscription, items and completion. On error it
 * prints the stack trace and logs a message for unknown-host, connection, HTTP and other IO
 * failures, while EOF, timeout and other errors are only printed.
 */
package com.brisanor.android.retrofit.convert;

import android.util.Log;

import java.io.EOFException;
import java.io.IOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import retrofit2.HttpException;

public class BaseSubscriber<T> implements Subscriber<T> {
    private static final String TAG = "BaseSubscriber";

    @Override
    public void onSubscribe(Subscription s) {

    }

    @Override
    public void onNext(T t) {

    }

    @Override
    public void onComplete() {


    }

    @Override
    public void onError(Throwable e) {
        // A null error is ignored, with nothing printed or logged.
        if(e==null){
            return;
        }
        e.printStackTrace();

        // Branch order matters: UnknownHostException, ConnectException and EOFException are all
        // IOException subclasses. They must be tested before the IOException branch, or they would
        // get its log line instead of their own handling.
        if (e instanceof UnknownHostException || e instanceof ConnectException) {

            Log.i(TAG, "onError: 网络异常:"+e.toString());
        } else if (e instanceof HttpException) { //HTTP错误
            Log.i(TAG, "onError: 网络异常:"+e.toString());
        } else if (e instanceof EOFException) {
        } else if (e instanceof IOException) {
            Log.i(TAG, "IOException e=" +e.toString() );
        } else if (e instanceof TimeoutException) {
        } else { //未知错误
        }
    }


}
