/*
 * Holds one page of results as two lists of GoodsOpen plus three int counters. The lists are
 * stored and returned by reference and start as null.
 */
package com.evdazo.model;

import java.util.List;

public class GoodsOpenRecord {
    /**
     * countPage, page and total are stored independently. Nothing here derives countPage from
     * total or checks page against countPage.
     */
    private int countPage;
    private List<GoodsOpen> openedList;
    private List<GoodsOpen> openingList;
    private int page;
    private int total;

    public int getCountPage() {
        return this.countPage;
    }

    public List<GoodsOpen> getOpenedList() {
        return this.openedList;
    }

    public List<GoodsOpen> getOpeningList() {
        return this.openingList;
    }

    public int getPage() {
        return this.page;
    }

    public int getTotal() {
        return this.total;
    }

    public void setCountPage(int countPage) {
        this.countPage = countPage;
    }

    public void setOpenedList(List<GoodsOpen> openedList) {
        this.openedList = openedList;
    }

    public void setOpeningList(List<GoodsOpen> openingList) {
        this.openingList = openingList;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
