package com.evdazo.model;

import java.util.List;

/***
 * 晒单活动对实体
 *
 */
public class BillShow {
	/**
	 * 内容
	 */
	private String content;
	/**
	 * 晒图片实体集合
	 */
	private List<BillShowImage> displayImages;
	/**
	 * 商品图片路径
	 */
	private String goodsIcon;
	/**
	 * 商品名称
	 */
	private String goodsName;
	/**
	 * 商品揭晓记录id
	 */
	private long goodsOpenRecordsId;
	/**
	 * 商品区域
	 */
	private int goodsRegion;
	/**
	 * 商品发布id
	 */
	private long goodsReleaseId;
	/**
	 * 商品期号
	 */
	private long goodsReleasePeriod;
	/**
	 * 幸运号码
	 */
	private long lotteryNo;
	/**
	 * 揭晓时期
	 */
	private long lotteryPeriod;
	/**
	 * 揭晓时间
	 */
	private long openTime;
	/**
	 * 订单id
	 */
	private long orderId;
	/**
	 * 售卖时间
	 */
	private long sellTime;
	/**
	 * 总需人次
	 */
	private long totalNum;
	/**
	 * 云购码
	 */
	private long treasureNo;
	/**
	 * 用户所购买的份数
	 */
	private long userBuyNum;
	/**
	 * 参与次数
	 */
	private long userCount;
	/**
	 * 用户头像
	 */
	private String userHeading;
	/**
	 * 用户id
	 */
	private long userId;
	/**
	 * 用户名称
	 */
	private String userName;

	/**
	 * 详细对象的id
	 */
	private long dId;
	/**
	 * 详细记录的创建时间
	 */
	private long dCreateTime;
	/**
	 * 晒单表的记录创建时间
	 */
	private long gCreateTime;
	/**
	 * @see #content
	 */
	public String getContent() {
		// String fields are null until set; nothing here replaces null with an empty value.
		return content;
	}
	/**
	 * @see #displayImages
	 */
	public List<BillShowImage> getDisplayImages() {
		// Returns the stored list itself, so a caller that changes it changes this object. It is
		// null until set.
		return displayImages;
	}
	/**
	 * @see #goodsIcon
	 */
	public String getGoodsIcon() {
		return goodsIcon;
	}
	/**
	 * @see #goodsName
	 */
	public String getGoodsName() {
		return goodsName;
	}
	/**
	 * @see #goodsOpenRecordsId
	 */
	public long getGoodsOpenRecordsId() {
		// Primitive fields default to 0 when never set, so a 0 here cannot be told apart from a
		// missing value.
		return goodsOpenRecordsId;
	}
	/**
	 * @see #goodsRegion
	 */
	public int getGoodsRegion() {
		// goodsRegion is an int while the other numeric fields are long. It accepts any int value.
		return goodsRegion;
	}
	/**
	 * @see #goodsReleaseId
	 */
	public long getGoodsReleaseId() {
		return goodsReleaseId;
	}
	/**
	 * @see #goodsReleasePeriod
	 */
	public long getGoodsReleasePeriod() {
		return goodsReleasePeriod;
	}
	/**
	 * @see #lotteryNo
	 */
	public long getLotteryNo() {
		return lotteryNo;
	}

