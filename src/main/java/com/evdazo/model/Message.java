/*
 * Wraps a page count and a list of WebsiteMail items. Neither is computed from the other, and the
 * list is kept and returned by reference.
 */
package com.evdazo.model;

import java.util.List;

public class Message {

	private int countPage;
	private List<WebsiteMail> list;
	public int getCountPage() {
		return countPage;
	}
	public List<WebsiteMail> getList() {
		return list;
	}
	public void setCountPage(int countPage) {
		this.countPage = countPage;
	}
	public void setList(List<WebsiteMail> list) {
		this.list = list;
	}
	
	
	
}
