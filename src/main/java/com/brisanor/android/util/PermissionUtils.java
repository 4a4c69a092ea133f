/*
 * Checks a set of runtime permissions and asks only for the missing ones. The get methods return
 * true at once when everything is already held. Otherwise the answer arrives later through the
 * activity, which must pass it to onRequestPermissionsResult together with its callbacks. That
 * method reports in a fixed order: the general callback, then the granted list, then the denied
 * list, then the denied ones that can now be enabled only in settings.
 */
package com.brisanor.android.util;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限：检查并申请，结果经onRequestPermissionsResult分发给OnRequestPermissionsResultCallbacks
 */
public class PermissionUtils {

    public interface OnRequestPermissionsResultCallbacks {
        /**
         * 每次申请有结果时先调用
         */
        void onPermissionsCallBack(int requestCode);

        /**
         * 被拒绝且勾选了不再询问的权限，只能到设置页开启
         */
        void onShouldShowRationale(List<String> deniedPermission, int requestCode);

        void onPermissionsGranted(int requestCode, List<String> perms, boolean isAllGranted);

        void onPermissionsDenied(int requestCode, List<String> perms, boolean isAllDenied);
    }

    /**
     * 拍照和选图：相机与存储
     */
    public static boolean getCameraPermissions(Activity activity, int requestCode) {
        List<String> perms = storagePermissions();
        // Camera goes to index 0, ahead of the storage entries, and phone state is placed the same
        // way in getPayPermissions.
        perms.add(0, Manifest.permission.CAMERA);
        return requestIfNeeded(activity, requestCode, perms);
    }

    public static boolean getExternalStoragePermissions(Activity activity, int requestCode) {
        // On Android 13 and above the list is empty, so this returns true without asking.
        return requestIfNeeded(activity, requestCode, storagePermissions());
    }

    /**
     * 支付宝支付需要的手机状态与存储
     */
    public static boolean getPayPermissions(Activity activity, int requestCode) {
        List<String> perms = storagePermissions();
        perms.add(0, Manifest.permission.READ_PHONE_STATE);
        return requestIfNeeded(activity, requestCode, perms);
    }

    /**
     * Android 13起读写外部存储的权限不再授予，选图与应用目录读写也不需要它
     */
    private static List<String> storagePermissions() {
        List<String> perms = new ArrayList<>();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            perms.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            perms.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        return perms;
    }

    /**
     * @return 全部已授予时返回true；否则申请未授予的，结果稍后回调，返回false
     */
    private static boolean requestIfNeeded(Activity activity, int requestCode, List<String> perms) {
        // The same requestCode is used to match the later answer in onRequestPermissionsResult.
        List<String> denied = new ArrayList<>();
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(activity, perm) != PackageManager.PERMISSION_GRANTED) {
                denied.add(perm);
            }
        }
        if (denied.isEmpty()) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, denied.toArray(new String[0]), requestCode);
        return false;
    }

    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions,
                                                  int[] grantResults, OnRequestPermissionsResultCallbacks callbacks) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        // Bounding by both lengths handles arrays of different size. A cancelled request can
        // deliver empty arrays, and then only onPermissionsCallBack fires.
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
            }
        }
        callbacks.onPermissionsCallBack(requestCode);
        if (!granted.isEmpty()) {
            // isAllGranted is true only when nothing was denied. For example, camera granted and
            // storage denied gives false here, and isAllDenied is also false below.
            callbacks.onPermissionsGranted(requestCode, granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            callbacks.onPermissionsDenied(requestCode, denied, granted.isEmpty());
            List<String> neverAsk = new ArrayList<>();
            for (String perm : denied) {
                // After a denial, a false rationale flag means the system will not show the dialog
                // again, so those permissions are passed to onShouldShowRationale.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, perm)) {
                    neverAsk.add(perm);
                }
            }
            if (!neverAsk.isEmpty()) {
                callbacks.onShouldShowRationale(neverAsk, requestCode);
            }
        }
    }

    /**
     * 打开本应用的系统设置详情页
     */
    public static void startApplicationDetailsSettings(Activity activity, int requestCode) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivityForResult(intent, requestCode);
    }
}
