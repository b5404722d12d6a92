/*
 * Fills the second sign-in screen from four server commands: the credit balance, the sign-in
 * calendar, the result of signing in, and the credit task groups. Each branch casts rspObj to the
 * type that command returns and stores it on SignInActivity2, where other classes read it. The
 * sign-in branch leaves shareInfo and shareDialog there, and SignIn2ShareClickListener closes that
 * dialog and builds its share content from them. Errors add a toast on top of the base class
 * handling.
 */
package com.evdazo.activity;

import android.util.Log;
import android.widget.TextView;

import com.ab.callback.ResponseCallback;
import com.me.library.popdialog.DialogUtil;
import com.me.library.util.StringUtils;
import com.me.library.util.ToastUtil;
import com.evdazo.R;
import com.evdazo.adapter.SignInCalendarAdapter;
import com.evdazo.model.SignInShare;
import com.evdazo.model.SignInUserTask;
import com.evdazo.model.SignInfo;

import java.util.List;

class SignIn2Callback extends ResponseCallback{
	final SignInActivity2 activity;
	SignIn2Callback(SignInActivity2 activity){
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
			// highlight marks the balance inside the full label; for example, a result of 120 is
			// highlighted within the sentence that contains it.
			activity.tvSignDesc.setText(StringUtils.highlight("我的魔豆: " + result + "魔豆", result));
		} else if (cmd.equals("activity/sign/list")) {
			activity.signInfo = (SignInfo) rspObj;
			// A loginStatus of 1 selects the sign-in states. A todayIsSign of 2 gives the
			// already-signed label on bg_24, and any other value gives the sign label on bg_25.
			// Any other loginStatus gives the login prompt on bg_25.
			if (activity.signInfo.getLoginStatus() == 1) {
				if (activity.signInfo.getTodayIsSign() == 2) {
					activity.btnSignIn.setText("已签到");
					activity.btnSignIn.setBackgroundResource(R.mipmap.sign_in_bg_24);
				} else {
					activity.btnSignIn.setText("签到");
					activity.btnSignIn.setBackgroundResource(R.mipmap.sign_in_bg_25);
				}
			} else {
				activity.btnSignIn.setText("立即登录");
				activity.btnSignIn.setBackgroundResource(R.mipmap.sign_in_bg_25);
			}
			activity.tvSignDayCount.setText(String.valueOf(activity.signInfo.getSignDay()));
			// A new adapter is built on every calendar response because it takes signInfo in its
			// constructor.
			activity.signDayAdapter = new SignInCalendarAdapter(activity, activity.signInfo);
			activity.rvSignDays.setAdapter(activity.signDayAdapter);
		} else if (cmd.equals("activity/user/sign")) {
			activity.shareInfo = (SignInShare) rspObj;
			activity.initViews();
			activity.shareDialog = DialogUtil.showDefaultDialog(activity, R.layout.sign_in_status_layout, false);
			activity.tvStatusTitle = (TextView) activity.shareDialog.findViewById(R.id.sign_in_status_title);
			activity.tvStatusTitle.setText(activity.shareInfo.getTitle());
			activity.reminderView = (TextView) activity.shareDialog.findViewById(R.id.sign_in_reminder);
			// The reminder needs at least three parts. They are joined in order and only the
			// middle part is coloured red; for example, parts "A", "5", "B" give "A5B" with 5 in
			// red.
			activity.reminderView.setText(
					StringUtils.highlight(activity.shareInfo.getReminder().get(0) + activity.shareInfo.getReminder().get(1)
							+ activity.shareInfo.getReminder().get(2), activity.shareInfo.getReminder().get(1), activity.getResources().getColor(R.color.font_color_red)));
			activity.tvStatusBonus = (TextView) activity.shareDialog.findViewById(R.id.sign_in_status_bonus);
			// The bonus and rule-tips views each get their own instance of the same listener
			// class, which tells them apart by view id.
			activity.tvStatusBonus.setOnClickListener(new SignIn2ShareClickListener(activity));
			activity.tvRuleTips = (TextView) activity.shareDialog.findViewById(R.id.sign_in_rule_tips);
			activity.tvRuleTips.setOnClickListener(new SignIn2ShareClickListener(activity));
		} else if (cmd.equals("activity/credits/list")) {
			activity.pendingTasks = (List<SignInUserTask>) rspObj;
			// Only the first group is logged, so an empty list is guarded against. The task list
			// is then replaced as a whole and the adapter is refreshed.
			if (!activity.pendingTasks.isEmpty()) {
				Log.i("===", "=====" + activity.pendingTasks.get(0).getData());
			}
			activity.signInTasks.clear();
			activity.signInTasks.addAll(activity.pendingTasks);
			activity.taskAdapter.refreshData();
		}
	}
}
