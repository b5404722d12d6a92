/*
 * Holds one record's values behind getters and setters that store and return them unchanged. Ids
 * and times are longs, and the stock counters, periods, status and region are ints. No setter
 * validates its input or updates another field. Unset fields read as 0 or null.
 */
package com.evdazo.model;

public class GoodsRelease_V2 {
    private long createTime;
    private String goodsIcon;
    private long goodsId;
    private String goodsName;
    private int goodsRegion;
    private long id;
    /**
     * orderStock, sellStock, totalStock and usableStock are independent ints. For example, setting
     * totalStock to 100 and sellStock to 30 leaves usableStock at whatever was last set, not 70.
     */
    private int orderStock;
    private int periods;
    private int sellStock;
    /**
     * sellTime and createTime are longs whose unit this class does not fix, and no order between
     * them is enforced.
     */
    private long sellTime;
    private int status;
    private int totalStock;
    private int usableStock;

    public long getCreateTime() {
        return this.createTime;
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

    public int getGoodsRegion() {
        return this.goodsRegion;
    }

    public long getId() {
        return this.id;
    }

    public int getOrderStock() {
        return this.orderStock;
    }

    public int getPeriods() {
        return this.periods;
    }

    public int getSellStock() {
        return this.sellStock;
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

    public int getUsableStock() {
        return this.usableStock;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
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

    public void setGoodsRegion(int goodsRegion) {
        this.goodsRegion = goodsRegion;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setOrderStock(int orderStock) {
        this.orderStock = orderStock;
    }

    public void setPeriods(int periods) {
        this.periods = periods;
    }

    public void setSellStock(int sellStock) {
        this.sellStock = sellStock;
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

    public void setUsableStock(int usableStock) {
        this.usableStock = usableStock;
    }
}
