/*
 * Holds one entry's values behind getters and setters that store and return them unchanged. Every
 * field is an int or a String, with no validation or derived value. Unset fields read as 0 or
 * null.
 */
package com.evdazo.model;

public class Launcher {
    /**
     * adOpenWay, status and type accept any int, because no setter restricts them to a set of
     * codes.
     */
    private int adOpenWay;
    private String adUrl;
    private String bannerName;
    private String bannerUrl;
    /**
     * id is an int here, while most id fields in the other classes are longs.
     */
    private int id;
    /**
     * showTime is an int with no unit fixed by this class, and negative values are accepted.
     */
    private int showTime;
    private int status;
    private int type;

    public int getAdOpenWay() {
        return this.adOpenWay;
    }

    public String getAdUrl() {
        return this.adUrl;
    }

    public String getBannerName() {
        return this.bannerName;
    }

    public String getBannerUrl() {
        return this.bannerUrl;
    }

    public int getId() {
        return this.id;
    }

    public int getShowTime() {
        return this.showTime;
    }

    public int getStatus() {
        return this.status;
    }

    public int getType() {
        return this.type;
    }

    public void setAdOpenWay(int adOpenWay) {
        this.adOpenWay = adOpenWay;
    }

    public void setAdUrl(String adUrl) {
        this.adUrl = adUrl;
    }

    public void setBannerName(String bannerName) {
        this.bannerName = bannerName;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setShowTime(int showTime) {
        this.showTime = showTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }
}
