/*
 * Holds one item's values, including two lists of Strings, behind getters and setters that neither
 * validate nor derive anything. Setters store their argument as given and getters return the
 * stored value. The numeric fields start at 0, and the String and List fields start at null.
 * Because the list fields hold the caller's reference, a list passed to a setter stays shared with
 * the caller afterwards.
 */
package com.evdazo.model;

import java.util.List;

public class Goods {
    /**
     * countDown is stored apart from openTime and createTime, and nothing here derives one from
     * another. A caller that changes openTime must also set countDown itself if the two should
     * agree.
     */
    private long countDown;
    private long createTime;
    private String description;
    private String goodsIcon;
    private long goodsId;
    private String goodsName;
    private long id;
    /**
     * The setter stores the caller's list reference and the getter returns that same reference, so
     * a change made through either side shows on the other. null is accepted and returned as is.
     */
    private List<String> imageList;
    private String intro;
    private String luckUserAddress;
    private int luckUserCount;
    private String luckUserHeading;
    private long luckUserId;
    private String luckUserName;
    private long openTime;
    private int periods;
    private int region;
    private int status;
    /**
     * No relation between totalStock and usableStock is enforced, so usableStock can be set above
     * totalStock or below zero.
     */
    private int totalStock;
    private String treasureNo;
    /**
     * Held apart from the single treasureNo String, and the class does not keep the two in step.
     * Like imageList, it is stored and returned by reference without a copy.
     */
    private List<String> treasureNoList;
    private int usableStock;

    public long getCountDown() {
        return this.countDown;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public String getDescription() {
        return this.description;
    }

    public String getGoodsIcon() {
        return this.goodsIcon;
    }

    public long getGoodsId() {
        return this.goodsId;
    }

    public String getGoodsName() {
        return this.goodsName;
    }

    public long getId() {
        return this.id;
    }

    public List<String> getImageList() {
        return this.imageList;
    }

    public String getIntro() {
        return this.intro;
    }

    public String getLuckUserAddress() {
        return this.luckUserAddress;
    }

    public int getLuckUserCount() {
        return this.luckUserCount;
    }

    public String getLuckUserHeading() {
        return this.luckUserHeading;
    }

    public long getLuckUserId() {
        return this.luckUserId;
    }

    public String getLuckUserName() {
        return this.luckUserName;
    }

    public long getOpenTime() {
        return this.openTime;
    }

    public int getPeriods() {
        return this.periods;
    }

    public int getRegion() {
        return this.region;
    }

    public int getStatus() {
        return this.status;
    }

    public int getTotalStock() {
        return this.totalStock;
    }

    public String getTreasureNo() {
        return this.treasureNo;
    }

    public List<String> getTreasureNoList() {
        return this.treasureNoList;
    }

    public int getUsableStock() {
        return this.usableStock;
    }

    public void setCountDown(long countDown) {
        this.countDown = countDown;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGoodsIcon(String goodsIcon) {
        this.goodsIcon = goodsIcon;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setLuckUserAddress(String luckUserAddress) {
        this.luckUserAddress = luckUserAddress;
    }

    public void setLuckUserCount(int luckUserCount) {
        this.luckUserCount = luckUserCount;
    }

    public void setLuckUserHeading(String luckUserHeading) {
        this.luckUserHeading = luckUserHeading;
    }

    public void setLuckUserId(long luckUserId) {
        this.luckUserId = luckUserId;
    }

    public void setLuckUserName(String luckUserName) {
        this.luckUserName = luckUserName;
    }

    public void setOpenTime(long openTime) {
        this.openTime = openTime;
    }

    public void setPeriods(int periods) {
        this.periods = periods;
    }

    public void setRegion(int region) {
        this.region = region;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotalStock(int totalStock) {
        this.totalStock = totalStock;
    }

    public void setTreasureNo(String treasureNo) {
        this.treasureNo = treasureNo;
    }

    public void setTreasureNoList(List<String> treasureNoList) {
        this.treasureNoList = treasureNoList;
    }

    public void setUsableStock(int usableStock) {
        this.usableStock = usableStock;
    }
}
