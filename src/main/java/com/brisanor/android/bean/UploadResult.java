/*
 * Reply to an upload, read through one getter. The caller compares getCode() with 200.
 */
package com.brisanor.android.bean;

/**
 * 向云手机上传文件的应答，code 为 200 表示成功。
 */
public class UploadResult {

    private int code;

    public int getCode() {
        return code;
    }
}
