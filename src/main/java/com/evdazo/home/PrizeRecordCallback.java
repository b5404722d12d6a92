/*
 * Handles list replies for PrizeRecordFragment: order and lottery replies fill winRecords, display
 * replies fill showRecords. Page 1 replaces the list and later pages append; an empty first page
 * shows the empty view, hides the action button and returns before showContent. Any failure shows
 * the message, steps page back when it is above 1 and stops both the refresh and load-more
 * indicators.
 */
package com.evdazo.home;

import android.view.View;

import java.util.List;

import com.ab.callback.ResponseCallback;
import com.me.library.util.ToastUtil;
import com.evdazo.model.BillShow;
import com.evdazo.model.HisInfo;

class PrizeRecordCallback extends ResponseCallback {
    final PrizeRecordFragment owner;

    PrizeRecordCallback(PrizeRecordFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String method, Object data) {
        // Two method names share one list and adapter, since orders and lotteries are both kept in
        // winRecords.
        if ("order/other/list".equals(method) || "user/other/lottery".equals(method)) {
            List<HisInfo> winRecords = (List<HisInfo>) data;
            if (owner.page == 1) {
                owner.winRecords.clear();
                owner.winRecords.addAll(winRecords);
                // An empty first page returns before showContent, so the empty view stays on
                // screen.
                if (owner.winRecords.size() == 0) {
                    owner.showEmpty();
                    owner.actionButton.setVisibility(View.INVISIBLE);
                    return;
                }
                owner.winAdapter.notifyDataSetChanged();
                owner.refreshComplete();
            } else {
                owner.winRecords.addAll(winRecords);
                owner.winAdapter.notifyDataSetChanged();
                owner.loadMoreComplete();
            }

        } else if ("display/list/other".equals(method)) {
            List<BillShow> pendingBillShows = (List<BillShow>) data;
            if (owner.page == 1) {
                owner.showRecords.clear();
                owner.showRecords.addAll(pendingBillShows);
                if (owner.showRecords.size() == 0) {
                    owner.showEmpty();
                    owner.actionButton.setVisibility(View.INVISIBLE);
                    return;
                }
                owner.showAdapter.notifyDataSetChanged();
                owner.refreshComplete();
            } else {
                owner.showRecords.addAll(pendingBillShows);
                owner.showAdapter.notifyDataSetChanged();
                owner.loadMoreComplete();
            }
        }
        // Also reached for any other method name, in which case only showContent runs.
        owner.showContent();
    }

    @Override
    public void onFailure(String method, String errMsg) {
        if ("order/other/list".equals(method) || "user/other/lottery".equals(method)) {
            ToastUtil.showToast(errMsg);
        } else {
            ToastUtil.showToast(errMsg);
        }
        // Only pages above 1 are stepped back, so page never drops below 1; e.g. a failed load of
        // page 3 leaves page at 2.
        if (owner.page > 1) {
            owner.page--;
        }
        // Both indicators are stopped, since the failed request may have been either a refresh or
        // a load-more.
        owner.refreshComplete();
        owner.loadMoreComplete();
    }
}
