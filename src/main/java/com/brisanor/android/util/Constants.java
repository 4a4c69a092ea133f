package com.brisanor.android.util;

import android.os.Environment;

import com.brisanor.android.base.BaseApplication;

import java.io.File;

public class Constants {
    /**
     * Folder for the files the app saves to share (the invite poster), ending in a separator: the
     * app's own external files folder, which needs no storage permission.
     */
    public static final String PATH_ROOT = rootPath();

    private static String rootPath() {
        File dir = BaseApplication.appContext == null ? null : BaseApplication.appContext.getExternalFilesDir(null);
        if (dir == null) {
            dir = new File(Environment.getExternalStorageDirectory(), "brisanor");
        }
        return dir.getAbsolutePath() + File.separator;
    }
}
