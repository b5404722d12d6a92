package com.evdazo.activity;

import com.me.library.util.ToastUtil;

import java.util.List;

class CrazyPastCallback extends com.ab.e.a_2 {
    final CrazyPastActivity activity;

    CrazyPastCallback(CrazyPastActivity crazyPastActivity) {
        this.activity = crazyPastActivity;
    }

    public void a(String sub, Object t) {
        if ("topic/open/list".equals(sub)) {
            List list = (List) t;
            if (this.activity.pageNo == 1) {
                this.activity.records.clear();
            }
            this.activity.records.addAll(list);
            this.activity.adapter.e();
            this.activity.showContentView();
        }
        this.activity.refreshComplete();
    }

    public void b(String sub, String msg) {
        if ("topic/open/list".equals(sub)) {
            if (this.activity.pageNo > 1) {
                this.activity.pageNo--;
            }
            ToastUtil.showToast(msg);
        }
        this.activity.refreshComplete();
    }
}
