/*
 * Turns DefaultObserver callbacks into upload callbacks: each value goes to upLoadSuccess, errors
 * go to upLoadFail, completion is ignored, and byte counts become a percentage for onProgress.
 */
package com.brisanor.android.retrofit;

import io.reactivex.observers.DefaultObserver;

/**
 * 专门用于回调上传进度的
 * @param <T>
 */
public abstract class UploadObserver<T> extends DefaultObserver<T> {

    public abstract void onProgress(int progress);

    public abstract void upLoadSuccess(T response);

    public abstract void upLoadFail(Throwable e);

    @Override
    public void onNext(T value) {
        upLoadSuccess(value);
    }

    @Override
    public void onError(Throwable e) {
        upLoadFail(e);
    }

    @Override
    public void onComplete() {

    }

    /**
     * For example, 500 of 1000 bytes gives 100*500*0.99/1000 = 49.5, truncated to 49, and 1000 of
     * 1000 gives 99.
     */
    public void onProgressChange(long bytesWritten, long contentLength) {
        //进度最多显示到99%
        int progress = (int) (100L * bytesWritten * 0.99 / contentLength);
        onProgress(progress);
    }
}
