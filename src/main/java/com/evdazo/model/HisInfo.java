/*
 * Holds one history entry's values behind getters and setters that store and return them
 * unchanged. Several fields have close counterparts that the class never reconciles: buyCount and
 * userBuyCount, status and luckStatus, and goodsReleasePeriod and periods. Each pair must be set
 * on its own. Ids and times are longs, and counters and flags are ints. Unset fields read as 0 or
 * null.
 */
package com.evdazo.model;

public class HisInfo {
    /**
     * buyCount and userBuyCount are separate ints, and setting one leaves the other unchanged.
     */
    private int buyCount;
    /**
     * countDown is stored apart from openTime, lotteryTime and createTime, and none is computed
     * from another.
     */
    private long countDown;
    private long createTime;
    private String goodsIcon;
    private String goodsName;
    private long goodsReleaseId;
    /**
     * goodsReleasePeriod is a long while periods is an int. Copying the long into the int needs a
     * cast that keeps only the low 32 bits.
     */
    private long goodsReleasePeriod;
    private long id;
    /**
     * isDeliver and isShow are ints rather than booleans, so any int is accepted. The meaning of
     * each value must be agreed outside this class.
     */
    private int isDeliver;
    private int isShow;
    private long lotteryTime;
    /**
     * luckStatus is kept apart from status, and neither setter touches the other field.
     */
    private int luckStatus;
    private long openTime;
    private long orderId;
    private int periods;
    /**
     * sellStock, totalStock and usableStock are independent ints, with no sum or bound enforced
     * between them.
     */
    private int sellStock;
    private int status;
    private int totalStock;
    private String treasureNo;
    private int usableStock;
    private String userAddress;
    private int userBuyCount;
    private int userCount;
    private String userHeading;
    private long userId;
    private String userName;

    public int getBuyCount() {
        return buyCount;
    }

    public long getCountDown() {
        return countDown;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getGoodsIcon() {
        return goodsIcon;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public long getGoodsReleaseId() {
        return goodsReleaseId;
    }

    public long getGoodsReleasePeriod() {
        return goodsReleasePeriod;
    }

    public long getId() {
        return id;
    }

    public int getIsDeliver() {
        return isDeliver;
    }

    public int getIsShow() {
        return isShow;
    }

    public long getLotteryTime() {
        return lotteryTime;
    }

    public int getLuckStatus() {
        return luckStatus;
    }

    public long getOpenTime() {
        return openTime;
    }

    public long getOrderId() {
        return orderId;
    }

    public int getPeriods() {
        return periods;
    }

    public int getSellStock() {
        return sellStock;
    }

    public int getStatus() {
        return status;
    }

    public int getTotalStock() {
        return totalStock;
    }

    public String getTreasureNo() {
        return treasureNo;
    }

    public int getUsableStock() {
        return usableStock;
    }

    public String getUserAddress() {
        return userAddress;
    }

    public int getUserBuyCount() {
        return userBuyCount;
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

    public void setBuyCount(int buyCount) {
        this.buyCount = buyCount;
    }

    public void setCountDown(long countDown) {
        this.countDown = countDown;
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

    public void setGoodsReleaseId(long goodsReleaseId) {
        this.goodsReleaseId = goodsReleaseId;
    }

    public void setGoodsReleasePeriod(long goodsReleasePeriod) {
        this.goodsReleasePeriod = goodsReleasePeriod;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsDeliver(int isDeliver) {
        this.isDeliver = isDeliver;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public void setLotteryTime(long lotteryTime) {
        this.lotteryTime = lotteryTime;
    }

    public void setLuckStatus(int luckStatus) {
        this.luckStatus = luckStatus;
    }

    public void setOpenTime(long openTime) {
        this.openTime = openTime;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setPeriods(int periods) {
        this.periods = periods;
    }

    public void setSellStock(int sellStock) {
        this.sellStock = sellStock;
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

    public void setUsableStock(int usableStock) {
        this.usableStock = usableStock;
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
