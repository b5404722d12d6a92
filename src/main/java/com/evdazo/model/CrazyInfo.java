package com.evdazo.model;

import java.util.List;

public class CrazyInfo {
	private int credit;
	private CrazyTopic topic;
	/**
	 * treasureCount is a double while the credit fields are ints, so it can carry a fraction.
	 */
	private double treasureCount;
	private int userCredit;
	/**
	 * voteList is stored and returned by reference, and it is null until set.
	 */
	private List<CrazyUserJoin> voteList;

	/**
	 * @see #credit
	 */
	public int getCredit() {
		return credit;
	}
	/**
	 * @see #topic
	 */
	public CrazyTopic getTopic() {
		return topic;
	}
	/**
	 * @see #treasureCount
	 */
	public double getTreasureCount() {
		return treasureCount;
	}
	/**
	 * @see #userCredit
	 */
	public int getUserCredit() {
		return userCredit;
	}
	/**
	 * @see #voteList
	 */
	public List<CrazyUserJoin> getVoteList() {
		return voteList;
	}
	/**
	 * @param credit the credit to set
	 */
	public void setCredit(int credit) {
		this.credit = credit;
	}
	/**
	 * @param topic the topic to set
	 */
	public void setTopic(CrazyTopic topic) {
		this.topic = topic;
	}
	/**
	 * @param treasureCount the treasureCount to set
	 */
	public void setTreasureCount(double treasureCount) {
		this.treasureCount = treasureCount;
	}
	/**
	 * @param userCredit the userCredit to set
	 */
	public void setUserCredit(int userCredit) {
		this.userCredit = userCredit;
	}
	/**
	 * @param voteList the voteList to set
	 */
	public void setVoteList(List<CrazyUserJoin> voteList) {
		this.voteList = voteList;
	}


}
