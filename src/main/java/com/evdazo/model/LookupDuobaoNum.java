/*
 * Pairs a count with a list of DuobaoNum entries. The count is stored separately and is never
 * derived from or checked against the list size.
 */
package com.evdazo.model;

import java.util.List;

public class LookupDuobaoNum {


	private int count;
	private List<DuobaoNum> treasureNos;
	public int getCount() {
		return count;
	}
	public List<DuobaoNum> getTreasureNos() {
		return treasureNos;
	}
	public void setCount(int count) {
		this.count = count;
	}
	/**
	 * Stores the list reference it is given without copying it, so a null argument stays null.
	 */
	public void setTreasureNos(List<DuobaoNum> treasureNos) {
		this.treasureNos = treasureNos;
	}
	
	
}
