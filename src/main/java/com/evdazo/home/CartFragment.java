package com.evdazo.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ab.http.ResponseCallback;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.me.library.recycler.ItemDecorationFactory;
import com.me.library.recycler.RecyclerViewHelper;
import com.me.library.ui.BaseListFragment;
import com.me.library.util.ToastUtil;
import com.evdazo.R;
import com.evdazo.activity.PayActivity;
import com.evdazo.adapter.OrderAdapter;
import com.evdazo.api.CartOrderApi;
import com.evdazo.global.MyApplication;
import com.evdazo.model.Order;

import java.util.ArrayList;
import java.util.List;

public class CartFragment extends BaseListFragment implements
        View.OnClickListener, XRecyclerView.LoadingListener {
    private Button payButton;
    private TextView selectAllLabel, coinsText, itemCountText;
    ImageView selectAllIcon;
    XRecyclerView recyclerView;
    List<Order> cartItems;
    OrderAdapter cartAdapter;
    int page = 1;
    CartOrderApi cartApi;
    ResponseCallback callback = new CartCallback(this);
    private int coinTotal;
    private String selectedIds;
    private boolean finishOnPay;

    @Override
    public void onDelayedLoad() {
        cartApi.getCartList(page, callback);
    }

    @Override
    public void onRetry() {
        if (cartApi == null) {
            cartApi = new CartOrderApi(getActivity());
        }
        page = 1;
        cartApi.getCartList(page, callback);
        cartApi.getCartSize(callback);
    }

    public void showUnselectedIcon() {
        selectAllIcon.setImageResource(R.drawable.cart_check_icon_unselected);
    }

    public void showSelectedIcon() {
        selectAllIcon.setImageResource(R.drawable.cart_check_icon);
    }

    public void setCoinTotal(int coinTotal) {
        this.coinTotal = coinTotal;
        coinsText.setText(coinTotal + "夺宝币");
    }

    public void setItemCount(int itemCount) {
        itemCountText.setText("共" + itemCount + "件商品");
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.shopping_cart, container, false);
        selectAllIcon = (ImageView) v.findViewById(R.id.select_icon);
        selectAllLabel = (TextView) v.findViewById(R.id.select_all_label);
        coinsText = (TextView) v.findViewById(R.id.coins_text);
        itemCountText = (TextView) v.findViewById(R.id.item_count);
        payButton = (Button) v.findViewById(R.id.pay_button);

        selectAllIcon.setOnClickListener(this);
        selectAllLabel.setOnClickListener(this);
        payButton.setOnClickListener(this);

        recyclerView = (XRecyclerView) v.findViewById(R.id.xrecyclerView);
        RecyclerViewHelper.setup(recyclerView);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(llm);
        recyclerView.addItemDecoration(ItemDecorationFactory.create(getActivity(), 1));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLoadingListener(this);

        cartItems = new ArrayList<>();
        cartAdapter = new OrderAdapter(this, cartItems);
        recyclerView.setAdapter(cartAdapter);
        // 添加左右滑动事件
        cartAdapter.setSlidingListener(new CartSwipeListener(this));
        cartApi = new CartOrderApi(getActivity());
        Bundle bundle = getArguments();
        if (bundle != null && bundle.getBoolean("load", false)) {
            finishOnPay = true;
            onRetry();
        }

        emptyText = "您的购物车空空如也";
        emptyIconRes = R.drawable.emptyicon;
        return v;
    }

    @Override
    public void onRefresh() {
        page = 1;
        cartApi.getCartList(page, callback);
        cartApi.getCartSize(callback);
    }

    @Override
    public void onLoadMore() {
        page++;
        cartApi.getCartList(page, callback);
        cartApi.getCartSize(callback);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pay_button:
                selectedIds = cartAdapter.getSelectedIds();
                if (TextUtils.isEmpty(selectedIds)) {
                    ToastUtil.showToast("未选中任何商品");
                    return;
                }
                MyApplication.cachedStrings.clear();
                MyApplication.cachedStrings.addAll(cartAdapter.getSelectedNames());
                MyApplication.retryCount = coinTotal;
                startActivity(
                        new Intent(getActivity(), PayActivity.class)
                                .putExtra("how_much", coinTotal)
                                .putExtra("ids", selectedIds));
                if (finishOnPay) {
                    getActivity().finish();
                }
                break;
            case R.id.select_icon:
            case R.id.select_all_label:
                cartAdapter.toggleAll(selectAllIcon);
                break;
        }
    }

}
