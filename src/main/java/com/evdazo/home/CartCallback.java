/*
 * Handles replies for CartFragment, told apart by the cmd string: the cart list, a cart deletion
 * and the cart size. For the list it stops the refresh or load-more indicator according to the
 * owner's page; page 1 replaces cartItems and later pages append. A failed deletion only shows the
 * message.
 */
package com.evdazo.home;

import java.util.List;

import com.ab.callback.ResponseCallback;
import com.me.library.util.ToastUtil;
import com.evdazo.model.Order;

class CartCallback extends ResponseCallback {
    final CartFragment owner;

    CartCallback(CartFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onError(String cmd, int errNo, String errMsg) {
        if ("order/cart/list".equals(cmd)) {
            if (owner.page == 1) {
                owner.recyclerView.refreshComplete();
            } else {
                owner.recyclerView.loadMoreComplete();
            }
            // errNo -1000 shows the empty view instead of the error view.
            if (errNo == -1000) {
                owner.showEmpty();
            } else {
                owner.showError();
            }
        } else if ("order/delete/cart".equals(cmd)) {
            ToastUtil.showToast(errMsg);
        }
    }

    @Override
    public void onSuccess(String cmd, Object obj) {
        if ("order/cart/list".equals(cmd)) {
            List<Order> list = (List<Order>) obj;
            if (owner.page == 1) {
                owner.recyclerView.refreshComplete();
                // An empty first page shows the empty view, points the action button at the main
                // tab and returns before showContent.
                if (list.size() == 0) {
                    owner.showEmpty();
                    owner.actionButton.setOnClickListener(new ClearCartListener(this));
                    return;
                }
                // Clear then add keeps the same list object, which the adapter holds.
                owner.cartItems.clear();
                owner.cartItems.addAll(list);
                owner.cartAdapter.notifyDataSetChanged();
                owner.cartAdapter.selectFirst(owner.cartItems.size(),owner.selectAllIcon);
            } else {
                owner.recyclerView.loadMoreComplete();
                owner.cartItems.addAll(list);
                owner.cartAdapter.notifyDataSetChanged();
            }
            owner.showContent();
        } else if ("order/delete/cart".equals(cmd)) {
            // After a deletion, the footer count and coin total are recomputed from the adapter's
            // current selection.
            owner.setItemCount(owner.cartAdapter.getSelectedCount());
            owner.setCoinTotal(owner.cartAdapter.getSelectedTotal());
        } else if ("order/cart/list/size".equals(cmd)) {
            int size = (Integer) obj;
        }
    }
}
