package com.evdazo.home;

import java.util.List;
import com.ab.http.ResponseCallback;

class ListCallback extends ResponseCallback {
    final BillShowListFragment host;

    ListCallback(BillShowListFragment p1) {
        this.host = p1;
        return;
    }

    @Override
    public void onSuccess(String p4, Object p5)
    {
        if ("display/list/all".equals(p4)) {
            if (this.host.page != 1) {
                this.host.loadMoreComplete();
                this.host.billShows.addAll(((List) p5));
                this.host.adapter.notifyDataSetChanged();
                this.host.showContent();
            } else {
                this.host.refreshComplete();
                this.host.billShows.clear();
                this.host.billShows.addAll(((List) p5));
                if (this.host.billShows.size() != 0) {
                    this.host.adapter.notifyDataSetChanged();
                    this.host.showContent();
                } else {
                    this.host.showEmpty();
                }
            }
        }
        return;
    }

    @Override
    public void onFailure(String p2, String p3)
    {
        if ("display/list/all".equals(p2)) {
            if (this.host.page != 1) {
                this.host.loadMoreComplete();
            } else {
                this.host.refreshComplete();
            }
            this.host.showError();
        }
        return;
    }
}
