/*
 * Compares an online version with the app's own, asks for storage permission, and shows an update
 * dialog; confirming downloads the package on a background thread and hands it to the system
 * installer. Progress, success and failure are posted back through mainHandler, so the dialog's
 * views are only changed on the main thread. The dialog field is read by the buttons and download
 * callbacks when they run, so they act on the most recently built dialog.
 */
package com.brisanor.android.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.brisanor.android.BuildConfig;
import com.brisanor.android.R;
import com.brisanor.android.presenter.MainPresenter;
import com.brisanor.android.retrofit.RetrofitClient;
import com.brisanor.android.util.toast.ToastUtils;
import com.brisanor.android.widget.BaseDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 版本更新：线上版本比当前新时弹出更新说明，确认后下载安装包并打开系统安装。
 * 强制更新时不能关闭弹窗。
 */
public class UpdateManager {
    private static final String TAG = "UpdateManager";
    /**
     * 存储权限的请求码，授权后由页面再次调用Update
     */
    public static final int PERMISSION_REQUEST_CODE = 10001;
    private static final String APK_NAME = "update.apk";
    private final Context mContext;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private BaseDialog dialog;

    public UpdateManager(Context context) {
        mContext = context;
    }

    /**
     * @param forcedUpdate "1"或"true"为强制更新
     * @param presenter    调用方的presenter，弹窗期间不需要它
     */
    public void Update(String version, String forcedUpdate, String apkUrl, String desc, MainPresenter presenter) {
        // Nothing happens without a package URL, or when the online version is not strictly newer
        // than this build's VERSION_NAME.
        if (TextUtils.isEmpty(apkUrl) || !isNewer(version, BuildConfig.VERSION_NAME)) {
            return;
        }
        // Permission is checked only when the context is an Activity; with any other context the
        // dialog is shown directly.
        if (mContext instanceof Activity
                && !PermissionUtils.getExternalStoragePermissions((Activity) mContext, PERMISSION_REQUEST_CODE)) {
            return;
        }
        boolean forced = "1".equals(forcedUpdate) || "true".equalsIgnoreCase(forcedUpdate);
        showUpdateDialog(version, forced, apkUrl, desc);
    }

    /**
     * 按数字逐段比较版本号，如 1.10.0 比 1.9.3 新
     */
    static boolean isNewer(String online, String current) {
        if (TextUtils.isEmpty(online)) {
            return false;
        }
        // Splitting on runs of non-digits keeps only the numbers: "1.10.0" gives [1, 10, 0] and
        // "1.9.3" gives [1, 9, 3], so at index 1, 10 > 9 returns true.
        String[] a = online.split("\\D+");
        String[] b = current.split("\\D+");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            // Missing or empty parts count as 0, so "1.2" equals "1.2.0", and a leading letter as
            // in "v1.2" yields an empty first part that is read as 0.
            int x = i < a.length && !a[i].isEmpty() ? Integer.parseInt(a[i]) : 0;
            int y = i < b.length && !b[i].isEmpty() ? Integer.parseInt(b[i]) : 0;
            if (x != y) {
                return x > y;
            }
        }
        return false;
    }

    private void showUpdateDialog(String version, boolean forced, String apkUrl, String desc) {
        BaseDialog.Builder builder = new BaseDialog.Builder(mContext);
        dialog = builder.setView(R.layout.dialog_update)
                .addViewOnClick(R.id.tv_cancel, v -> dialog.dismissDialog())
                .build();
        TextView tvTitle = builder.findViewById(R.id.tv_title);
        TextView tvDesc = builder.findViewById(R.id.tv_desc);
        TextView tvOk = builder.findViewById(R.id.tv_ok);
        TextView tvCancel = builder.findViewById(R.id.tv_cancel);
        ProgressBar progressBar = builder.findViewById(R.id.progress_update);
        TextView tvProgress = builder.findViewById(R.id.tv_progress);
        tvTitle.setText(mContext.getString(R.string.update_title, version));
        tvDesc.setText(desc);
        // A forced update hides the cancel button and makes the dialog not cancelable from the
        // start.
        if (forced) {
            tvCancel.setVisibility(View.GONE);
            dialog.setCancelable(false);
        }
        tvOk.setOnClickListener(v -> {
            // Disabling OK stops a second tap from starting a parallel download, and the dialog
            // stays locked until the download ends either way.
            tvOk.setEnabled(false);
            tvCancel.setVisibility(View.GONE);
            dialog.setCancelable(false);
            progressBar.setVisibility(View.VISIBLE);
            tvProgress.setVisibility(View.VISIBLE);
            download(apkUrl, progressBar, tvProgress, () -> {
                // 失败后可重试；非强制更新可关闭
                tvOk.setEnabled(true);
                if (!forced) {
                    tvCancel.setVisibility(View.VISIBLE);
                    dialog.setCancelable(true);
                }
            });
        });
        dialog.show();
    }

    private void download(String apkUrl, ProgressBar progressBar, TextView tvProgress, Runnable onFail) {
        // getExternalFilesDir returns null when shared storage is unavailable; the package then
        // goes to the internal files directory. Every download overwrites the same update.apk.
        File dir = mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        File apk = new File(dir != null ? dir : mContext.getFilesDir(), APK_NAME);
        new Thread(() -> {
            Request request = new Request.Builder().url(RetrofitClient.hostOverride(apkUrl)).build();
            try (Response response = new OkHttpClient().newCall(request).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new IOException("http " + response.code());
                }
                // contentLength is -1 when the server sends no length; no progress is shown then.
                long total = body.contentLength();
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(apk)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        done += read;
                        if (total > 0) {
                            // done * 100 is computed in long before the cast: 3,000,000 of
                            // 12,000,000 bytes gives 25.
                            int progress = (int) (done * 100 / total);
                            mainHandler.post(() -> {
                                progressBar.setProgress(progress);
                                tvProgress.setText(progress + mContext.getString(R.string.update_version_sign));
                            });
                        }
                    }
                }
                // Both streams are closed before this runs, so the installer gets the complete
                // file.
                mainHandler.post(() -> {
                    dialog.dismissDialog();
                    install(apk);
                });
            } catch (IOException | RuntimeException e) {
                LogUtils.e(TAG, "download fail: " + e);
                mainHandler.post(() -> {
                    ToastUtils.showToast(mContext, R.string.update_fail);
                    onFail.run();
                });
            }
        }, TAG).start();
    }

    private void install(File apk) {
        // The authority must match a FileProvider declared for this package, or getUriForFile
        // throws.
        Uri uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", apk);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // Read permission lets the installer open the content URI; NEW_TASK is needed when the
        // context is not an Activity.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }
}
