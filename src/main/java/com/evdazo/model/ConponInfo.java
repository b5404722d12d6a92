package com.evdazo.model;

public class ConponInfo {
	/**
	 * Amounts are whole ints, so no fraction can be held, and nothing here checks the sign.
	 */
	private int amount;
	private int confine;
	/**
	 * The time fields are longs that read as 0 when never set. This class fixes no unit for them.
	 */
	private long createTime;
	private String description;
	/**
	 * endTime is not checked against startTime; an end before the start is stored as given.
	 */
	private long endTime;
	private long goodsId;
	private long id;
	/**
	 * remark, source and description stay null until set.
	 */
	private String remark;
	private String source;
	private long startTime;
	/**
	 * status and type are raw ints. Any int is accepted, and the meaning of each value is set
	 * outside this class.
	 */
	private int status;
	private int type;
	private long useTime;
	private long userId;

	/**
	 * @see #amount
	 */
	public int getAmount() {
		return amount;
	}
	/**
	 * @see #confine
	 */
	public int getConfine() {
		return confine;
	}
	/**
	 * @see #createTime
	 */
	public long getCreateTime() {
		return createTime;
	}
	/**
	 * @see #description
	 */
	public String getDescription() {
		return description;
	}
	/**
	 * @see #endTime
	 */
	public long getEndTime() {
		return endTime;
	}
	/**
	 * @see #goodsId
	 */
	public long getGoodsId() {
		return goodsId;
	}
	/**
	 * @see #id
	 */
	public long getId() {
		return id;
	}
	/**
	 * @see #remark
	 */
	public String getRemark() {
		return remark;
	}
	/**
	 * @see #source
	 */
	public String getSource() {
		return source;
	}
	/**
	 * @see #startTime
	 */
	public long getStartTime() {
		return startTime;
	}
	/**
	 * @see #status
	 */
	public int getStatus() {
		return status;
	}
	/**
	 * @see #type
	 */
	public int getType() {
		return type;
	}
	/**
	 * @see #useTime
	 */
	public long getUseTime() {
		return useTime;
	}
	/**
	 * @see #userId
	 */
	public long getUserId() {
		return userId;
	}
	/**
	 * @param amount the amount to set
	 */
	public void setAmount(int amount) {
		this.amount = amount;
	}
	/**
	 * @param confine the confine to set
	 */
	public void setConfine(int confine) {
		this.confine = confine;
	}
	/**
	 * @param createTime the createTime to set
	 */
	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}
	/**
	 * @param description the description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}
	/**
	 * @param endTime the endTime to set
	 */
	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}
	/**
	 * @param goodsId the goodsId to set
	 */
	public void setGoodsId(long goodsId) {
		this.goodsId = goodsId;
	}
	/**
	 * @param id the id to set
	 */
	public void setId(long id) {
		this.id = id;
	}
	/**
	 * @param remark the remark to set
	 */
	public void setRemark(String remark) {
		this.remark = remark;
	}
	/**
	 * @param source the source to set
	 */
	public void setSource(String source) {
		this.source = source;
	}
	/**
	 * @param startTime the startTime to set
	 */
	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}
	/**
	 * @param status the status to set
	 */
	public void setStatus(int status) {
		this.status = status;
	}
	/**
	 * @param type the type to set
	 */
	public void setType(int type) {
		this.type = type;
	}
	/**
	 * @param useTime the useTime to set
	 */
	public void setUseTime(long useTime) {
		this.useTime = useTime;
	}
	/**
	 * @param userId the userId to set
	 */
	public void setUserId(long userId) {
		this.userId = userId;
	}


}
