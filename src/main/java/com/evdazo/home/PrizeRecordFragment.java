/*
 * Shows one of another user's three record lists, chosen by the INDEX argument: 0 orders and 1
 * lotteries, both in winAdapter over winRecords, and 2 displays in showAdapter over showRecords.
 * Both adapters are built up front and the one in use is attached when its tab loads: tab 0 in
 * loadInitialData, tabs 1 and 2 in onDelayedLoad. userId from the arguments goes with every
 * request, and page is shared with PrizeRecordCallback, which reads it to replace or append and
 * steps it back after a failed load.
 */
package com.evdazo.home;

import java.util.ArrayList;
import java.util.List;

import com.ab.callback.ResponseCallback;
import com.me.library.ui.RecyclerFragment;
import com.evdazo.adapter.BillShowAdapter;
import com.evdazo.adapter.JoinHistoryAdapter;
import com.evdazo.api.OtherUserApi;
import com.evdazo.model.BillShow;
import com.evdazo.model.HisInfo;

public class PrizeRecordFragment extends RecyclerFragment {
    JoinHistoryAdapter winAdapter;
    BillShowAdapter showAdapter;
    int page = 1;
    /**
     * Created with the fragment, so the adapters built in loadInitialData wrap the same lists the
     * callback fills.
     */
    List<HisInfo> winRecords = new ArrayList<>();
    List<BillShow> showRecords = new ArrayList<>();
    private int type;
    ResponseCallback callback = new PrizeRecordCallback(this);
    private OtherUserApi api;
    private long userId;

    @Override
    public void onDelayedLoad() {
        if (type == 1) {
            recyclerView.setAdapter(winAdapter);
            api.loadOtherLotteries(callback, userId, page);
            emptyText = "暂无中奖记录";
        } else if (type == 2) {
            recyclerView.setAdapter(showAdapter);
            api.loadOtherDisplays(callback, userId, page);
            emptyText = "暂无晒单记录";
        }
    }

    @Override
    public void loadInitialData() {
        type = getArguments().getInt("INDEX");
        userId = getArguments().getLong("userId");
        emptyMode = 2;
        winAdapter = new JoinHistoryAdapter(userId, winRecords, getActivity());
        showAdapter = new BillShowAdapter(showRecords, getActivity());
        api = new OtherUserApi(getActivity());
        if (type == 0) {
            recyclerView.setAdapter(winAdapter);
            api.loadOtherOrders(callback, userId, page);
            emptyText = "暂无夺宝记录";
        }
    }

    @Override
    public void refreshData() {
        page = 1;
        // Repeats the tab mapping; a type outside 0 to 2 sends no request.
        switch (type) {
            case 0:
                api.loadOtherOrders(callback, userId, page);
                break;
            case 1:
                api.loadOtherLotteries(callback, userId, page);
                break;
            case 2:
                api.loadOtherDisplays(callback, userId, page);
                break;
        }
    }

    @Override
    public void loadMoreData() {
        // Incremented before the request, e.g. from 1 to 2, so the callback appends.
        page++;
        switch (type) {
            case 0:
                api.loadOtherOrders(callback, userId, page);
                break;
            case 1:
                api.loadOtherLotteries(callback, userId, page);
                break;
            case 2:
                api.loadOtherDisplays(callback, userId, page);
                break;
        }
    }

    /**
     * Shows the content view on each resume, after super.onResume, even if the last reply showed
     * the empty view.
     */
    @Override
    public void onResume() {
        super.onResume();
        showContent();
    }
}
