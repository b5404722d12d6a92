/*
 * Fills the first sign-in screen from four server commands: the credit balance, the sign-in
 * calendar, the result of signing in, and the task list. Each branch casts rspObj to that
 * command's model type and stores it on SignInActivity. The sign-in branch leaves shareInfo and
 * popDialog there for SignInShareClickListener, which closes the dialog and shares from them.
 * Errors add a toast on top of the base class handling.
 */
package com.evdazo.activity;

import android.widget.TextView;

import com.ab.callback.ResponseCallback;
import com.me.library.popdialog.DialogUtil;
import com.me.library.util.StringUtils;
import com.me.library.util.ToastUtil;
import com.evdazo.R;
import com.evdazo.adapter.SignInCalendarAdapter;
import com.evdazo.model.SignInShare;
import com.evdazo.model.SignInTaskInfo;
import com.evdazo.model.SignInfo;

class SignInCallback extends ResponseCallback{
	final SignInActivity activity;
	SignInCallback(SignInActivity activity){
		this.activity = activity;
	}
	@Override
	public void onError(String cmd, int errorType, String errorInfo) {
		super.onError(cmd, errorType, errorInfo);
		ToastUtil.showToast(errorInfo);
	}

	@Override
	public void onSuccess(String cmd, Object rspObj) {
		if (cmd.equals("account/get/credit")) {
			String result = (String) rspObj;
			// highlight marks the balance value inside the label; for example, a result of 120 is
			// highlighted where it appears in the sentence.
			activity.nameView.setText(StringUtils.highlight("我的魔豆: " + result + "魔豆", result));
		} else if (cmd.equals("activity/sign/list")) {
			activity.signInfo = (SignInfo) rspObj;
			// A loginStatus of 1 selects the sign-in states. A todayIsSign of 2 gives the
			// already-signed label on bg_24, and any other value gives the sign label on bg_25.
			// Any other loginStatus gives the login prompt on bg_25.
			if (activity.signInfo.getLoginStatus() == 1) {
				if (activity.signInfo.getTodayIsSign() == 2) {
					activity.signInButton.setText("已签到");
					activity.signInButton.setBackgroundResource(R.mipmap.sign_in_bg_24);
				} else {
					activity.signInButton.setText("签到");
					activity.signInButton.setBackgroundResource(R.mipmap.sign_in_bg_25);
				}
			} else {
				activity.signInButton.setText("立即登录");
				activity.signInButton.setBackgroundResource(R.mipmap.sign_in_bg_25);
			}
			// pointsView receives the signed-day count from signInfo. The calendar adapter is
			// rebuilt on each response because it takes signInfo in its constructor.
			activity.pointsView.setText(String.valueOf(activity.signInfo.getSignDay()));
			activity.signDayAdapter = new SignInCalendarAdapter(activity, activity.signInfo);
			activity.signDayList.setAdapter(activity.signDayAdapter);
		} else if (cmd.equals("activity/user/sign")) {
			activity.shareInfo = (SignInShare) rspObj;
			// onFirstLoad runs before the result dialog is created. The dialog's views are then
			// looked up by id in its layout.
			activity.onFirstLoad();
			activity.popDialog = DialogUtil.showDefaultDialog(activity, R.layout.sign_in_status_layout, false);
			activity.statusView = (TextView) activity.popDialog.findViewById(R.id.sign_in_status_title);
			activity.statusView.setText(activity.shareInfo.getTitle());
			activity.reminderView = (TextView) activity.popDialog.findViewById(R.id.sign_in_reminder);
			// The reminder needs at least three parts. They are joined in order and only the
			// middle part is coloured red; for example, parts "A", "5", "B" give "A5B" with 5 in
			// red.
			activity.reminderView.setText(
					StringUtils.highlight(activity.shareInfo.getReminder().get(0) + activity.shareInfo.getReminder().get(1)
							+ activity.shareInfo.getReminder().get(2), activity.shareInfo.getReminder().get(1), activity.getResources().getColor(R.color.font_color_red)));
			activity.bonusView = (TextView) activity.popDialog.findViewById(R.id.sign_in_status_bonus);
			activity.bonusView.setOnClickListener(new SignInShareClickListener(activity));
			activity.tipView = (TextView) activity.popDialog.findViewById(R.id.sign_in_rule_tips);
			activity.tipView.setOnClickListener(new SignInShareClickListener(activity));
		} else if (cmd.equals("activity/task/list")) {
			activity.taskInfo = (SignInTaskInfo) rspObj;
			// The task list is replaced rather than merged, and the adapter is also given the
			// whole taskInfo before it is refreshed.
			activity.tasks.clear();
			activity.tasks.addAll(activity.taskInfo.getList());
			activity.taskAdapter.setTaskInfo(activity.taskInfo);
			activity.taskAdapter.refreshData();
		}
	}
}
