package com.evdazo.home;

import android.view.View;

import com.jcodecraeer.xrecyclerview.slidingbutton.OnDeleteClickListener;
import com.evdazo.global.MyApplication;
import com.evdazo.main.MainActivity;

class CartSwipeListener implements OnDeleteClickListener {
    final CartFragment owner;

    CartSwipeListener(CartFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onDeleteClick(View view, int position) {
        owner.cartApi.deleteCart(owner.cartItems.get(position).getcId(), owner.callback);
        owner.cartItems.remove(position);
        owner.cartAdapter.notifyDataSetChanged();
        MyApplication.taskCount--;
        if (owner.getActivity() instanceof MainActivity) {
        }
        // 当数据为0时，显示空页面
        if (MyApplication.taskCount == 0) {
            owner.showEmpty();
        }
    }
}
