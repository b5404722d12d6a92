package com.me.library.ui;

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
import com.evdazo.adapter.LikeGoodsAdapter;
import com.evdazo.api.GoodsSearchApi;
import com.evdazo.model.Like;

import java.util.ArrayList;
import java.util.List;

public class BaseListFragment extends com.ab.c.g {
    private Handler handler = new FragmentMessageHandler(this);
    protected int emptyMode = 1;
    protected int emptyIconRes = R.drawable.icon_no_goods;
    protected String emptyText = "暂无记录";

    public Button actionButton;
    protected boolean loadScheduled;

    @Override
    public void K() {
    }

    @Override
    public void L() {
        ac = (LinearLayout) af.inflate(R.layout.hint_loading, null);
        ac.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.FILL_PARENT));
    }

    @Override
    public void M() {
        ad = (LinearLayout) af.inflate(R.layout.hint_error, null);
        ad.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.FILL_PARENT));
        TextView retryButton = (TextView) ad.findViewById(R.id.error_retry);
        retryButton.setOnClickListener(new FragmentRetryListener(this));
    }

    @Override
    public void N() {
        if (emptyMode == 0) {
            ae = (LinearLayout) af.inflate(R.layout.hint_empty, null);
            ae.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.FILL_PARENT,
                    LinearLayout.LayoutParams.FILL_PARENT));
            TextView hint = (TextView) ae.findViewById(R.id.hint_empty_text);
            hint.setText(emptyText);
        } else if (emptyMode == 1) {
            ae = (LinearLayout) af.inflate(R.layout.empty_goods, null);
            ae.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.FILL_PARENT,
                    LinearLayout.LayoutParams.FILL_PARENT));
            ImageView icon = (ImageView) ae.findViewById(R.id.hint_img);
            TextView hint = (TextView) ae.findViewById(R.id.hint_empty_text);
            actionButton = (Button) ae.findViewById(R.id.go_home_button);
            icon.setImageResource(emptyIconRes);
            hint.setText(emptyText);
            actionButton.setOnClickListener(new FragmentGoHomeListener(this));

            HListView listView = (HListView) ae.findViewById(R.id.likeList);
            List<Like> goodsList = new ArrayList<Like>();
            LikeGoodsAdapter adapter = new LikeGoodsAdapter(goodsList);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new FragmentItemClickListener(this, goodsList));
            FragmentLikeCallback callback = new FragmentLikeCallback(this, goodsList, adapter);
            GoodsSearchApi api = new GoodsSearchApi(c());
            api.loadUserLikes(1, callback);
        } else if (emptyMode == 2) {
            ae = (LinearLayout) af.inflate(R.layout.empty_users, null);
            ae.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.FILL_PARENT,
                    LinearLayout.LayoutParams.FILL_PARENT));
            ImageView icon = (ImageView) ae.findViewById(R.id.hint_img);
            TextView hint = (TextView) ae.findViewById(R.id.hint_empty_text);
            actionButton = (Button) ae.findViewById(R.id.go_home_button);
            icon.setImageResource(emptyIconRes);
            hint.setText(emptyText);
            actionButton.setOnClickListener(new FragmentAddressListener(this));
        }
    }

    public void onRetry() {
    }

    @Override
    public View c(LayoutInflater inflater, ViewGroup parent,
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
        O();
    }

    public void showContent() {
        R();
    }

    public void hideLoading() {
        R();
    }

    public void showError() {
        P();
    }

    public void showEmpty() {
        Q();
    }
}
