/*
 * Read-only notice with an id, a type code, a count, a title and content, an image URL, an
 * adOpenWay code with its ad URL, and a remark; every field is private with a getter, and none has
 * a setter.
 */
package com.evdazo.model;

public class Notice {
    private long id;
    private int type;
    private int count;
    private String title;
    private String content;
    private String imgUrl;
    private int adOpenWay;
    private String adUrl;
    private String remark;

    public long getId() {
        return this.id;
    }

    public int getType() {
        return this.type;
    }

    public int getCount() {
        return this.count;
    }

    public String getTitle() {
        return this.title;
    }

    public String getContent() {
        return this.content;
    }

    public String getImgUrl() {
        return this.imgUrl;
    }

    public int getAdOpenWay() {
        return this.adOpenWay;
    }

    public String getAdUrl() {
        return this.adUrl;
    }

    public String getRemark() {
        return this.remark;
    }
}
