/*
 * Gathers one user's purchase record for a goods release. It covers goods display fields, stock
 * counts, timing, the user's counts and identity, and a single treasureNo String. Every getter and
 * setter copies its field straight in or out, and no value is derived from another.
 */
package com.evdazo.model;

public class UserRecord {

	/**
	 * buyCount, userBuyCount and userCount are three separate ints, and none is computed from
	 * another here.
	 */
	private int buyCount;
	/**
	 * countDown and openTime are stored independently. countDown is not recalculated from openTime
	 * or the current time when it is read.
	 */
	private long countDown;
	private String goodsIcon;
	private String goodsName;
	private int goodsRegion;
	private long goodsReleaseId;
	private long id;
	/**
	 * luckStatus and status are separate int codes with no enforced values, and both read 0 if
	 * never set.
	 */
	private int luckStatus;
	private long openTime;
	private int periods;
	/**
	 * sellStock, totalStock and usableStock are independent. No check ties them together or
	 * rejects negative values.
	 */
	private int sellStock;
	private int status;
	private int totalStock;
	/**
	 * treasureNo is a single String, unlike UserOrder, which holds a list of Strings. It is null
	 * until set.
	 */
	private String treasureNo;
	private int usableStock;
	private int userBuyCount;
	private int userCount;
	/**
	 * userId and userName are stored apart, so setting one does not update the other.
	 */
	private long userId;
	private String userName;

	public int getBuyCount() {
		return buyCount;
	}

	public long getCountDown() {
		return countDown;
	}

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

	public long getId() {
		return id;
	}

	public int getLuckStatus() {
		return luckStatus;
	}

	public long getOpenTime() {
		return openTime;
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

	public int getUserBuyCount() {
		return userBuyCount;
	}

	public int getUserCount() {
		return userCount;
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

	public void setId(long id) {
		this.id = id;
	}

	public void setLuckStatus(int luckStatus) {
		this.luckStatus = luckStatus;
	}

	public void setOpenTime(long openTime) {
		this.openTime = openTime;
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

	public void setUserBuyCount(int userBuyCount) {
		this.userBuyCount = userBuyCount;
	}

	public void setUserCount(int userCount) {
		this.userCount = userCount;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

}