	/**
	 * @see #lotteryPeriod
	 */
	public long getLotteryPeriod() {
		return lotteryPeriod;
	}
	/**
	 * @see #openTime
	 */
	public long getOpenTime() {
		return openTime;
	}
	/**
	 * @see #orderId
	 */
	public long getOrderId() {
		return orderId;
	}
	/**
	 * @see #sellTime
	 */
	public long getSellTime() {
		return sellTime;
	}
	/**
	 * @see #totalNum
	 */
	public long getTotalNum() {
		// totalNum, userBuyNum and userCount are long here, while BillShowDetail holds the same
		// names as int. Copying from this class to that one needs a narrowing cast.
		return totalNum;
	}

	
	/**
	 * @see #treasureNo
	 */
	public long getTreasureNo() {
		return treasureNo;
	}
	/**
	 * @see #userBuyNum
	 */
	public long getUserBuyNum() {
		return userBuyNum;
	}
	/**
	 * @see #userCount
	 */
	public long getUserCount() {
		return userCount;
	}
	/**
	 * @see #userHeading
	 */
	public String getUserHeading() {
		return userHeading;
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
	 * @see #dId
	 */
	public long getdId() {
		// The accessor keeps the field's lowercase first letter (getdId, not getDId).
		// getdCreateTime and getgCreateTime follow the same form, so callers must use these exact
		// names.
		return dId;
	}
	/**
	 * @see #dCreateTime
	 */
	public long getdCreateTime() {
		return dCreateTime;
	}
	/**
	 * @see #gCreateTime
	 */
	public long getgCreateTime() {
		return gCreateTime;
	}
	/**
	 * @param content the content to set
	 */
	public void setContent(String content) {
		this.content = content;
	}
	/**
	 * @param displayImages the displayImages to set
	 */
	public void setDisplayImages(List<BillShowImage> displayImages) {
		// Keeps the caller's list by reference, with no copy and no null check.
		this.displayImages = displayImages;
	}
	/**
	 * @param goodsIcon the goodsIcon to set
	 */
	public void setGoodsIcon(String goodsIcon) {
		this.goodsIcon = goodsIcon;
	}
	/**
	 * @param goodsName the goodsName to set
	 */
	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}
	/**
	 * @param goodsOpenRecordsId the goodsOpenRecordsId to set
	 */
	public void setGoodsOpenRecordsId(long goodsOpenRecordsId) {
		this.goodsOpenRecordsId = goodsOpenRecordsId;
	}
	/**
	 * @param goodsRegion the goodsRegion to set
	 */
	public void setGoodsRegion(int goodsRegion) {
		this.goodsRegion = goodsRegion;
	}
	/**
	 * @param goodsReleaseId the goodsReleaseId to set
	 */
	public void setGoodsReleaseId(long goodsReleaseId) {
		this.goodsReleaseId = goodsReleaseId;
	}
	/**
	 * @param goodsReleasePeriod the goodsReleasePeriod to set
	 */
	public void setGoodsReleasePeriod(long goodsReleasePeriod) {
		this.goodsReleasePeriod = goodsReleasePeriod;
	}

	/**
	 * @param lotteryNo the lotteryNo to set
	 */
	public void setLotteryNo(long lotteryNo) {
		this.lotteryNo = lotteryNo;
	}
	/**
	 * @param lotteryPeriod the lotteryPeriod to set
	 */
	public void setLotteryPeriod(long lotteryPeriod) {
		this.lotteryPeriod = lotteryPeriod;
	}
	/**
	 * @param openTime the openTime to set
	 */
	public void setOpenTime(long openTime) {
		this.openTime = openTime;
	}
	/**
	 * @param orderId the orderId to set
	 */
	public void setOrderId(long orderId) {
		this.orderId = orderId;
	}
	/**
	 * @param sellTime the sellTime to set
	 */
	public void setSellTime(long sellTime) {
		this.sellTime = sellTime;
	}
	/**
	 * @param totalNum the totalNum to set
	 */
	public void setTotalNum(long totalNum) {
		this.totalNum = totalNum;
	}

	/**
	 * @param treasureNo the treasureNo to set
	 */
	public void setTreasureNo(long treasureNo) {
		this.treasureNo = treasureNo;
	}
	/**
	 * @param userBuyNum the userBuyNum to set
	 */
	public void setUserBuyNum(long userBuyNum) {
		this.userBuyNum = userBuyNum;
	}
	/**
	 * @param userCount the userCount to set
	 */
	public void setUserCount(long userCount) {
		this.userCount = userCount;
	}
	/**
	 * @param userHeading the userHeading to set
	 */
	public void setUserHeading(String userHeading) {
		this.userHeading = userHeading;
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

	/**
	 * @param dId the dId to set
	 */
	public void setdId(long dId) {
		// No check ties dId or its create time to gCreateTime; each is stored as given.
		this.dId = dId;
	}
	/**
	 * @param dCreateTime the dCreateTime to set
	 */
	public void setdCreateTime(long dCreateTime) {
		this.dCreateTime = dCreateTime;
	}
	/**
	 * @param gCreateTime the gCreateTime to set
	 */
	public void setgCreateTime(long gCreateTime) {
		this.gCreateTime = gCreateTime;
	}
	
}
