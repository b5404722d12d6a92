package com.me.library.ui;

import com.ab.http.ResponseCallback;
import com.evdazo.adapter.DownloadAdapter;

import java.util.List;

class FragmentLikeCallback extends ResponseCallback {
    final BaseListFragment fragment;
    final List list;
    final DownloadAdapter adapter;

    FragmentLikeCallback(BaseListFragment fragment, List list, DownloadAdapter downloadAdapter) {
        this.fragment = fragment;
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
