/*
 * Holds one goods entry as a plain mutable bean. It has twelve private fields, and each has a
 * getter that returns it and a setter that overwrites it. Nothing is validated, derived or
 * cross-checked between fields.
 */
package com.evdazo.model;

public class Like {


	private String goodsIcon;
	private long goodsId;
	private String goodsName;
	private int goodsRegion;
	/**
	 * id and goodsId are stored independently, and nothing here ties one to the other.
	 */
	private long id;
	/**
	 * orderStock, sellStock, totalStock and usableStock are independent ints. Nothing keeps, for
	 * example, sellStock plus usableStock equal to totalStock, and negative values are accepted.
	 */
	private int orderStock;
	private int periods;
	private int sellStock;
	/**
	 * sellTime is a long that reads 0 until setSellTime is called, and no unit is fixed here.
	 */
	private long sellTime;
	private int status;
	private int totalStock;
	private int usableStock;
	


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
	public long getId() {
		return id;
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
	public long getSellTime() {
		return sellTime;
	}
	public int getStatus() {
		return status;
	}
	public int getTotalStock() {
		return totalStock;
	}
	public int getUsableStock() {
		return usableStock;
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
