/*
 * Pairs a Goods reference with an int status. The Goods is stored by reference, and the fields
 * start as null and 0.
 */
package com.evdazo.model;

public class GoodsDetail {
    private Goods goods;
    private int status;

    public Goods getGoods() {
        return this.goods;
    }

    public int getStatus() {
        return this.status;
    }

    public void setGoods(Goods goods) {
        this.goods = goods;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
