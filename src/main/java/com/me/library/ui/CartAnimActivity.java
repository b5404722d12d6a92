package com.me.library.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import com.me.library.customview.BadgeView;
import com.me.library.util.ToastUtil;
import com.evdazo.api.CartOrderApi;
import com.evdazo.global.MyApplication;

/**
 * 包含购物车的带有动画效果，自定义父Activity，实现加入购物车动画效果
 */
public class CartAnimActivity extends BaseActivity {

    public BadgeView badgeView;
    protected View targetView;
    protected CartOrderApi cartPresenter;

    private ViewGroup createOverlay() {
        ViewGroup rootView = (ViewGroup) getWindow().getDecorView();
        LinearLayout overlay = new LinearLayout(this);
        LinearLayout.LayoutParams markParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        overlay.setLayoutParams(markParams);
        overlay.setBackgroundResource(android.R.color.transparent);
        rootView.addView(overlay);
        return overlay;
    }

    private View placeInOverlay(ViewGroup viewGroup, View overlayedView, int[] start) {
        int x = start[0];
        int y = start[1];
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = x;
        lp.topMargin = y;
        overlayedView.setLayoutParams(lp);
        return overlayedView;
    }

    void flyToCart(View flyView, int[] start) {
        final ViewGroup overlay = createOverlay();
        overlay.addView(flyView);
        View view = placeInOverlay(overlay, flyView, start);
        int[] end = new int[2];
        targetView.getLocationInWindow(end);
        int dx = end[0] - start[0];
        int dy = end[1] - start[1];
        TranslateAnimation moveX = new TranslateAnimation(0, dx, 0, 0);
        moveX.setInterpolator(new AccelerateInterpolator());
        moveX.setRepeatCount(0);// 动画重复执行的次数
        moveX.setFillAfter(true);// 动画执行完后是否停留在执行完的状态
        TranslateAnimation moveY = new TranslateAnimation(0, 0, 0, dy);
        moveY.setInterpolator(new LinearInterpolator());
        moveY.setRepeatCount(0);// 动画重复执行的次数
        moveX.setFillAfter(true);// 动画执行完后是否停留在执行完的状态
        AnimationSet set = new AnimationSet(false);
        set.setFillAfter(false);
        set.addAnimation(moveY);
        set.addAnimation(moveX);
        set.setDuration(800);// 动画的执行时间
        view.startAnimation(set);
        //动画监听事件
        set.setAnimationListener(new FlyAnimationListener(this, flyView));
    }

    protected void initBadge(View targetView) {
        this.targetView = targetView;
        badgeView = new BadgeView(this, targetView);
        badgeView.setTextColor(Color.WHITE);
    }

    public void addToCart(View v, long productId, int min, int max) {
        if (max == 10) {
            submitAddToCart(v, productId, 1, min, max);
        } else {
            if (min >= 5) {
                submitAddToCart(v, productId, 5, min, max);
            } else {
                submitAddToCart(v, productId, min, min, max);
            }
        }
    }

    public void submitAddToCart(View v, long id, int count, int min, int max) {
        AddToCartCallback callback = new AddToCartCallback(this, v);
        if (min >= 1) {
            cartPresenter.saveCart(id, count, callback, "order/save/cart_add");
        } else {
            ToastUtil.showToast("本期已经被买空啦，请刷新购买下一期");
        }
    }

    /**
     * 更新购物车角标
     */
    public void refreshBadge() {
        int taskCount = MyApplication.taskCount;
        if (badgeView != null && taskCount > 0) {
            badgeView.setText(String.valueOf(taskCount));
            badgeView.setBadgePosition(2);
            badgeView.show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cartPresenter = new CartOrderApi(this);
    }
}
