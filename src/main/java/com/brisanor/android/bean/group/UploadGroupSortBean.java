package com.brisanor.android.bean.group;

/**
 * 上传分组排序时的一项：分组 id 和它在列表中的位置 sorted（从 0 起），
 * 整个列表转成 JSON 数组提交，例如 [{"id":3,"sorted":0},{"id":5,"sorted":1}]。
 */
public class UploadGroupSortBean {

    private int id;
    private int sorted;

    public void setId(int id) {
        this.id = id;
    }

    public void setSorted(int sorted) {
        this.sorted = sorted;
    }
}
