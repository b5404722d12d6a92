package com.evdazo.activity;

import java.util.List;
import com.ab.http.ResponseCallback;

class JoinRecordCallback extends ResponseCallback {
    final CrazyJoinRecordActivity activity;

    JoinRecordCallback(CrazyJoinRecordActivity crazyJoinRecordActivity) {
        this.activity = crazyJoinRecordActivity;
    }

    public void onError(String message, int code, String msg) {
        super.onError(message, code, msg);
    }

    public void onSuccess(String message, Object t) {
        List list = (List) t;
        this.activity.records.addAll(list);
        this.activity.adapter.e();
    }
}
