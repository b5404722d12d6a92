package com.evdazo.model;

/***
 * 每个用户的参与记录
 *
 */
public class CrazyJoinRecord {


	/**
	 * amount and buyCount are strings, not numbers. Callers must parse them and handle null or
	 * non-numeric text.
	 */
	private String amount;
	private String buyCount;
	private long createTime;
	private long id;
	/**
	 * isLuck is an int, not a boolean, and any int is accepted.
	 */
	private int isLuck;
	private int status;
	private long topicCategoryId;
	private String topicCategoryName;
	/**
	 * This is a separate field from topicCategoryId, and its accessors use the same spelling.
	 * Renaming either one breaks callers that use these exact names.
	 */
	private long topicCategotopicIdryId;
	/**
	 * topicPeriod is a string while topicReleaseId is a long; they are kept as given with no link
	 * checked.
	 */
	private String topicPeriod;
	private long topicReleaseId;
	/**
	 * @see #amount
	 */
	public String getAmount() {
		return amount;
	}
	/**
	 * @see #buyCount
	 */
	public String getBuyCount() {
		return buyCount;
	}
	/**
	 * @see #createTime
	 */
	public long getCreateTime() {
		return createTime;
	}
	/**
	 * @see #id
	 */
	public long getId() {
		return id;
	}
	/**
	 * @see #isLuck
	 */
	public int getIsLuck() {
		return isLuck;
	}
	/**
	 * @see #status
	 */
	public int getStatus() {
		return status;
	}
	/**
	 * @see #topicCategoryId
	 */
	public long getTopicCategoryId() {
		return topicCategoryId;
	}
	/**
	 * @see #topicCategoryName
	 */
	public String getTopicCategoryName() {
		return topicCategoryName;
	}
	/**
	 * @see #topicCategotopicIdryId
	 */
	public long getTopicCategotopicIdryId() {
		return topicCategotopicIdryId;
	}
	/**
	 * @see #topicPeriod
	 */
	public String getTopicPeriod() {
		return topicPeriod;
	}
	/**
	 * @see #topicReleaseId
	 */
	public long getTopicReleaseId() {
		return topicReleaseId;
	}
	/**
	 * @param amount the amount to set
	 */
	public void setAmount(String amount) {
		this.amount = amount;
	}
	/**
	 * @param buyCount the buyCount to set
	 */
	public void setBuyCount(String buyCount) {
		this.buyCount = buyCount;
	}
	/**
	 * @param createTime the createTime to set
	 */
	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}
	/**
	 * @param id the id to set
	 */
	public void setId(long id) {
		this.id = id;
	}
	/**
	 * @param isLuck the isLuck to set
	 */
	public void setIsLuck(int isLuck) {
		this.isLuck = isLuck;
	}
	/**
	 * @param status the status to set
	 */
	public void setStatus(int status) {
		this.status = status;
	}
	/**
	 * @param topicCategoryId the topicCategoryId to set
	 */
	public void setTopicCategoryId(long topicCategoryId) {
		this.topicCategoryId = topicCategoryId;
	}
	/**
	 * @param topicCategoryName the topicCategoryName to set
	 */
	public void setTopicCategoryName(String topicCategoryName) {
		this.topicCategoryName = topicCategoryName;
	}
	/**
	 * @param topicCategotopicIdryId the topicCategotopicIdryId to set
	 */
	public void setTopicCategotopicIdryId(long topicCategotopicIdryId) {
		this.topicCategotopicIdryId = topicCategotopicIdryId;
	}
	/**
	 * @param topicPeriod the topicPeriod to set
	 */
	public void setTopicPeriod(String topicPeriod) {
		this.topicPeriod = topicPeriod;
	}
	/**
	 * @param topicReleaseId the topicReleaseId to set
	 */
	public void setTopicReleaseId(long topicReleaseId) {
		this.topicReleaseId = topicReleaseId;
	}
}
