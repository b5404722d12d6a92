/*
 * Fragment that shows a paged list of open records, fetched through GoodsApi with one shared
 * callback. loadInitialData builds the list, adapter and API object and must run before onRetry,
 * which requests the current page. refreshData and loadMoreData set page before reloading, and the
 * callback reads page to choose between replacing and appending. When a countdown finishes, a
 * reload of page one is posted ten seconds later.
 */
package com.evdazo.home;

import android.os.Handler;

import com.ab.http.ResponseCallback;
import com.me.library.countdown.CountDownListener;
import com.me.library.ui.RecyclerFragment;
import com.evdazo.adapter.GoodsOpenAdapter;
import com.evdazo.api.GoodsApi;
import com.evdazo.model.GoodsOpen;

import java.util.ArrayList;
import java.util.List;

public class GoodsOpenRecordFragment extends RecyclerFragment implements CountDownListener {

    GoodsOpenAdapter goodsOpenAdapter;
    List<GoodsOpen> goodsOpens;
    private GoodsApi recordRequest;
    int page = 1;

    ResponseCallback recordCallback = new GoodsOpenRecordCallback(this);

    int autoRefreshCount = 1;

    @Override
    public void onDelayedLoad() {
        onRetry();
    }

    @Override
    public void onRetry() {
        recordRequest.loadOpenRecords(page, recordCallback);
    }

    @Override
    public void loadInitialData() {
        goodsOpens = new ArrayList<>();
        goodsOpenAdapter = new GoodsOpenAdapter(goodsOpens, this);
        recyclerView.setAdapter(goodsOpenAdapter);
        goodsOpenAdapter.setOnItemClickListener(new GoodsOpenItemClickListener(this));

        recordRequest = new GoodsApi(getActivity());
    }

    @Override
    public void refreshData() {
        page = 1;
        onRetry();
    }

    @Override
    public void loadMoreData() {
        page += 1;
        onRetry();
    }

    @Override
    public void onFinish() {
        new Handler().postDelayed(new AutoRefreshTask(this), 10000);
    }
}
