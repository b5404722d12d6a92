/*
 * Holds an id, a buy count and a list of Strings. buyCount is not derived from the list's size,
 * and the list is kept and returned by reference.
 */
package com.evdazo.model;

import java.util.List;

public class UserOrder {


	private int buyCount;
	private long id;
	private List<String> list;
	public int getBuyCount() {
		return buyCount;
	}
	public long getId() {
		return id;
	}
	public List<String> getList() {
		return list;
	}
	public void setBuyCount(int buyCount) {
		this.buyCount = buyCount;
	}
	public void setId(long id) {
		this.id = id;
	}
	public void setList(List<String> list) {
		this.list = list;
	}
	
}
