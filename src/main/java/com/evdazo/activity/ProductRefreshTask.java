/*
 * A Runnable that reloads the goods detail for the activity's current releaseId. The result goes
 * to the activity's shared request callback.
 */
package com.evdazo.activity;

class ProductRefreshTask implements Runnable {
    final ProductDetailsActivity_v2 activity;

    ProductRefreshTask(ProductDetailsActivity_v2 activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.detailRequest.loadGoodsDetail(activity.requestCallback, activity.releaseId);
    }
}
