/*
 * Standalone device helpers: hiding the keyboard, checking whether an activity is still usable,
 * clipboard read and write, device and Wi-Fi identifiers, and listing user-installed apps as
 * FileInfo entries. The identifier methods return "" rather than null when nothing can be read.
 * The app list reads through BaseApplication's application context.
 */
package com.brisanor.android.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.brisanor.android.base.BaseApplication;
import com.brisanor.android.bean.FileInfo;
import com.brisanor.android.util.toast.ToastUtils;

import java.io.File;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SystemUtil {

    public static void hideSoftInput(Activity activity) {
        View view = activity.getCurrentFocus();
        // With no focused view, the decor view's window token is used, which still identifies the
        // activity window.
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * True when the activity is gone or finishing, so no dialog or view work should start on it.
     */
    public static boolean isDestroy(Activity activity) {
        // A null activity short-circuits before either call, so null counts as destroyed.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * Puts the text on the clipboard and tells the user.
     */
    public static void copy(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
        ToastUtils.showToast(context, "已复制到剪贴板");
    }

    /**
     * The clipboard's first text; "" when it holds none.
     */
    public static String getClipboardContent(Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = cm.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) {
            return "";
        }
        // coerceToText also turns a URI or intent item into text, so non-text clips still yield a
        // string.
        CharSequence text = clip.getItemAt(0).coerceToText(context);
        return text == null ? "" : text.toString();
    }

    /**
     * The device's id. Apps may no longer read the IMEI, so this is the ANDROID_ID.
     */
    public static String getIMEI(Context context) {
        // On newer systems ANDROID_ID is scoped to the app's signing key and user, and it changes
        // after a factory reset.
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /**
     * The Wi-Fi interface's MAC address, e.g. 02:00:00:00:00:00; "" when it cannot be read.
     */
    public static String getMacAddress(Context context) {
        try {
            // Only the interface named wlan0 with a hardware address is used, and the first match
            // returns.
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] mac = nif.getHardwareAddress();
                if (!"wlan0".equalsIgnoreCase(nif.getName()) || mac == null) {
                    continue;
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    // Each byte gives two upper-case digits and a colon, with negative bytes
                    // printed unsigned, so -1 prints as FF. The trailing colon is then removed, so
                    // six bytes give 17 characters.
                    sb.append(String.format("%02X:", b));
                }
                if (sb.length() > 0) {
                    sb.deleteCharAt(sb.length() - 1);
                }
                return sb.toString();
            }
        } catch (Exception e) {
            // Any failure while listing interfaces is logged and gives "".
            LogUtils.e("SystemUtil", "mac: " + e);
        }
        return "";
    }

    /**
     * The APKs of the apps the user installed (system apps left out), for sending to a phone.
     */
    public static List<FileInfo> getInstalledAPK() {
        PackageManager pm = BaseApplication.appContext.getPackageManager();
        List<FileInfo> list = new ArrayList<>();
        for (PackageInfo info : pm.getInstalledPackages(0)) {
            ApplicationInfo app = info.applicationInfo;
            // Apps flagged FLAG_SYSTEM are skipped, including updated system apps that keep the
            // flag, as are entries with no source path.
            if (app == null || (app.flags & ApplicationInfo.FLAG_SYSTEM) != 0 || app.sourceDir == null) {
                continue;
            }
            File apk = new File(app.sourceDir);
            FileInfo fileInfo = new FileInfo();
            fileInfo.setFileName(String.valueOf(app.loadLabel(pm)));
            fileInfo.setFileSize(apk.length());
            // The date is the package's last install or update time, not the apk file's
            // modification time.
            fileInfo.setUpdateDate(info.lastUpdateTime);
            fileInfo.setIcon(app.loadIcon(pm));
            fileInfo.setFileLocalPath(app.sourceDir);
            list.add(fileInfo);
        }
        return list;
    }
}
