/*
 * Wraps a single image URL string, readable through its getter only.
 */
package com.evdazo.model;

public class BillShowImage {
    private String imgUrl;

    public String getImgUrl() {
        return this.imgUrl;
    }
}
