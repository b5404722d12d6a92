/*
 * One coupon tab, chosen by the INDEX argument: tab 0 requests with unusedStatus and tab 1 with
 * usedStatus, and both fill coupons through CouponCallback. Tab 0 loads in loadInitialData, tab 1
 * waits for onDelayedLoad. page is shared with the callback, which steps it back after a failed
 * load-more.
 */
package com.evdazo.home;

import com.ab.callback.ResponseCallback;
import com.me.library.ui.RecyclerFragment;
import com.evdazo.R;
import com.evdazo.adapter.CouponListAdapter;
import com.evdazo.api.EvdazoApi;
import com.evdazo.model.ConponInfo;

import java.util.ArrayList;
import java.util.List;

public class CouponFragment extends RecyclerFragment {

    List<ConponInfo> coupons;
    CouponListAdapter couponAdapter;
    private EvdazoApi couponApi;
    /**
     * 0 or 1 from the INDEX argument; with any other value, refresh and load-more send no request.
     */
    private int couponType;
    private int unusedStatus = 1;
    private int usedStatus = 2;

    int page = 1;
    /**
     * Built with the fragment, so the callback can reach coupons and page.
     */
    ResponseCallback callback = new CouponCallback(this);

    @Override
    public void onDelayedLoad() {
        if (couponType == 1) {
            couponApi.getCouponList(usedStatus, page, callback);
        }
    }

    @Override
    public void loadInitialData() {
        //设置优惠卷类型，1为已使用，0为未使用
        couponType = getArguments().getInt("INDEX");
        emptyText = "当前没有优惠券哦";
        emptyIconRes = R.drawable.dog;
        coupons = new ArrayList<>();
        couponAdapter = new CouponListAdapter(getActivity(), coupons);
        recyclerView.setAdapter(couponAdapter);
        couponApi = new EvdazoApi(getActivity());
        if (couponType == 0) {
            couponApi.getCouponList(unusedStatus, page, callback);
        }
    }

    @Override
    public void refreshData() {
        // Resets to page 1 so the callback replaces the list.
        page = 1;
        if (couponType == 0) {
            couponApi.getCouponList(unusedStatus, page, callback);
        } else if (couponType == 1) {
            couponApi.getCouponList(usedStatus, page, callback);
        }
    }

    @Override
    public void loadMoreData() {
        // Incremented before the request; CouponCallback decrements it on failure, e.g. 2 goes to
        // 3 and back to 2.
        page++;
        if (couponType == 0) {
            couponApi.getCouponList(unusedStatus, page, callback);
        } else if (couponType == 1) {
            couponApi.getCouponList(usedStatus, page, callback);
        }
    }
}
