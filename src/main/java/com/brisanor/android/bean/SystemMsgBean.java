/*
 * The response is nested as code, then data, then list. Check that code is 200 and that data is
 * not null before reading the page of notices.
 */
package com.brisanor.android.bean;

import java.util.List;

/**
 * 系统通知列表的应答：code 为 200 时 data.list 是这一页的通知。
 */
public class SystemMsgBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Holds only the page's list, which is null if it was never filled.
     */
    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * 一条通知：createtime 为日期时间文字（DateUtils.string2Date 能解析的格式），message 为正文。
         */
        public static class ListBean {

            /**
             * Kept as text and converted to a date only when read.
             */
            private String createtime;
            private String message;

            public String getCreatetime() {
                return createtime;
            }

            public String getMessage() {
                return message;
            }
        }
    }
}
