/*
 * Holds one draw result for display: the released goods and its period, the winner's name, heading
 * string and counts, the order id and the show and deliver flags. All of these are mutable fields
 * reached only through plain getters and setters, with no checks and no derived values.
 */
package com.evdazo.model;

/**
 * Every field starts at its Java default until a setter runs. A partly filled record therefore
 * reads 0 for missing ids, times and numbers, and null for missing text.
 */
public class WinRecord {
    private long id; //ID
    private long goodsReleaseId; //商品id
    private int goodsReleasePeriod;//期数
    private String goodsName; //商品名称
    private String goodsIcon;//商品图标
    /**
     * Kept as a raw long with no unit conversion here, like openTime, so callers decide how to
     * read and format both.
     */
    private long lotteryTime;//开奖时间
    private String treasureNo;//幸运号码
    private String userName;//赢取者
    private String userHeading;
    /**
     * Both counts are strings, unlike totalStock, so any arithmetic must parse them first and cope
     * with null or non-numeric text.
     */
    private String userCount;
    /**
     * No set of allowed values is enforced; setStatus stores any int it is given.
     */
    private int status; //状态
    private long orderId; //订单id
    private long openTime; //已开奖时间
    private String userBuyCount;//购买数量
    private int goodsType;//商品类型
    private int goodsRegion;//商品区域
    private int totalStock;//总数量
    /**
     * isShow and isDeliver are ints rather than booleans, and this class gives no meaning to any
     * particular value.
     */
    private int isShow;
    private int isDeliver;



    public String getGoodsIcon() {
        return goodsIcon;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public int getGoodsRegion() {
        return goodsRegion;
    }

    public long getGoodsReleaseId() {
        return goodsReleaseId;
    }

    public int getGoodsReleasePeriod() {
        return goodsReleasePeriod;
    }

    public int getGoodsType() {
        return goodsType;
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

    public long getOpenTime() {
        return openTime;
    }

    public long getOrderId() {
        return orderId;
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

    public String getUserBuyCount() {
        return userBuyCount;
    }

    public String getUserCount() {
        return userCount;
    }

    public String getUserHeading() {
        return userHeading;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Each setter stores its argument as given, so null or empty strings are kept unchanged and
     * only show up when a caller reads them back.
     */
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

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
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

    public void setOpenTime(long openTime) {
        this.openTime = openTime;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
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

    public void setUserBuyCount(String userBuyCount) {
        this.userBuyCount = userBuyCount;
    }

    public void setUserCount(String userCount) {
        this.userCount = userCount;
    }

    public void setUserHeading(String userHeading) {
        this.userHeading = userHeading;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
