/*
 * A category: a title plus its goods.
 */
package com.brisanor.android.bean;

import java.util.List;

/**
 * 备份页的一类服务：标题和这一类下的商品。商品与会员价格同一形状（goodsName、goodsDesc、
 * goodsIcon、isFree 等），见 VIPPriceBean。
 */
public class ServerBean {

    private String title;
    private List<ListBean> list;

    public String getTitle() {
        return title;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Adds nothing to VIPPriceBean; it only gives these goods their own type name.
     */
    public static class ListBean extends VIPPriceBean {
    }
}
