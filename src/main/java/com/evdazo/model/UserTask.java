/*
 * Describes one task entry: award, description, icon, join flag, name, open mode, status and URL.
 * It is a mutable bean with no checks.
 */
package com.evdazo.model;

public class UserTask {

	
	private int award;
	private String description;
	private String icon;
	/**
	 * isJoin, openWay and status are plain ints rather than booleans or enums. Any value is
	 * accepted, and each reads 0 until set.
	 */
	private int isJoin;
	private String name;
	private int  openWay;
	private int status;
	/**
	 * url is a raw String. Nothing here checks it against openWay or any other field.
	 */
	private String url;
	
	
	public int getAward() {
		return award;
	}
	public String getDescription() {
		return description;
	}
	public String getIcon() {
		return icon;
	}
	public int getIsJoin() {
		return isJoin;
	}
	public String getName() {
		return name;
	}
	public int getOpenWay() {
		return openWay;
	}
	public int getStatus() {
		return status;
	}
	public String getUrl() {
		return url;
	}
	public void setAward(int award) {
		this.award = award;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public void setIcon(String icon) {
		this.icon = icon;
	}
	public void setIsJoin(int isJoin) {
		this.isJoin = isJoin;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setOpenWay(int openWay) {
		this.openWay = openWay;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	
}
