/*
 * The class has no getters, so the parsed data is read only through toString.
 */
package com.brisanor.android.bean;

import java.util.List;

/**
 * 云手机平台返回的手机列表：总数 count 和每台手机的 phone_id、phone_name、status。
 * 测试页把 toString 的结果原样显示出来。
 */
public class PhoneList {

    private int count;
    private List<Phone> phones;

    @Override
    public String toString() {
        // phones is printed by List.toString, which calls Phone.toString on each element, for
        // example PhoneList{count=1, phones=[Phone{phone_id='a', phone_name='b', status=0}]}. A
        // null list prints as null.
        return "PhoneList{" +
                "count=" + count +
                ", phones=" + phones +
                '}';
    }

    public static class Phone {

        /**
         * Named in snake_case to match the response keys listed above.
         */
        private String phone_id;
        private String phone_name;
        private int status;

        @Override
        public String toString() {
            return "Phone{" +
                    "phone_id='" + phone_id + '\'' +
                    ", phone_name='" + phone_name + '\'' +
                    ", status=" + status +
                    '}';
        }
    }
}
