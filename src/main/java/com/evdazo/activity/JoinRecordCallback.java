/*
 * Appends each successful reply's list to CrazyJoinRecordActivity's records and refreshes the
 * adapter. The path is not checked and nothing is cleared, so repeated replies accumulate. Errors
 * go to ResponseCallback's own handling.
 */
package com.evdazo.activity;

import java.util.List;
import com.ab.http.ResponseCallback;

class JoinRecordCallback extends ResponseCallback {
    final CrazyJoinRecordActivity activity;

    JoinRecordCallback(CrazyJoinRecordActivity crazyJoinRecordActivity) {
        this.activity = crazyJoinRecordActivity;
    }

    public void onError(String url, int code, String msg) {
        super.onError(url, code, msg);
    }

    public void onSuccess(String url, Object result) {
        List list = (List) result;
        this.activity.records.addAll(list);
        this.activity.adapter.notifyDataSetChanged();
    }
}
