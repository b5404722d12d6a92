/*
 * Groups a winner's name, period and total buy count with the list of WinnerBuyInfo entries behind
 * them. The total is set on its own and is not computed from the list.
 */
package com.evdazo.model;

import java.util.List;

public class WinnerInfo {

    private int buyCount;
    private List<WinnerBuyInfo> list;
    private String name;
    private int period;

    public int getBuyCount() {
        return buyCount;
    }

    public List<WinnerBuyInfo> getList() {
        return list;
    }

    public String getName() {
        return name;
    }

    public int getPeriod() {
        return period;
    }

    public void setBuyCount(int buyCount) {
        this.buyCount = buyCount;
    }

    /**
     * Stores the given list reference; a null list stays null.
     */
    public void setList(List<WinnerBuyInfo> list) {
        this.list = list;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPeriod(int period) {
        this.period = period;
    }
}
