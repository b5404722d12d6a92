/*
 * Bundles four Strings for one share target: icon, URL, content and title. All of them are null
 * until set, and none is checked for format or emptiness.
 */
package com.evdazo.model;

/** 
* 分享信息
*/
public class ShareInfo {


	private String shareIcon;
	/**
	 * shareUrl is kept as a plain String that is not parsed, so a malformed value is accepted and
	 * returned unchanged.
	 */
	private String shareUrl;
	private String shareUrlContent;
	private String shareUrlTitle;
	
	
	public String getShareIcon() {
		return shareIcon;
	}
	public String getShareUrl() {
		return shareUrl;
	}
	public String getShareUrlContent() {
		return shareUrlContent;
	}
	public String getShareUrlTitle() {
		return shareUrlTitle;
	}
	public void setShareIcon(String shareIcon) {
		this.shareIcon = shareIcon;
	}
	public void setShareUrl(String shareUrl) {
		this.shareUrl = shareUrl;
	}
	public void setShareUrlContent(String shareUrlContent) {
		this.shareUrlContent = shareUrlContent;
	}
	public void setShareUrlTitle(String shareUrlTitle) {
		this.shareUrlTitle = shareUrlTitle;
	}
	
	
	
}
