/*
 * Represents one mail entry with author, title, content, three timestamps, status codes and
 * several ids. It is a mutable bean whose getters and setters pass values straight through.
 */
package com.evdazo.model;

public class WebsiteMail {

	/**
	 * author is stored as an int while userid is a long, and the two are unrelated here.
	 */
	private int author;
	private String content;
	/**
	 * createTime, readTime and updateTime are separate longs, and reading the mail does not change
	 * any of them. For example, readTime stays 0 until setReadTime is called.
	 */
	private long createTime;
	/**
	 * flag and status are separate int codes with no enforced range.
	 */
	private int flag;
	private long id;
	private long readTime;
	private int status;
	/**
	 * systemMessageId and websiteMailSysId are two distinct long ids held side by side. Nothing
	 * requires them to match or to be nonzero.
	 */
	private long systemMessageId;
	private String title;
	private long updateTime;
	/**
	 * The field is spelled userid, so its accessors are getUserid and setUserid rather than the
	 * getUserId used by the other beans.
	 */
	private long userid;
	private long websiteMailSysId;
	
	
	public int getAuthor() {
		return author;
	}
	public String getContent() {
		return content;
	}
	public long getCreateTime() {
		return createTime;
	}
	public int getFlag() {
		return flag;
	}
	public long getId() {
		return id;
	}
	public long getReadTime() {
		return readTime;
	}
	public int getStatus() {
		return status;
	}
	public long getSystemMessageId() {
		return systemMessageId;
	}
	public String getTitle() {
		return title;
	}
	public long getUpdateTime() {
		return updateTime;
	}
	public long getUserid() {
		return userid;
	}
	public long getWebsiteMailSysId() {
		return websiteMailSysId;
	}
	public void setAuthor(int author) {
		this.author = author;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}
	public void setFlag(int flag) {
		this.flag = flag;
	}
	public void setId(long id) {
		this.id = id;
	}
	public void setReadTime(long readTime) {
		this.readTime = readTime;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public void setSystemMessageId(long systemMessageId) {
		this.systemMessageId = systemMessageId;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setUpdateTime(long updateTime) {
		this.updateTime = updateTime;
	}
	public void setUserid(long userid) {
		this.userid = userid;
	}
	public void setWebsiteMailSysId(long websiteMailSysId) {
		this.websiteMailSysId = websiteMailSysId;
	}
	
}
