/*
 * Data holder for one bill-show record, made of private fields with plain get/set pairs and no
 * checks or logic. Each getter returns exactly what the last setter stored, or the Java default
 * (null or 0) if that setter never ran.
 */
package com.evdazo.model;

import java.util.List;

/**
 * 晒单分享实体
 */

public class BillShowDetail {

    private String content;//内容

    private long dCreateTime;//详细记录的创建时间

    private long dId;//详细对象的id

    /**
     * Null until setDisplayImages runs. Because the setter stores the caller's list reference,
     * later changes to that list show through getDisplayImages.
     */
    private List<BillShowImage> displayImages;//晒图片实体集合

    private String goodsIcon;//商品图片路径

    private String goodsName;//商品名称

    private long goodsOpenRecordsId;//商品揭晓记录id

    private long goodsReleaseId;

    /**
     * Held as an int, unlike the long ids around it, so values above 2,147,483,647 cannot be
     * stored. The same holds for lotteryPeriod, totalNum, userBuyNum and userCount.
     */
    private int goodsReleasePeriod;//商品期号

    private long lotteryNo;//幸运号码

    private int lotteryPeriod;//揭晓时期

    private long openTime;//揭晓时间

    private long orderId;//订单id

    private long sellTime;//售卖时间

    private int totalNum;//总需人次

    private long treasureNo;//云购码

    private int userBuyNum;//用户所购买的份数

    private int userCount;//用户参与次数

    private String userHeading;//用户头像

    private long userId;//用户id

    private String userName;//用户名

    private long gCreateTime;//晒单表的记录创建时间

    public String getContent() {
        return content;
    }

    /**
     * The accessors keep the field's lowercase first letter after "get" or "set" (getdId,
     * getdCreateTime, getgCreateTime). Any code that finds properties by accessor name must use
     * these exact spellings.
     */
    public long getdCreateTime() {
        return dCreateTime;
    }

    public long getdId() {
        return dId;
    }

    public List<BillShowImage> getDisplayImages() {
        return displayImages;
    }

    public String getGoodsIcon() {
        return goodsIcon;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public long getGoodsOpenRecordsId() {
        return goodsOpenRecordsId;
    }

    public long getGoodsReleaseId() {
        return goodsReleaseId;
    }

    public int getGoodsReleasePeriod() {
        return goodsReleasePeriod;
    }

    public long getLotteryNo() {
        return lotteryNo;
    }


    public int getLotteryPeriod() {
        return lotteryPeriod;
    }


    public long getOpenTime() {
        return openTime;
    }


    public long getOrderId() {
        return orderId;
    }

    public long getSellTime() {
        return sellTime;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public long getTreasureNo() {
        return treasureNo;
    }

    public int getUserBuyNum() {
        return userBuyNum;
    }

    public int getUserCount() {
        return userCount;
    }

    public String getUserHeading() {
        return userHeading;
    }

    public long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public long getgCreateTime() {
        return gCreateTime;
    }


    public void setContent(String content) {
        this.content = content;
    }


    public void setdCreateTime(long dCreateTime) {
        this.dCreateTime = dCreateTime;
    }

    public void setdId(long dId) {
        this.dId = dId;
    }

    /**
     * Stores the reference as given, with no copy and no null check; passing null sets the list
     * back to null.
     */
    public void setDisplayImages(List<BillShowImage> displayImages) {
        this.displayImages = displayImages;
    }

    public void setGoodsIcon(String goodsIcon) {
        this.goodsIcon = goodsIcon;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsOpenRecordsId(long goodsOpenRecordsId) {
        this.goodsOpenRecordsId = goodsOpenRecordsId;
    }

    public void setGoodsReleaseId(long goodsReleaseId) {
        this.goodsReleaseId = goodsReleaseId;
    }


    /**
     * Takes an int, so a caller holding a long period must narrow it first. A value such as
     * 3,000,000,000 would wrap to a negative number when cast.
     */
    public void setGoodsReleasePeriod(int goodsReleasePeriod) {
        this.goodsReleasePeriod = goodsReleasePeriod;
    }

    public void setLotteryNo(long lotteryNo) {
        this.lotteryNo = lotteryNo;
    }


    public void setLotteryPeriod(int lotteryPeriod) {
        this.lotteryPeriod = lotteryPeriod;
    }


    public void setOpenTime(long openTime) {
        this.openTime = openTime;
    }


    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setSellTime(long sellTime) {
        this.sellTime = sellTime;
    }

    /**
     * totalNum, userBuyNum and userCount setters all take int parameters. A count from a long
     * source has to fit within the int range before it is passed in.
     */
    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public void setTreasureNo(long treasureNo) {
        this.treasureNo = treasureNo;
    }

    public void setUserBuyNum(int userBuyNum) {
        this.userBuyNum = userBuyNum;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }

    public void setUserHeading(String userHeading) {
        this.userHeading = userHeading;
    }


    public void setUserId(long userId) {
        this.userId = userId;
    }


    public void setUserName(String userName) {
        this.userName = userName;
    }


    public void setgCreateTime(long gCreateTime) {
        this.gCreateTime = gCreateTime;
    }


}
