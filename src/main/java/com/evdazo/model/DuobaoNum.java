/*
 * Holds eight values behind getters and setters that copy them in and out with no checks. Every
 * field starts at 0 or null until its setter runs.
 */
package com.evdazo.model;

public class DuobaoNum {
    private long createTime;
    private long goodsReleaseId;
    private long id;
    private long orderId;
    private long orderRecordId;
    /**
     * status is a long here, while the status fields in the other classes are ints.
     */
    private long status;
    private String treasureNo;
    /**
     * Unlike the long ids above, userId is an int. A long passed in must be cast, and the cast
     * keeps only the low 32 bits, e.g. (int) 4294967297L is 1.
     */
    private int userId;

    public long getCreateTime() {
        return this.createTime;
    }

    public long getGoodsReleaseId() {
        return this.goodsReleaseId;
    }

    public long getId() {
        return this.id;
    }

    public long getOrderId() {
        return this.orderId;
    }

    public long getOrderRecordId() {
        return this.orderRecordId;
    }

    public long getStatus() {
        return this.status;
    }

    public String getTreasureNo() {
        return this.treasureNo;
    }

    public int getUserId() {
        return this.userId;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setGoodsReleaseId(long goodsReleaseId) {
        this.goodsReleaseId = goodsReleaseId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setOrderRecordId(long orderRecordId) {
        this.orderRecordId = orderRecordId;
    }

    public void setStatus(long status) {
        this.status = status;
    }

    public void setTreasureNo(String treasureNo) {
        this.treasureNo = treasureNo;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
