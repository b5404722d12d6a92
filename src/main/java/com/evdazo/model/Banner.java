/*
 * Read-only banner holding a name, an image URL, an ad URL and an integer adOpenWay code.
 */
package com.evdazo.model;

public class Banner {
    private String bannerName;
    private String bannerUrl;
    private int adOpenWay;
    private String adUrl;

    public String getBannerName() {
        return this.bannerName;
    }

    public String getBannerUrl() {
        return this.bannerUrl;
    }

    public int getAdOpenWay() {
        return this.adOpenWay;
    }

    public String getAdUrl() {
        return this.adUrl;
    }
}
