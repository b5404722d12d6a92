package com.me.library.ui;

import com.ab.fragment.AbFragment;
import com.evdazo.R;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.open.hlistview.widget.HListView;
import com.evdazo.adapter.DownloadAdapter;
import com.evdazo.api.GoodsSearchApi;
import com.evdazo.model.Like;

import java.util.ArrayList;
import java.util.List;

public class BaseListFragment extends AbFragment {
    private Handler handler = new FragmentMessageHandler(this);
    protected int emptyMode = 1;
    protected int emptyIconRes = R.drawable.icon_no_goods;
    protected String emptyText = "暂无记录";

    public Button actionButton;
    protected boolean loadScheduled;

    @Override
    public void initView() {
    }

    @Override
    public void createLoadingView() {
        loadingView = (LinearLayout) layoutInflater.inflate(R.layout.hint_loading, null);
        loadingView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.FILL_PARENT));
    }

    @Override
    public void createErrorView() {
        errorView = (LinearLayout) layoutInflater.inflate(R.layout.hint_error, null);
        errorView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.FILL_PARENT));
        TextView retryButton = (TextView) errorView.findViewById(R.id.error_retry);
        retryButton.setOnClickListener(new FragmentRetryListener(this));
    }

    @Override
    public void createEmptyView() {
        if (emptyMode == 0) {
            emptyView = (LinearLayout) layoutInflater.inflate(R.layout.hint_empty, null);
            emptyView.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.FILL_PARENT,
                    LinearLayout.LayoutParams.FILL_PARENT));
            TextView hint = (TextView) emptyView.findViewById(R.id.hint_empty_text);
            hint.setText(emptyText);
        } else if (emptyMode == 1) {
            emptyView = (LinearLayout) layoutInflater.inflate(R.layout.empty_goods, null);
            emptyView.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.FILL_PARENT,
                    LinearLayout.LayoutParams.FILL_PARENT));
            ImageView icon = (ImageView) emptyView.findViewById(R.id.hint_img);
            TextView hint = (TextView) emptyView.findViewById(R.id.hint_empty_text);
            actionButton = (Button) emptyView.findViewById(R.id.go_home_button);
            icon.setImageResource(emptyIconRes);
            hint.setText(emptyText);
            actionButton.setOnClickListener(new FragmentGoHomeListener(this));

            HListView listView = (HListView) emptyView.findViewById(R.id.likeList);
            List<Like> goodsList = new ArrayList<Like>();
            DownloadAdapter adapter = new DownloadAdapter(goodsList);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new FragmentItemClickListener(this, goodsList));
            FragmentLikeCallback callback = new FragmentLikeCallback(this, goodsList, adapter);
            GoodsSearchApi api = new GoodsSearchApi(getActivity());
            api.loadUserLikes(1, callback);
        } else if (emptyMode == 2) {
            emptyView = (LinearLayout) layoutInflater.inflate(R.layout.empty_users, null);
            emptyView.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.FILL_PARENT,
                    LinearLayout.LayoutParams.FILL_PARENT));
            ImageView icon = (ImageView) emptyView.findViewById(R.id.hint_img);
            TextView hint = (TextView) emptyView.findViewById(R.id.hint_empty_text);
            actionButton = (Button) emptyView.findViewById(R.id.go_home_button);
            icon.setImageResource(emptyIconRes);
            hint.setText(emptyText);
            actionButton.setOnClickListener(new FragmentAddressListener(this));
        }
    }

    public void onRetry() {
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup parent,
                  Bundle savedInstanceState) {
        return inflater.inflate(R.layout.list_common, parent, false);
    }

    public void scheduleLoad() {
        if (!loadScheduled) {
            handler.sendEmptyMessageDelayed(1, 500);
            loadScheduled = true;
        }
    }

    public void onDelayedLoad() {
    }

    public void showLoading() {
        showLoadingView();
    }

    public void showContent() {
        showContentView();
    }

    public void hideLoading() {
        showContentView();
    }

    public void showError() {
        showErrorView();
    }

    public void showEmpty() {
        showEmptyView();
    }
}
