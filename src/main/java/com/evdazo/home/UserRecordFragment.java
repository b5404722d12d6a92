/*
 * Shows the current user's records for one of three tabs chosen by INDEX; each tab maps to the
 * second argument of getOrderList: 0 to 0, 1 to 1, 2 to 3. Tab 0 loads in loadInitialData, tabs 1
 * and 2 in onDelayedLoad. UserRecordCallback fills records and reads page, and the adapter gets a
 * RetryListener that reloads tabs 0 and 1 after a countdown ends.
 */
package com.evdazo.home;

import com.ab.callback.ResponseCallback;
import com.me.library.countdown.CountDownListener;
import com.me.library.ui.RecyclerFragment;
import com.evdazo.adapter.UserRecordAdapter;
import com.evdazo.api.EvdazoApi;
import com.evdazo.model.UserRecord;

import java.util.ArrayList;
import java.util.List;

public class UserRecordFragment extends RecyclerFragment {

    List<UserRecord> records;
    UserRecordAdapter adapter;
    EvdazoApi recordApi;
    int page = 1;
    /**
     * Tab index from the INDEX argument, also read by RetryRunnable.
     */
    int type;
    ResponseCallback callback = new UserRecordCallback(this);
    /**
     * Built with the fragment and handed to the adapter in loadInitialData.
     */
    CountDownListener retryListener = new RetryListener(this);

    @Override
    public void onDelayedLoad() {
        if (type == 1) {
            recordApi.getOrderList(page, 1, callback);
        } else if (type == 2) {
            recordApi.getOrderList(page, 3, callback);
        }
    }

    @Override
    public void loadInitialData() {
        type = getArguments().getInt("INDEX");
        records = new ArrayList<>();
        adapter = new UserRecordAdapter(records, getActivity(), retryListener);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new UserRecordClickListener(this));
        recordApi = new EvdazoApi(getActivity());
        if (type == 0) {
            recordApi.getOrderList(page, 0, callback);
        }
        emptyText = "您还没有夺宝记录哦";
    }

    @Override
    public void refreshData() {
        switch (type) {
            case 0:
                // Page 1 is requested directly and page is reset to match, so the callback treats
                // the reply as a replacement.
                recordApi.getOrderList(1, 0, callback);
                page = 1;
                break;
            case 1:
                recordApi.getOrderList(1, 1, callback);
                page = 1;
                break;
            case 2:
                recordApi.getOrderList(1, 3, callback);
                page = 1;
                break;
        }
    }

    @Override
    public void loadMoreData() {
        switch (type) {
            case 0:
                // page is bumped inside each case, so a type outside 0 to 2 leaves it unchanged
                // and sends no request.
                page++;
                recordApi.getOrderList(page, 0, callback);
                break;
            case 1:
                page++;
                recordApi.getOrderList(page, 1, callback);
                break;
            case 2:
                page++;
                recordApi.getOrderList(page, 3, callback);
                break;
        }
    }
}
