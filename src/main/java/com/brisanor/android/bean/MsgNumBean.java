/*
 * The response is nested as code, then data, then notice. A reader checks that code is 200 before
 * reading the count and the message from the innermost level.
 */
package com.brisanor.android.bean;

/**
 * 系统通知未读数的应答：code 为 200 时 data.notice 给出未读条数 read 和最新一条的文字 message。
 */
public class MsgNumBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Any level that was never filled is null, so check data and then notice before calling
     * getRead or getMessage.
     */
    public static class DataBean {

        private Notice notice;

        public Notice getNotice() {
            return notice;
        }

        public static class Notice {

            private int read;
            private String message;

            public int getRead() {
                return read;
            }

            public String getMessage() {
                return message;
            }
        }
    }
}
