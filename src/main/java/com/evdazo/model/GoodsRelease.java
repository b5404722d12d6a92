/*
 * Wraps a list of goods, handing back the same list object it holds.
 */
package com.evdazo.model;

import java.util.List;

public class GoodsRelease {
    private List<Goods> list;

    public List<Goods> getList() {
        return this.list;
    }
}
