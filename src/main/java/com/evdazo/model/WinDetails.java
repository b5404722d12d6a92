/*
 * Holds the details of one won item. It covers goods and release fields, the winner's name and
 * heading, the treasureNo, delivery data (address, mobile, express, express number, send and
 * receive times) and status flags. Getters and setters pass values straight through, and no field
 * is derived from another. Nothing checks that the delivery fields are filled in before isDeliver
 * or status change.
 */
package com.evdazo.model;

public class WinDetails {

	private String address;
	/**
	 * convertType is a bare int code, and an unset object reports 0.
	 */
	private int convertType;
	/**
	 * express and expressNumber are independent Strings, so either can be set without the other.
	 */
	private String express;
	private String expressNumber;
	private String goodsIcon;
	private String goodsName;
	private long goodsReleaseId;
	/**
	 * goodsReleasePeriod is an int kept apart from the long goodsReleaseId, and neither is looked
	 * up from the other.
	 */
	private int goodsReleasePeriod;
	private long id;
	/**
	 * isDeliver and isShow are ints used in place of booleans. Any int is accepted, and both start
	 * at 0.
	 */
	private int isDeliver;
	private int isShow;
	/**
	 * mobile and address are plain Strings with no format check, and both are null until set.
	 */
	private String mobile;
	/**
	 * openTime, receiveTime and sendTime are separate longs. No ordering, such as sendTime before
	 * receiveTime, is enforced.
	 */
	private long openTime;
	/**
	 * orderId and id are distinct longs, so setting one leaves the other unchanged.
	 */
	private long orderId;
	/**
	 * originaAmount is an int, unlike the double amount in OrderRecord and the float amount in
	 * RechargeRecord, so it cannot keep a fractional part.
	 */
	private int originaAmount;
	private long receiveTime;
	private long sendTime;
	private int status;
	/**
	 * totalStock and userBuyCount are stored as given. Nothing computes a ratio or remainder from
	 * them.
	 */
	private int totalStock;
	private String treasureNo;
	private int userBuyCount;
	/**
	 * userHeading and userName are Strings, and this class has no userId field to link them to a
	 * user.
	 */
	private String userHeading;
	private String userName;
	
	
	public String getAddress() {
		return address;
	}
	public int getConvertType() {
		return convertType;
	}
	public String getExpress() {
		return express;
	}
	public String getExpressNumber() {
		return expressNumber;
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
	public int getGoodsReleasePeriod() {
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
	public String getMobile() {
		return mobile;
	}
	public long getOpenTime() {
		return openTime;
	}
	public long getOrderId() {
		return orderId;
	}
	public int getOriginaAmount() {
		return originaAmount;
	}
	public long getReceiveTime() {
		return receiveTime;
	}
	public long getSendTime() {
		return sendTime;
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
	public int getUserBuyCount() {
		return userBuyCount;
	}
	public String getUserHeading() {
		return userHeading;
	}
	public String getUserName() {
		return userName;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public void setConvertType(int convertType) {
		this.convertType = convertType;
	}
	public void setExpress(String express) {
		this.express = express;
	}
	public void setExpressNumber(String expressNumber) {
		this.expressNumber = expressNumber;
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
	public void setGoodsReleasePeriod(int goodsReleasePeriod) {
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
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public void setOpenTime(long openTime) {
		this.openTime = openTime;
	}
	public void setOrderId(long orderId) {
		this.orderId = orderId;
	}
	public void setOriginaAmount(int originaAmount) {
		this.originaAmount = originaAmount;
	}
	public void setReceiveTime(long receiveTime) {
		this.receiveTime = receiveTime;
	}
	public void setSendTime(long sendTime) {
		this.sendTime = sendTime;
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
	public void setUserBuyCount(int userBuyCount) {
		this.userBuyCount = userBuyCount;
	}
	public void setUserHeading(String userHeading) {
		this.userHeading = userHeading;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	
	
	
}
