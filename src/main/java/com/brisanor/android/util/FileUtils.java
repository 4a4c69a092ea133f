package com.brisanor.android.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;

public class FileUtils {
    private static final String TAG = "FileUtils";

    /**
     * The bytes behind a picked Uri; null when it cannot be read.
     */
    public static byte[] uriToByte(Uri uri, Context context) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return in == null ? null : readAll(in);
        } catch (IOException e) {
            LogUtils.e(TAG, "read " + uri + ": " + e);
            return null;
        }
    }

    /**
     * The bitmap as JPEG bytes.
     */
    public static byte[] uriToByte(Bitmap bitmap, Context context) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bos);
        return bos.toByteArray();
    }

    /**
     * The bytes of a file; null when it cannot be read.
     */
    public static byte[] readFromFile(File file) {
        try (InputStream in = new FileInputStream(file)) {
            return readAll(in);
        } catch (IOException e) {
            LogUtils.e(TAG, "read " + file + ": " + e);
            return null;
        }
    }

    /**
     * A file path for a Uri: the file itself for file:// and media with a path, otherwise a copy of
     * the content in the cache folder. null when the content cannot be read.
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        ContentResolver resolver = context.getContentResolver();
        String name = "picked_" + System.currentTimeMillis();
        try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int data = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (data >= 0 && cursor.getString(data) != null && new File(cursor.getString(data)).canRead()) {
                    return cursor.getString(data);
                }
                int display = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (display >= 0 && cursor.getString(display) != null) {
                    name = new File(cursor.getString(display)).getName();
                }
            }
        } catch (RuntimeException e) {
            LogUtils.e(TAG, "query " + uri + ": " + e);
        }
        File copy = new File(context.getCacheDir(), name);
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
            if (in == null) {
                return null;
            }
            out.write(readAll(in));
            return copy.getAbsolutePath();
        } catch (IOException e) {
            LogUtils.e(TAG, "copy " + uri + ": " + e);
            return null;
        }
    }

    /**
     * Creates the folder with its parents. type 0: path is the folder; otherwise path is a file
     * and its parent folder is created. True when the folder exists afterwards.
     */
    public static boolean createFolder(String path, int type) {
        File folder = type == 0 ? new File(path) : new File(path).getParentFile();
        return folder != null && (folder.isDirectory() || folder.mkdirs());
    }

    /**
     * A size in bytes for people, e.g. 1536 gives 1.50KB.
     */
    public static String formatFileSize(long size) {
        DecimalFormat df = new DecimalFormat("0.00");
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return df.format(size / 1024.0) + "KB";
        } else if (size < 1024 * 1024 * 1024) {
            return df.format(size / (1024.0 * 1024)) + "MB";
        }
        return df.format(size / (1024.0 * 1024 * 1024)) + "GB";
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            bos.write(buffer, 0, n);
        }
        return bos.toByteArray();
    }
}
