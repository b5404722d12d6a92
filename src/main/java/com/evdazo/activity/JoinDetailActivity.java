/*
 * Shows a user's participation in one goods release, taking userId and goodsReleaseId from the
 * intent. It calls CartOrderApi.getOrderRecords once with page 1, and JoinDetailRequestCallback
 * handles the reply. The text views and the list are package-private so that callback can fill
 * them.
 */
package com.evdazo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.ab.http.ResponseCallback;
import com.me.library.ui.BaseActivity;
import com.evdazo.R;
import com.evdazo.adapter.OrderRecordAdapter;
import com.evdazo.api.CartOrderApi;
import com.evdazo.model.OrderRecordVo_v2;

public class JoinDetailActivity extends BaseActivity {

    OrderRecordVo_v2 orderRecord;
    TextView goodsNameText;
    TextView periodText;
    TextView buyCountText;
    ListView recordList;
    OrderRecordAdapter recordAdapter;
    private long userId;
    private long goodsReleaseId;
    private CartOrderApi api;

    ResponseCallback callback = new JoinDetailRequestCallback(this);

    @Override
    public void onFirstLoad() {
        showLoadingView();
        // Always asks for page 1. This class does no paging.
        api.getOrderRecords(callback, userId, goodsReleaseId, 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPageContent(R.layout.activity_join_detail);
        showSecondDropdown().setText("参与详情");
        goodsNameText = (TextView) findViewById(R.id.join_goods_name);
        periodText = (TextView) findViewById(R.id.join_period);
        buyCountText = (TextView) findViewById(R.id.join_count);
        recordList = (ListView) findViewById(R.id.join_record_list);
        Intent intent = getIntent();
        // Both ids default to 0 when the extras are missing, and the request is still sent with
        // those values.
        userId = intent.getLongExtra("userId", 0L);
        goodsReleaseId = intent.getLongExtra("goodsReleaseId", 0L);
        api = new CartOrderApi(this);
        // Runs last, because onFirstLoad needs api.
        onFirstLoad();
    }
}
