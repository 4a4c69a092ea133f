/*
 * Mutable model of one local file offered for upload, filled through its setters. Size and date
 * are kept raw as longs, and the icon is kept as a ready Drawable.
 */
package com.brisanor.android.bean;

import android.graphics.drawable.Drawable;

/**
 * 本机上一个可上传的文件（安装包等）。fileSize 为字节数，updateDate 为毫秒时间戳。
 * isCheck 是列表中的勾选状态。
 */
public class FileInfo {

    private String fileName;
    /**
     * A raw byte count held as a long, so sizes above 2 GB fit. For example, 1048576 is 1 MB.
     */
    private long fileSize;
    private long updateDate;
    private Drawable icon;
    private String fileLocalPath;
    /**
     * A public field that is written directly and through setCheck. There is no getter, so reads
     * go straight to the field.
     */
    public boolean isCheck;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public long getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(long updateDate) {
        this.updateDate = updateDate;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public String getFileLocalPath() {
        return fileLocalPath;
    }

    public void setFileLocalPath(String fileLocalPath) {
        this.fileLocalPath = fileLocalPath;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
