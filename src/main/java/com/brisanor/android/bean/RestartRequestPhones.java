/*
 * Holds a phone_id and a property string, read and written unchecked. The snake_case field and
 * accessor names are kept as declared, for example getPhone_id.
 */
package com.brisanor.android.bean;

public class RestartRequestPhones {
    private String phone_id;
    private String property;

    public String getPhone_id() {
        return phone_id;
    }

    public void setPhone_id(String phone_id) {
        this.phone_id = phone_id;
    }

    public String getProperty() {
        return property;
    }

    public void setProperty(String property) {
        this.property = property;
    }
}
