/*
 * Read-only feed item with a type code, text content, a creation time stored as a long, and full
 * and thumbnail image URLs.
 */
package com.evdazo.model;

public class FeedInfo {
    private int type;
    private String content;
    private long createTime;
    private String imgUrl;
    private String thumbImgUrl;

    public int getType() {
        return this.type;
    }

    public String getContent() {
        return this.content;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public String getImgUrl() {
        return this.imgUrl;
    }

    public String getThumbImgUrl() {
        return this.thumbImgUrl;
    }
}
