package com.evdazo.model;

public class CrazyNum {


	/**
	 * goldNo is a string, so leading zeros and any non-digit text are kept exactly as given.
	 */
	private String goldNo;
	private long id;
	/**
	 * status is a raw int with no range check.
	 */
	private int status;
	private long supportRecordId;
	private long topicReleaseId;
	private long userId;

	/**
	 * @see #goldNo
	 */
	public String getGoldNo() {
		return goldNo;
	}
	/**
	 * @see #id
	 */
	public long getId() {
		return id;
	}
	/**
	 * @see #status
	 */
	public int getStatus() {
		return status;
	}
	/**
	 * @see #supportRecordId
	 */
	public long getSupportRecordId() {
		return supportRecordId;
	}
	/**
	 * @see #topicReleaseId
	 */
	public long getTopicReleaseId() {
		return topicReleaseId;
	}
	/**
	 * @see #userId
	 */
	public long getUserId() {
		return userId;
	}
	/**
	 * @param goldNo the goldNo to set
	 */
	public void setGoldNo(String goldNo) {
		this.goldNo = goldNo;
	}
	/**
	 * @param id the id to set
	 */
	public void setId(long id) {
		this.id = id;
	}
	/**
	 * @param status the status to set
	 */
	public void setStatus(int status) {
		this.status = status;
	}
	/**
	 * @param supportRecordId the supportRecordId to set
	 */
	public void setSupportRecordId(long supportRecordId) {
		this.supportRecordId = supportRecordId;
	}
	/**
	 * @param topicReleaseId the topicReleaseId to set
	 */
	public void setTopicReleaseId(long topicReleaseId) {
		this.topicReleaseId = topicReleaseId;
	}
	/**
	 * @param userId the userId to set
	 */
	public void setUserId(long userId) {
		this.userId = userId;
	}


}
