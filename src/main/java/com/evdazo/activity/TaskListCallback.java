/*
 * Loads the task screen from the credit task response. Of the groups returned, only the one at the
 * activity's selectedIndex is copied into userTasks, and then the adapter is notified and the
 * content view is shown. Errors add a toast on top of the base class handling.
 */
package com.evdazo.activity;

import com.ab.callback.ResponseCallback;
import com.me.library.util.ToastUtil;
import com.evdazo.model.SignInUserTask;

import java.util.List;

class TaskListCallback extends ResponseCallback{
	final TaskListActivity activity;
	TaskListCallback(TaskListActivity activity) {

		this.activity = activity;
	}

	@Override
	public void onError(String cmd, int errorType, String errorInfo) {
		super.onError(cmd, errorType, errorInfo);
		ToastUtil.showToast(errorInfo);
	}

	@Override
	public void onSuccess(String cmd, Object rspObj) {
		if (cmd.equals("activity/credits/list")) {
			List<SignInUserTask> pendingTasks = (List<SignInUserTask>) rspObj;
			activity.userTasks.clear();
			// selectedIndex must be a valid position in the returned list; for example, an index
			// of 1 needs at least two groups.
			activity.userTasks.addAll(pendingTasks.get(activity.selectedIndex).getData());
			activity.taskAdapter.notifyDataSetChanged();
			activity.showContentView();
		}
	}
}
