/*
 * Combines a list of SignDay entries with three int fields. signDay is stored independently of the
 * list size, and none of the ints is limited to any range.
 */
package com.evdazo.model;

import java.util.List;

public class SignInfo {

	private List<SignDay> list;
	private int loginStatus;
	private int signDay;
	/**
	 * todayIsSign and loginStatus are ints rather than booleans, so both read 0 until set.
	 */
	private int todayIsSign;
	public List<SignDay> getList() {
		return list;
	}
	public int getLoginStatus() {
		return loginStatus;
	}
	public int getSignDay() {
		return signDay;
	}
	public int getTodayIsSign() {
		return todayIsSign;
	}
	public void setList(List<SignDay> list) {
		this.list = list;
	}
	public void setLoginStatus(int loginStatus) {
		this.loginStatus = loginStatus;
	}
	public void setSignDay(int signDay) {
		this.signDay = signDay;
	}
	public void setTodayIsSign(int todayIsSign) {
		this.todayIsSign = todayIsSign;
	}
	
	
	
}
