/*
 * Wraps one string, data, passed through its getter and setter unchanged.
 */
package com.brisanor.android.bean;

public class OrderStrBean {

    String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }


}
