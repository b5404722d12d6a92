package com.evdazo.model;

public class CrazyPast {
	private long id;
	/**
	 * periods and treasureNo are strings here, while BillShow keeps its treasureNo as a long.
	 * Moving a value between them needs parsing.
	 */
	private String periods;
	private String treasureNo;
	private long userId;
	private String userName;

	/**
	 * @see #id
	 */
	public long getId() {
		return id;
	}
	/**
	 * @see #periods
	 */
	public String getPeriods() {
		return periods;
	}
	/**
	 * @see #treasureNo
	 */
	public String getTreasureNo() {
		return treasureNo;
	}
	/**
	 * @see #userId
	 */
	public long getUserId() {
		return userId;
	}
	/**
	 * @see #userName
	 */
	public String getUserName() {
		return userName;
	}
	/**
	 * @param id the id to set
	 */
	public void setId(long id) {
		this.id = id;
	}
	/**
	 * @param periods the periods to set
	 */
	public void setPeriods(String periods) {
		this.periods = periods;
	}
	/**
	 * @param treasureNo the treasureNo to set
	 */
	public void setTreasureNo(String treasureNo) {
		this.treasureNo = treasureNo;
	}
	/**
	 * @param userId the userId to set
	 */
	public void setUserId(long userId) {
		this.userId = userId;
	}
	/**
	 * @param userName the userName to set
	 */
	public void setUserName(String userName) {
		this.userName = userName;
	}

}
