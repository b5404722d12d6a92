/*
 * Handles responses for the product-detail screen, keyed by request path. A new-detail result
 * stores the goods detail and releaseId, then starts the order-list and share-link requests for
 * that goods id before showing the info. Those two results come back later through this same
 * callback. Order pages replace the join list on page 1 and are appended otherwise. The share-link
 * result fills a ShareContent object used for sharing.
 */
package com.evdazo.activity;

import com.ab.callback.ResponseCallback;
import com.me.library.share.ShareContent;
import com.me.library.util.ToastUtil;
import com.open.v2.util.ListViewUtil;
import com.evdazo.model.GoodsDetail;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class ProductDetailsCallback extends ResponseCallback {
    final ProductDetailsActivity_v2 activity;

    ProductDetailsCallback(ProductDetailsActivity_v2 activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String url, Object result) {
        if ("goods/detail".equals(url)) {
            activity.goodsDetail = (GoodsDetail) result;
            activity.showGoodsInfo();
        } else if ("order/list".equals(url)) {
            List goodsJoins = (List) result;
            if (activity.pageIndex == 1) {
                activity.joinRecords.clear();
                activity.joinRecords.addAll(goodsJoins);
            } else {
                activity.joinRecords.addAll(goodsJoins);
                activity.refreshLayout.finishLoadMore(0);
            }
            activity.joinAdapter.notifyDataSetChanged();
            // The join list's height is set again from its new content after every page.
            new ListViewUtil().setListViewHeight(activity.joinListView);
        } else if ("system/shareLinks/goods".equals(url)) {
            String responseString = (String) result;
            try {
                // If parsing fails, the exception is only logged. A failure here leaves the
                // previous shareContent in place, while a missing key later on leaves the new one
                // partly filled.
                JSONObject jsonObject = new JSONObject(responseString);
                activity.shareContent = new ShareContent();
                activity.shareContent.setTitle(jsonObject.getString("shareUrlTitle"));
                activity.shareContent.setText(jsonObject.getString("shareUrlContent"));
                activity.shareContent.setUrl(jsonObject.getString("shareUrl"));
                activity.shareContent.setImageUrl(jsonObject.getString("shareIcon"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if ("goods/new/detail".equals(url)) {
            activity.goodsDetail = (GoodsDetail) result;
            // releaseId is updated from the loaded goods, so later refresh tasks reload this same
            // goods.
            activity.releaseId = activity.goodsDetail.getGoods().getId();
            activity.detailRequest.loadOrders(activity.requestCallback,
                    activity.goodsDetail.getGoods().getId(), activity.pageIndex);
            activity.treasureRequest.getGoodsShareLink(activity.requestCallback,
                activity.goodsDetail.getGoods().getId());
            activity.showGoodsInfo();
        }
    }

    @Override
    public void onFailure(String url, String msg) {
        if ("goods/detail".equals(url)) {
            ToastUtil.showToast(msg);
        } else if ("order/list".equals(url)) {
            // A failed order page also ends the load-more state, so the footer does not stay
            // loading.
            activity.refreshLayout.finishLoadMore(0);
            ToastUtil.showToast(msg);
        } else if ("system/shareLinks/goods".equals(url)) {
            ToastUtil.showToast(msg);
        } else if ("goods/new/detail".equals(url)) {
            ToastUtil.showToast(msg);
        }
    }
}
