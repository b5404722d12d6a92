/*
 * Fills CouponFragment's list from replies and sets the host's two tab titles from the unused and
 * used/expired counts. Page 1 replaces the list and later pages append. On failure the message is
 * shown; on a later page, page is stepped back by one so the next load-more asks for the same page
 * again.
 */
package com.evdazo.home;

import com.ab.callback.ResponseCallback;
import com.me.library.util.ToastUtil;
import com.evdazo.activity.ConponActivity;
import com.evdazo.model.Conpon;
import com.evdazo.model.ConponInfo;

import java.util.List;

class CouponCallback extends ResponseCallback {
    final CouponFragment owner;

    CouponCallback(CouponFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(String cmd, String errMsg) {
        ToastUtil.showToast(errMsg);
        if (owner.page == 1) {
            owner.refreshComplete();
        } else {
            owner.page--;
            owner.loadMoreComplete();
        }
    }

    @Override
    public void onSuccess(String cmd, Object obj) {
        Conpon conpon = (Conpon) obj;
        List<ConponInfo> couponList = conpon.getList();
        // The cast requires the fragment to be hosted by ConponActivity.
        ConponActivity conponActivity = (ConponActivity) owner.getActivity();
        conponActivity.setTabTitles("未使用(" + conpon.getCount() + ")", "已使用/已过期(" + conpon.getUsedCount() + ")");
        if (owner.page == 1) {
            owner.refreshComplete();
            owner.coupons.clear();
            owner.coupons.addAll(couponList);
            owner.couponAdapter.notifyDataSetChanged();
            // 数据为空的时候处理
            if (owner.coupons.size() == 0) {
                owner.showEmpty();
                return;
            }
        } else {
            owner.coupons.addAll(couponList);
            owner.couponAdapter.notifyDataSetChanged();
            owner.loadMoreComplete();
        }
        owner.showContent();
    }
}
