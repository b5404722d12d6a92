/*
 * Carries one purchase record: amount, buy count, creation time, goods release id, payer IP
 * details and user identity. It is a mutable bean with direct accessors and no validation.
 */
package com.evdazo.model;

public class OrderRecord {


	/**
	 * amount is a double while buyCount is an int. Nothing here derives one from the other; for
	 * example, there is no per-unit price multiplied by buyCount.
	 */
	private double amount;

	private int buyCount;
	private long createTime;
	private long goodsReleaseId;
	private String heading;
	private long id;
	/**
	 * num is a String rather than a numeric type, so any leading zeros or non-digit characters are
	 * kept exactly as given.
	 */
	private String num;
	private String payIp;
	/**
	 * payIpAddress is a separate String from payIp and is not derived from it here, so either one
	 * can be set without the other.
	 */
	private String payIpAddress;
	private long userId;
	private String userName;
	
	
	public double getAmount() {
		return amount;
	}
	
	
	public int getBuyCount() {
		return buyCount;
	}
	public long getCreateTime() {
		return createTime;
	}
	public long getGoodsReleaseId() {
		return goodsReleaseId;
	}
	public String getHeading() {
		return heading;
	}
	public long getId() {
		return id;
	}
	public String getNum() {
		return num;
	}
	public String getPayIp() {
		return payIp;
	}
	public String getPayIpAddress() {
		return payIpAddress;
	}
	public long getUserId() {
		return userId;
	}
	public String getUserName() {
		return userName;
	}
		public void setAmount(double amount) {
		this.amount = amount;
	}
	public void setBuyCount(int buyCount) {
		this.buyCount = buyCount;
	}
	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}
	public void setGoodsReleaseId(long goodsReleaseId) {
		this.goodsReleaseId = goodsReleaseId;
	}
	public void setHeading(String heading) {
		this.heading = heading;
	}
	public void setId(long id) {
		this.id = id;
	}
	public void setNum(String num) {
		this.num = num;
	}
	public void setPayIp(String payIp) {
		this.payIp = payIp;
	}
	public void setPayIpAddress(String payIpAddress) {
		this.payIpAddress = payIpAddress;
	}
	public void setUserId(long userId) {
		this.userId = userId;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	
	
	
}
