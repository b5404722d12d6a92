/*
 * Holds one app version row: current and new version strings, description, download location,
 * update time, forced-update flag, channel and signature flag, plus id, status and device ints.
 * All accessors read and write fields directly, and number is never compared with newNumber here.
 */
package com.evdazo.model;

public class Version {

	// 版本Code
	private String number;
	// 版本描述
	private String description;
	// 新版本Code
	private String newNumber;
	//下载地址
	private String newDownUrl;
	// 更新时间
	private long updateTime;
	//是否强制更新
	private int coerce;
	//渠道名称
	private String channelName;
	/**
	 * id is an int here, while most other beans in this package use long ids, so it cannot hold
	 * values beyond the int range.
	 */
	private int id;
	/**
	 * status and device are bare int codes. No allowed values are enforced, and both read 0 when
	 * unset.
	 */
	private int status;
	private int device;
	//签名标示
	private String checkFlag;
	
	
	public String getChannelName() {
		return channelName;
	}
	public String getCheckFlag() {
		return checkFlag;
	}
	public int getCoerce() {
		return coerce;
	}
	public String getDescription() {
		return description;
	}
	public int getDevice() {
		return device;
	}
	public int getId() {
		return id;
	}
	public String getNewDownUrl() {
		return newDownUrl;
	}
	public String getNewNumber() {
		return newNumber;
	}
	public String getNumber() {
		return number;
	}
	public int getStatus() {
		return status;
	}
	public long getUpdateTime() {
		return updateTime;
	}
	public void setChannelName(String channelName) {
		this.channelName = channelName;
	}
	public void setCheckFlag(String checkFlag) {
		this.checkFlag = checkFlag;
	}
	/**
	 * Accepts any int. Which values count as a forced update is decided only by whoever reads the
	 * field.
	 */
	public void setCoerce(int coerce) {
		this.coerce = coerce;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public void setDevice(int device) {
		this.device = device;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setNewDownUrl(String newDownUrl) {
		this.newDownUrl = newDownUrl;
	}
	/**
	 * Both version fields are Strings, and a plain String comparison would order "10" before "9".
	 * Nothing in this class compares them.
	 */
	public void setNewNumber(String newNumber) {
		this.newNumber = newNumber;
	}
	public void setNumber(String number) {
		this.number = number;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public void setUpdateTime(long updateTime) {
		this.updateTime = updateTime;
	}
	
	
}
