/*
 * Read-only entry naming a user and a goods name with a period number, all through getters.
 */
package com.evdazo.model;

public class Roll {
    private String userName;
    private String goodsName;
    private int periods;

    public String getUserName() {
        return this.userName;
    }

    public String getGoodsName() {
        return this.goodsName;
    }

    public int getPeriods() {
        return this.periods;
    }
}
