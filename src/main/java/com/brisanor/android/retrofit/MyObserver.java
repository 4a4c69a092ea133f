/*
 * Wraps an RxJava observer with an optional progress dialog and a network check on error.
 * onSubscribe keeps the Disposable and, when the flag is set, shows a dialog on the activity
 * returned by BaseApplication.getActivity(). onError and onComplete hide that dialog. On error, a
 * toast and the view's error state appear only when no network is connected. The field d is
 * assigned only in onSubscribe, so onError and onComplete rely on it having run first;
 * cancleRequest disposes a live request and hides the dialog.
 */
package com.brisanor.android.retrofit;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.brisanor.android.base.BaseApplication;
import com.brisanor.android.base.BaseContract;
import com.brisanor.android.util.LogUtils;
import com.brisanor.android.util.toast.ToastUtils;

import io.reactivex.disposables.Disposable;

public abstract class MyObserver<T> extends BaseObserver<T> {

    private BaseContract.View mView;
    private ProgressDialog dialog;
    private Disposable d;
    private boolean mShowDialog;

    public MyObserver(BaseContract.View mView, Boolean showDialog) {
        this.mView = mView;
        // Auto-unboxing here means a null showDialog throws NullPointerException.
        mShowDialog = showDialog;
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.d = d;
        // A dialog is created only when none is held, so a second onSubscribe reuses an existing
        // one.
        if (dialog == null&&mShowDialog) {
            dialog = new ProgressDialog(BaseApplication.getActivity());
            dialog.setMessage("正在加载中");
            dialog.show();
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        if (d.isDisposed()) {
            d.dispose();
        }

        hidDialog();
        // Without a view the error is only logged, with no toast and no error view.
        if (mView == null) {
            LogUtils.e("observer", "mView is null");
            return;
        }


        // Only the no-network case gives feedback; any other error ends after BaseObserver's
        // handling and hiding the dialog.
        if (!isConnected(BaseApplication.getActivity())) {
            ToastUtils.showToast(BaseApplication.getActivity(), "网络未连接");
            mView.showErrorView();
            return;
        }


    }



    @Override
    public void onComplete() {
        if (d.isDisposed()) {
            d.dispose();
        }
        hidDialog();
        super.onComplete();
    }

    public void hidDialog() {
        if (dialog != null&&mShowDialog) {
            dialog.dismiss();
        }
        // Always cleared so the next onSubscribe can build a fresh dialog.
        dialog = null;
    }

    /**
     * 判断是否有网络连接
     *
     * @param context 上下文
     */
    public static boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no active network, which counts as not
        // connected.
        if (info == null) {
            return false;
        }
        return info.isAvailable();
    }

    public void cancleRequest() {
        // The guard skips requests already disposed or never subscribed, and the dialog is hidden
        // only when a live request was cancelled.
        if (d != null && !d.isDisposed()) {
            d.dispose();//取消注册，以免内存泄露
            hidDialog();
        }

    }
}
