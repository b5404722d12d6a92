/*
 * Handles "order/user/list" replies for UserRecordFragment, and other method names change nothing.
 * Page 1 replaces records and shows either the empty view or the content; later pages append and
 * stop the load-more indicator. On failure the message is shown; page 1 shows the error view,
 * while a later page steps page back by one so the next load-more asks for it again.
 */
package com.evdazo.home;

import java.util.List;

import com.ab.callback.ResponseCallback;
import com.me.library.util.ToastUtil;
import com.evdazo.model.UserRecord;

class UserRecordCallback extends ResponseCallback {
    final UserRecordFragment owner;

    UserRecordCallback(UserRecordFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String method, Object o) {
        if ("order/user/list".equals(method)) {
            if (owner.page == 1) {
                owner.refreshComplete();
                List<UserRecord> tempRecords = (List<UserRecord>) o;
                owner.records.clear();
                owner.records.addAll(tempRecords);
                // Checked after clear, so an empty reply also removes old rows from records.
                if (owner.records.size() == 0) {
                    owner.showEmpty();
                } else {
                    owner.adapter.notifyDataSetChanged();
                    owner.showContent();
                }
            } else {
                List<UserRecord> tempRecords = (List<UserRecord>) o;
                owner.records.addAll(tempRecords);
                owner.adapter.notifyDataSetChanged();
                owner.showContent();
                owner.loadMoreComplete();
            }

        }
    }

    @Override
    public void onFailure(String method, String errMsg) {
        if ("order/user/list".equals(method)) {
            ToastUtil.showToast(errMsg);
            if (owner.page == 1) {
                owner.refreshComplete();
                owner.showError();
            } else {
                // Undoes the increment from loadMoreData, e.g. a failed page 3 leaves page at 2.
                owner.page--;
                owner.loadMoreComplete();
            }
        }
    }
}
