package com.evdazo.model;

import java.util.List;

public class Conpon {
	private int count;
	/**
	 * count and usedCount are stored as given and are never checked against the list's size.
	 */
	private List<ConponInfo> list;
	private int usedCount;
	/**
	 * @see #count
	 */
	public int getCount() {
		return count;
	}
	/**
	 * @see #list
	 */
	public List<ConponInfo> getList() {
		return list;
	}
	/**
	 * @see #usedCount
	 */
	public int getUsedCount() {
		return usedCount;
	}
	/**
	 * @param count the count to set
	 */
	public void setCount(int count) {
		this.count = count;
	}
	/**
	 * @param list the list to set
	 */
	public void setList(List<ConponInfo> list) {
		this.list = list;
	}
	/**
	 * @param usedCount the usedCount to set
	 */
	public void setUsedCount(int usedCount) {
		this.usedCount = usedCount;
	}
}
