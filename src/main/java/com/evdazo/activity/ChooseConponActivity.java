/*
 * Shows the coupons that can be used for the cart ids passed in the intent. PayApi.finishCart
 * fetches them, the ChooseConponCallback fills the coupons list, and CouponAdapter shows that
 * list, marking the coupon id the caller passed. Item clicks and the "no coupon" button go to
 * listeners that hold this activity. REQUEST_CODE and RESULT_CODE are public codes for the
 * activities that start this one.
 */
package com.evdazo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import com.ab.http.ResponseCallback;
import com.me.library.ui.BaseActivity;
import com.evdazo.R;
import com.evdazo.adapter.CouponAdapter;
import com.evdazo.api.PayApi;
import com.evdazo.model.ConponInfo;

import java.util.ArrayList;
import java.util.List;

public class ChooseConponActivity extends BaseActivity {

    public static final int REQUEST_CODE = 3001;
    public static final int RESULT_CODE = 3002;

    List<ConponInfo> coupons = new ArrayList<ConponInfo>();
    CouponAdapter couponAdapter;
    private String cartIds;
    private PayApi api;

    ResponseCallback callback = new ChooseConponCallback(this);

    @Override
    public void onFirstLoad() {
        showLoadingView();
        // The list is cleared before each request so that a reload does not add a second copy of
        // the coupons.
        coupons.clear();
        api.finishCart(cartIds, callback);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPageContent(R.layout.activity_choose_coupon);
        showSecondDropdown().setText("选择优惠券");
        emptyStyle = 0;
        emptyText = "暂无可用优惠券";
        Intent intent = getIntent();
        // Null if the caller passed no "cartIds" extra, and it is passed to finishCart as it is.
        cartIds = intent.getStringExtra("cartIds");
        // The adapter gets -1 as the selected coupon id when the intent has no "conponId" extra.
        couponAdapter = new CouponAdapter(this, coupons, intent.getIntExtra("conponId", -1));
        ListView listView = (ListView) findViewById(R.id.coupon_list);
        listView.setAdapter(couponAdapter);
        listView.setOnItemClickListener(new ChooseConponItemClickListener(this));
        findViewById(R.id.no_coupon_btn).setOnClickListener(new ChooseConponNoneClickListener(this));
        api = new PayApi(this);
        // Runs last because onFirstLoad needs api, which is assigned just above.
        onFirstLoad();
    }
}
