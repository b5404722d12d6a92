/*
 * Holds one record's values behind getters and setters that store and return them unchanged. Ids
 * and times are longs, counts and periods are ints, and lotteryNo, lotteryPeriod and treasureNo
 * are Strings. Each field is independent: no setter updates, checks or derives another field, so
 * related values must all be set by the caller. Unset fields read as 0 or null.
 */
package com.evdazo.model;

public class GoodsOpen {
    private long createTime;
    private String goodsIcon;
    private String goodsName;
    private int goodsRegion;
    private long goodsReleaseId;
    /**
     * goodsReleasePeriod and period are separate ints, and nothing here keeps them equal.
     */
    private int goodsReleasePeriod;
    private long id;
    /**
     * lotteryNo and treasureNo are separate Strings that this class never compares. Checking them
     * against each other needs equals, not ==.
     */
    private String lotteryNo;
    /**
     * lotteryPeriod is a String while period is an int, so converting between them needs parsing:
     * Integer.parseInt("12") gives 12, and a non-numeric value throws NumberFormatException.
     */
    private String lotteryPeriod;
    /**
     * lotteryTime, openTime, sellTime and createTime are independent longs, and the class enforces
     * no order between them.
     */
    private long lotteryTime;
    private long openTime;
    private long orderId;
    private int period;
    private long sellTime;
    private int status;
    private int totalStock;
    private String treasureNo;
    private String userAddress;
    /**
     * userBuyCount, userCount and totalStock are plain ints, and no relation between them is
     * enforced.
     */
    private int userBuyCount;
    private int userCount;
    private String userHeading;
    /**
     * userId is a long here, while the userId field of DuobaoNum is an int.
     */
    private long userId;
    private String userName;

    public long getCreateTime() {
        return this.createTime;
    }

    public String getGoodsIcon() {
        return this.goodsIcon;
    }

    public String getGoodsName() {
        return this.goodsName;
    }

    public int getGoodsRegion() {
        return this.goodsRegion;
    }

    public long getGoodsReleaseId() {
        return this.goodsReleaseId;
    }

    public int getGoodsReleasePeriod() {
        return this.goodsReleasePeriod;
    }

    public long getId() {
        return this.id;
    }

    public String getLotteryNo() {
        return this.lotteryNo;
    }

    public String getLotteryPeriod() {
        return this.lotteryPeriod;
    }

    public long getLotteryTime() {
        return this.lotteryTime;
    }

    public long getOpenTime() {
        return this.openTime;
    }

    public long getOrderId() {
        return this.orderId;
    }

    public int getPeriod() {
        return this.period;
    }

    public long getSellTime() {
        return this.sellTime;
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

    public String getUserAddress() {
        return this.userAddress;
    }

    public int getUserBuyCount() {
        return this.userBuyCount;
    }

    public int getUserCount() {
        return this.userCount;
    }

    public String getUserHeading() {
        return this.userHeading;
    }

    public long getUserId() {
        return this.userId;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setGoodsIcon(String goodsIcon) {
        this.goodsIcon = goodsIcon;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsRegion(int goodsRegion) {
        this.goodsRegion = goodsRegion;
    }

    public void setGoodsReleaseId(long goodsReleaseId) {
        this.goodsReleaseId = goodsReleaseId;
    }

    public void setGoodsReleasePeriod(int goodsReleasePeriod) {
        this.goodsReleasePeriod = goodsReleasePeriod;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLotteryNo(String lotteryNo) {
        this.lotteryNo = lotteryNo;
    }

    public void setLotteryPeriod(String lotteryPeriod) {
        this.lotteryPeriod = lotteryPeriod;
    }

    public void setLotteryTime(long lotteryTime) {
        this.lotteryTime = lotteryTime;
    }

    public void setOpenTime(long openTime) {
        this.openTime = openTime;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public void setSellTime(long sellTime) {
        this.sellTime = sellTime;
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

    public void setUserAddress(String userAddress) {
        this.userAddress = userAddress;
    }

    public void setUserBuyCount(int userBuyCount) {
        this.userBuyCount = userBuyCount;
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
}
