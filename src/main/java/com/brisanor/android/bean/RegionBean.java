/*
 * The constructor turns three display strings into three Region objects. The class offers no
 * setters, so a chosen region is fixed once it is built.
 */
package com.brisanor.android.bean;

/**
 * 用户选定的地区：省、市、区县各一项，label 为显示的名称。
 * 以 JSON 存入用户资料的 region 字段，例如
 * {"province":{"label":"广东省"},"city":{"label":"广州市"},"area":{"label":"天河区"}}。
 */
public class RegionBean {

    private Region province;
    private Region city;
    private Region area;

    /**
     * Each argument becomes a new Region even when it is null. province, city and area are
     * therefore never null, though a label may be.
     */
    public RegionBean(String province, String city, String area) {
        this.province = new Region(province);
        this.city = new Region(city);
        this.area = new Region(area);
    }

    public Region getProvince() {
        return province;
    }

    public Region getCity() {
        return city;
    }

    public Region getArea() {
        return area;
    }

    /**
     * Wraps one name under the key label, which gives the nested shape shown above.
     */
    public static class Region {

        private String label;

        public Region(String label) {
            this.label = label;
        }

        public String getLabel() {
            return label;
        }
    }
}
