/*
 * Static helper that prepares the X5 browser core for the process. init stores the context and
 * applies the SDK options, then registers a download and install listener and starts
 * initX5Environment. mInit records whether the core is ready, and the init and listener callbacks
 * set or clear it. When the core is not ready and no download is running, a network callback is
 * registered, and each available network triggers initFinish, which starts a download. init must
 * run with a non-null context before initFinish or initNetWorkCallBack, since both use mContext.
 */
package com.brisanor.android.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.NetworkRequest;

import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsDownloader;
import com.tencent.smtt.sdk.TbsListener;

import java.util.HashMap;

public class TbsUtil {

    /**
     * Set only by init; initFinish and initNetWorkCallBack read it.
     */
    private static Context mContext;
    /**
     * Written from SDK callbacks: onViewInitFinished sets it to isX5 and onInstallFinish to
     * whether the result is 200. A download result other than 100 clears it.
     */
    private static boolean mInit;
    /**
     * Non-null once initNetWorkCallBack has run, so the callback is registered at most once per
     * process.
     */
    private static NetworkCallbackImpl networkCallback;
    public static final String TAG = "QbSdk";

    /**
     * 初始化tbs内核
     */
    public static void init(Context context) {
        if (context == null) {
            LogUtils.e(TAG, "init fail");
            return;
        }
        mContext = context;
        //非wifi条件下允许下载X5内核
        resetSdk(context);
        // The listener is registered before initX5Environment so results of a download started
        // during init are caught.
        QbSdk.setTbsListener(new TbsListener() {
            @Override
            public void onDownloadFinish(int result) {
                LogUtils.d(TAG, "download finish" + result);
                // Only result 100 leaves mInit unchanged; any other clears it and falls back to
                // retrying when a network becomes available.
                if(result!=100){
                    TbsUtil.mInit = false;
                    initNetWorkCallBack();
                }
            }

            @Override
            public void onInstallFinish(int result) {
                if (result==200){
                    mInit=true;
                }else {
                    mInit=false;
                }
                LogUtils.d(TAG, "install finish" + result);
            }

            @Override
            public void onDownloadProgress(int progress) {
                LogUtils.d(TAG, "progress" + progress);
            }
        });
        QbSdk.initX5Environment(context, new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
                LogUtils.d(TAG, " onCoreInitFinished ");
            }
            /**
             * 预加载 x5 内核
             */
            @Override
            public void onViewInitFinished(boolean isX5) {
                LogUtils.d(TAG, " onViewInitFinished is " + isX5+"内核加载");
                TbsUtil.mInit = isX5;
                LogUtils.e(TAG, "加载内核是否成功:" + isX5);

                LogUtils.e(TAG, "init:"+(!mInit)+"--isNeedDownload:"+TbsDownloader.needDownload(context, false)+"--isDownload:"+(TbsDownloader.isDownloading()==false));
                // If the core did not load and nothing is downloading, the SDK is reset and the
                // retry waits for a network.
                if (!mInit && !TbsDownloader.isDownloading()) {
                    QbSdk.reset(mContext);
                    initNetWorkCallBack();
                }
            }
        });
    }

    /**
     * init calls this first so these options are set before initX5Environment runs.
     */
    private static void resetSdk(Context context) {
        HashMap<String, Object> map = new HashMap<>();
        //使用多进程dexopt优化方案
        map.put("use_speedy_classloader", true);
        //开启dex2oat
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);

        QbSdk.setDownloadWithoutWifi(true);// 流量环境下，是否允许下载或更新X5内核
        QbSdk.disableAutoCreateX5Webview();// 在调用TBS初始化、创建WebView之前进行如下配置
        // These three calls tell the SDK not to read the Android ID, subscriber ID or device ID.
        QbSdk.canGetAndroidId(false);
        QbSdk.canGetSubscriberId(false);
        QbSdk.canGetDeviceId(false);
    }



    /**
     * 判断X5内核是否有加载初始化失败
     * true 已加载好了X5内核  false 内核初始化失败或者正在重新下载
     */
    public static boolean initFinish() {
        // Starts a download only when the core is not ready and none is running. The returned
        // value is the state before that download, which changes mInit only through later listener
        // callbacks.
        if (!mInit) {
            if (!TbsDownloader.isDownloading()) {
                LogUtils.d(TAG, "start download");
                TbsDownloader.startDownload(mContext);
            }
        }
        return mInit;
    }

    //判断是否是wifi
    private static boolean isWifi(Context context) {
        // Returns false when there is no active network and for any connection type other than
        // Wi-Fi.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = cm.getActiveNetworkInfo();
        return activeNetInfo != null && activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI;
    }



    /**
     * Only static members exist, so instances are not allowed.
     */
    private TbsUtil() {

    }

    public static void initNetWorkCallBack() {
        // networkCallback is assigned even when connectivityManager is null, so registration is
        // not attempted again in that case.
        if (networkCallback == null) {
            networkCallback = new NetworkCallbackImpl();
            NetworkRequest request = new NetworkRequest.Builder().build();
            ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager!=null) {
                connectivityManager.registerNetworkCallback(request, networkCallback);
            }
        }
    }

    /**
     * onAvailable runs for each network that becomes available and asks initFinish to start a
     * download if the core is still not ready. onLost only defers to the default.
     */
    public static class NetworkCallbackImpl extends ConnectivityManager.NetworkCallback{
        @Override
        public void onAvailable(Network network) {
            super.onAvailable(network);
            initFinish();
            LogUtils.d(TAG, "onAvailable: 网络已连接");
        }

        @Override
        public void onLost(Network network) {
            super.onLost(network);
        }
    }
}
