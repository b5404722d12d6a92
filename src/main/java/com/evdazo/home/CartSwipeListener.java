package com.evdazo.home;

import android.view.View;

import com.jcodecraeer.xrecyclerview.slidingbutton.a_2;
import com.evdazo.global.MyApplication;
import com.evdazo.main.MainActivity;

class CartSwipeListener implements a_2 {
    final CartFragment owner;

    CartSwipeListener(CartFragment owner) {
        this.owner = owner;
    }

    @Override
    public void a(View view, int position) {
        owner.cartApi.deleteCart(owner.cartItems.get(position).getcId(), owner.callback);
        owner.cartItems.remove(position);
        owner.cartAdapter.e();
        MyApplication.cartCount--;
        if (owner.c() instanceof MainActivity) {
        }
        // 当数据为0时，显示空页面
        if (MyApplication.cartCount == 0) {
            owner.showEmpty();
        }
    }
}
