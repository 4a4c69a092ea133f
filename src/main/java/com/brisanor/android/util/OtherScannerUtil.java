/*
 * Runs one MediaStore Files query on the external volume, filtered by path suffix in apk mode or
 * by media type none otherwise. Each row that is still a regular file becomes a FileInfo with
 * name, size, modification time and absolute path, plus the package icon in apk mode. A query
 * failure is logged, and the list collected up to that point, possibly empty, still reaches the
 * callback.
 */
package com.brisanor.android.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.brisanor.android.bean.FileInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 在子线程中从媒体库查找本机存储上的文件，找完后在主线程回调。
 * type为11时找安装包（.apk），其它值找图片、音频、视频以外的文件。
 */
public class OtherScannerUtil {
    private static final String TAG = "OtherScannerUtil";
    private static final int TYPE_APK = 11;
    private final Context mContext;
    private final int mType;

    public interface OtherFileScannerCallBack {
        /**
         * @return 返回值未使用
         */
        boolean otherScannerComplete(List<FileInfo> fileInfos);
    }

    public OtherScannerUtil(Context context, int type) {
        // Stores the application context rather than the caller's, so the scanner itself holds no
        // activity reference.
        mContext = context.getApplicationContext();
        mType = type;
    }

    public void getOtherFromLocal(OtherFileScannerCallBack callBack) {
        // The handler is bound to the main looper, so the callback runs on the main thread
        // whichever thread called this.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            List<FileInfo> files = scan();
            mainHandler.post(() -> callBack.otherScannerComplete(files));
        }, TAG).start();
    }

    private List<FileInfo> scan() {
        List<FileInfo> list = new ArrayList<>();
        Uri uri = MediaStore.Files.getContentUri("external");
        String[] projection = {MediaStore.Files.FileColumns.DATA};
        String selection;
        String[] args;
        if (mType == TYPE_APK) {
            selection = MediaStore.Files.FileColumns.DATA + " LIKE ?";
            args = new String[]{"%.apk"};
        } else {
            selection = MediaStore.Files.FileColumns.MEDIA_TYPE + "=?";
            args = new String[]{String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_NONE)};
        }
        try (Cursor cursor = mContext.getContentResolver().query(uri, projection, selection, args, null)) {
            // A null cursor ends the loop at once, and the empty list is returned.
            while (cursor != null && cursor.moveToNext()) {
                File file = new File(cursor.getString(0));
                // Rows whose path no longer exists on disk, or names a directory, are skipped.
                if (file.isFile()) {
                    list.add(toFileInfo(file));
                }
            }
        } catch (RuntimeException e) {
            LogUtils.e(TAG, "scan fail: " + e);
        }
        return list;
    }

    private FileInfo toFileInfo(File file) {
        FileInfo info = new FileInfo();
        info.setFileName(file.getName());
        info.setFileSize(file.length());
        info.setUpdateDate(file.lastModified());
        info.setFileLocalPath(file.getAbsolutePath());
        if (mType == TYPE_APK) {
            // 安装包显示其中应用的图标
            PackageManager pm = mContext.getPackageManager();
            PackageInfo packageInfo = pm.getPackageArchiveInfo(file.getAbsolutePath(), 0);
            if (packageInfo != null && packageInfo.applicationInfo != null) {
                ApplicationInfo app = packageInfo.applicationInfo;
                // Points sourceDir and publicSourceDir at the archive, so that loadIcon reads the
                // resources of this uninstalled file.
                app.sourceDir = file.getAbsolutePath();
                app.publicSourceDir = file.getAbsolutePath();
                info.setIcon(app.loadIcon(pm));
            }
        }
        return info;
    }
}
