package com.evdazo.activity;

import java.util.List;

class JoinRecordCallback extends com.ab.e.a_2 {
    final CrazyJoinRecordActivity activity;

    JoinRecordCallback(CrazyJoinRecordActivity crazyJoinRecordActivity) {
        this.activity = crazyJoinRecordActivity;
    }

    public void a(String message, int code, String msg) {
        super.a(message, code, msg);
    }

    public void a(String message, Object t) {
        List list = (List) t;
        this.activity.records.addAll(list);
        this.activity.adapter.e();
    }
}
