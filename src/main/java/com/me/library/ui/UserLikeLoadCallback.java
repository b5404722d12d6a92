package com.me.library.ui;

import com.ab.http.ResponseCallback;
import com.evdazo.adapter.DownloadAdapter;

import java.util.List;

class UserLikeLoadCallback extends ResponseCallback {
    final BaseActivity activity;
    final List list;
    final DownloadAdapter adapter;

    UserLikeLoadCallback(BaseActivity activity, List list, DownloadAdapter downloadAdapter) {
        this.activity = activity;
        this.list = list;
        this.adapter = downloadAdapter;
    }

    @Override
    public void onSuccess(String url, Object o) {
        if ("user/get/userLike/list".equals(url)) {
            List likes = (List) o;
            list.clear();
            list.addAll(likes);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(String url, String msg) {
    }
}
