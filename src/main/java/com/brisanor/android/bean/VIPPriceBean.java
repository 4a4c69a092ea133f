/*
 * Describes one item with pricing, display and sales fields, plus a selection flag. Every getter
 * and setter passes its value through untouched. No price is computed here from basePrice,
 * discount or agentPoint, so any such arithmetic happens in the callers. Three counts start at
 * explicit defaults, and isSelected is the only boolean field.
 */
package com.brisanor.android.bean;

public class VIPPriceBean {

    private String duration;
    private String goodsName;
    private long id;
    private int phoneLevel;
    /**
     * The amounts are doubles, so for example 0.1 + 0.2 gives 0.30000000000000004, and any
     * rounding for display has to happen where the values are used.
     */
    private double price;
    private int seconds;
    private int status;
    private String type;
    private double agentPoint;
    private double discount;
    private double basePrice;

    /**
     * Starts at 1, not 0, so an instance whose setBindNum is never called reports one binding.
     * maxNum and totalSales below are set to 0 explicitly, the same as Java's default.
     */
    private int bindNum = 1;
    private String goodsDesc;
    private String goodsGroup;
    private String goodsIcon;
    private String icon;
    /**
     * An int flag with no checking, like status and phoneLevel, so any integer can be stored.
     */
    private int isFree;
    private int maxNum = 0;
    private String onColor;
    private String onIcon;
    private int totalSales = 0;

    /**
     * The field is named isSelected, but its accessors are isSelected() and setSelected(), so
     * under JavaBeans naming rules the property is called selected.
     */
    private boolean isSelected;

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getPhoneLevel() {
        return phoneLevel;
    }

    public void setPhoneLevel(int phoneLevel) {
        this.phoneLevel = phoneLevel;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getSeconds() {
        return seconds;
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public double getAgentPoint() {
        return agentPoint;
    }

    public void setAgentPoint(double agentPoint) {
        this.agentPoint = agentPoint;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public double getBasePrice() {
        return basePrice;
    }

    public void setBasePrice(double basePrice) {
        this.basePrice = basePrice;
    }

    public String getGoodsDesc() {
        return goodsDesc;
    }

    public void setGoodsDesc(String goodsDesc) {
        this.goodsDesc = goodsDesc;
    }

    public String getGoodsGroup() {
        return goodsGroup;
    }

    public void setGoodsGroup(String goodsGroup) {
        this.goodsGroup = goodsGroup;
    }

    public String getGoodsIcon() {
        return goodsIcon;
    }

    public void setGoodsIcon(String goodsIcon) {
        this.goodsIcon = goodsIcon;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getIsFree() {
        return isFree;
    }

    public void setIsFree(int isFree) {
        this.isFree = isFree;
    }

    public String getOnColor() {
        return onColor;
    }

    public void setOnColor(String onColor) {
        this.onColor = onColor;
    }

    public String getOnIcon() {
        return onIcon;
    }

    public void setOnIcon(String onIcon) {
        this.onIcon = onIcon;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * No this. prefix is needed because the parameter is named selected and does not shadow the
     * field isSelected.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getBindNum() {
        return bindNum;
    }

    public void setBindNum(int bindNum) {
        this.bindNum = bindNum;
    }

    public int getMaxNum() {
        return maxNum;
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    public int getTotalSales() {
        return totalSales;
    }

    public void setTotalSales(int totalSales) {
        this.totalSales = totalSales;
    }
}
