/*
 * One discovery-page article. Its identity and content are read-only. viewNum, likeNum and isLike
 * have setters, so counts can be changed in place after a view or a like.
 */
package com.brisanor.android.bean;

/**
 * 发现页的一篇文章（资讯、公告、教程）。created 为毫秒时间戳；isLike 为 1 表示已点赞，0 表示未点赞。
 */
public class FindBean {

    private int id;
    private String title;
    private String author;
    /**
     * Epoch milliseconds held as a long.
     */
    private long created;
    private String banner;
    private String content;
    private int viewNum;
    private int likeNum;
    /**
     * Kept apart from likeNum, so changing one leaves the other as it is. A like toggle has to
     * update both, for example isLike from 0 to 1 together with likeNum from 5 to 6.
     */
    private int isLike;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAuthor() {
        return author;
    }

    public long getCreated() {
        return created;
    }

    public String getBanner() {
        return banner;
    }

    public String getContent() {
        return content;
    }

    public int getViewNum() {
        return viewNum;
    }

    public void setViewNum(int viewNum) {
        this.viewNum = viewNum;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }
}
