/*
 * Records one recharge's amount, end time, id, count, way and user id as a mutable bean with
 * direct accessors.
 */
package com.evdazo.model;

public class RechargeRecord {


	/**
	 * amount is a float here, whereas OrderRecord uses a double. Moving a value between the two
	 * changes its precision.
	 */
	private float amount;
	private long endTime;
	private long id;
	private int rechargeNum;
	/**
	 * rechargeWay is a bare int code. No range is enforced, and an unset record reports 0.
	 */
	private int rechargeWay;
	private long userId;
	public float getAmount() {
		return amount;
	}
	public long getEndTime() {
		return endTime;
	}
	public long getId() {
		return id;
	}
	public int getRechargeNum() {
		return rechargeNum;
	}
	public int getRechargeWay() {
		return rechargeWay;
	}
	public long getUserId() {
		return userId;
	}
	public void setAmount(float amount) {
		this.amount = amount;
	}
	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}
	public void setId(long id) {
		this.id = id;
	}
	public void setRechargeNum(int rechargeNum) {
		this.rechargeNum = rechargeNum;
	}
	public void setRechargeWay(int rechargeWay) {
		this.rechargeWay = rechargeWay;
	}
	public void setUserId(long userId) {
		this.userId = userId;
	}
	
	
	
}
