/*
 * Hands out one Qiniu UploadManager, built from the upload address after
 * RetrofitClient.hostOverride has been applied. getInstance recomputes that address on every call
 * and replaces the instance when it differs from the address stored in url, so a host change takes
 * effect on the next call.
 */
package com.brisanor.android.util;

import com.brisanor.android.retrofit.RetrofitClient;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

import okhttp3.HttpUrl;

/**
 * 七牛上传：共用一个UploadManager。设置了api.host时上传发往那台主机，否则用七牛自己的上传域名
 */
public class QiniuUploadUtil {
    /**
     * 七牛的上传地址，只用来判断api.host是否把它改到了别的主机
     */
    private static final String QINIU_UPLOAD_URL = "https://upload.qiniup.com/";
    private static volatile QiniuUploadUtil instance;
    private final UploadManager uploadManager;
    /**
     * 建UploadManager时的上传地址；api.host改了就重建
     */
    private final String url;

    private QiniuUploadUtil() {
        Configuration.Builder builder = new Configuration.Builder();
        url = RetrofitClient.hostOverride(QINIU_UPLOAD_URL);
        if (!QINIU_UPLOAD_URL.equals(url)) {
            // Only an overridden address fixes the zone to that host and port, with HTTPS taken
            // from its scheme. For example, an http URL with no explicit port yields port 80 over
            // plain HTTP.
            HttpUrl host = HttpUrl.get(url);
            builder.zone(new FixedZone(new String[]{host.host() + ":" + host.port()}))
                    .useHttps(host.isHttps());
        }
        uploadManager = new UploadManager(builder.build());
    }

    public static QiniuUploadUtil getInstance() {
        String url = RetrofitClient.hostOverride(QINIU_UPLOAD_URL);
        if (instance == null || !instance.url.equals(url)) {
            synchronized (QiniuUploadUtil.class) {
                if (instance == null || !instance.url.equals(url)) {
                    instance = new QiniuUploadUtil();
                }
            }
        }
        return instance;
    }

    public UploadManager getUploadmanager() {
        return uploadManager;
    }
}
