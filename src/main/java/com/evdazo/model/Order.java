/*
 * Holds one order's goods, stock and user fields as a mutable bean with direct getters and setters
 * and no validation. Only goodsBuyAll starts at a non-default value.
 */
package com.evdazo.model;

public class Order {



	private int buyNum; //购买次数
	/**
	 * Starts at 1 rather than 0, so an Order built without calling setGoodsBuyAll reports 1. Every
	 * other int and long field starts at 0 and every String at null.
	 */
	private int goodsBuyAll=1;
	private String goodsIcon;
	/**
	 * goodsId and goodsReleaseId are separate values, and nothing here links them.
	 */
	private long goodsId; 
	private String goodsName;
	private int goodsRegion;
	private long goodsReleaseId;
	/**
	 * orderStock and sellStock sit beside totalStock and usableStock with no enforced relation
	 * among the four. Any int is accepted, including a negative one.
	 */
	private int orderStock;
	private int periods;
	private int sellStock;
	private int totalStock; //总库存
	private int usableStock; //可用库存
	private long userId;  // 用户ID
	/**
	 * cCreateTime and cId keep their leading c in the accessor names, which are getcCreateTime,
	 * setcCreateTime, getcId and setcId.
	 */
	private long cCreateTime; //创建时间
	private long cId;

	
	
	
	
	
	
	public int getBuyNum() {
		return buyNum;
	}
	public int getGoodsBuyAll() {
		return goodsBuyAll;
	}
	public String getGoodsIcon() {
		return goodsIcon;
	}
	public long getGoodsId() {
		return goodsId;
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
	public int getOrderStock() {
		return orderStock;
	}
	public int getPeriods() {
		return periods;
	}
	public int getSellStock() {
		return sellStock;
	}
	public int getTotalStock() {
		return totalStock;
	}
	public int getUsableStock() {
		return usableStock;
	}
	public long getUserId() {
		return userId;
	}
	public long getcCreateTime() {
		return cCreateTime;
	}
	public long getcId() {
		return cId;
	}
	public void setBuyNum(int buyNum) {
		this.buyNum = buyNum;
	}
	/**
	 * Overwrites the default of 1 with any value, including 0 or a negative number.
	 */
	public void setGoodsBuyAll(int goodsBuyAll) {
		this.goodsBuyAll = goodsBuyAll;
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
	public void setGoodsReleaseId(long goodsReleaseId) {
		this.goodsReleaseId = goodsReleaseId;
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
	public void setTotalStock(int totalStock) {
		this.totalStock = totalStock;
	}
	public void setUsableStock(int usableStock) {
		this.usableStock = usableStock;
	}
	public void setUserId(long userId) {
		this.userId = userId;
	}
	public void setcCreateTime(long cCreateTime) {
		this.cCreateTime = cCreateTime;
	}
	public void setcId(long cId) {
		this.cId = cId;
	}

	
}
