package com.evdazo.home;

import android.os.Bundle;

import com.ab.http.ResponseCallback;
import com.me.library.ui.RecyclerFragment;
import com.evdazo.adapter.BillShowAdapter2;
import com.evdazo.api.DisplayApi;
import com.evdazo.model.BillShow;

import java.util.ArrayList;
import java.util.List;

public class BillShowListFragment extends RecyclerFragment {
    BillShowAdapter2 adapter;
    List<BillShow> billShows;
    int page = 1;
    private DisplayApi dataSource;
    ResponseCallback callback = new ListCallback(this);

    @Override
    public void onDelayedLoad() {
        showLoading();
        dataSource.listAllDisplays(page, callback);
    }

    @Override
    public void onRetry() {
        dataSource.listAllDisplays(page, callback);
    }

    @Override
    public void loadInitialData() {
        billShows = new ArrayList<>();
        adapter = new BillShowAdapter2(getActivity(), billShows);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BillShowClickListener(this));
        dataSource = new DisplayApi(getActivity());
        Bundle bundle = getArguments();
        if (bundle != null && bundle.getBoolean("load", false)) {
            onRetry();
        }
    }

    @Override
    public void refreshData() {
        page = 1;
        dataSource.listAllDisplays(page, callback);
    }

    @Override
    public void loadMoreData() {
        page++;
        dataSource.listAllDisplays(page, callback);
    }
}
