package com.evdazo.model;

/**
 * Plain holder with three string fields. Setters store values as given, and unset fields stay
 * null.
 */
public class AlipayResult {


	private String codeUrl;
	private String orderNo;
	private String orderNum;
	
	/**
	 * @see #codeUrl
	 */
	public String getCodeUrl() {
		return codeUrl;
	}
	/**
	 * @see #orderNo
	 */
	public String getOrderNo() {
		return orderNo;
	}
	/**
	 * @see #orderNum
	 */
	public String getOrderNum() {
		return orderNum;
	}
	/**
	 * @param codeUrl the codeUrl to set
	 */
	public void setCodeUrl(String codeUrl) {
		this.codeUrl = codeUrl;
	}
	/**
	 * @param orderNo the orderNo to set
	 */
	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}
	/**
	 * @param orderNum the orderNum to set
	 */
	public void setOrderNum(String orderNum) {
		this.orderNum = orderNum;
	}
}
