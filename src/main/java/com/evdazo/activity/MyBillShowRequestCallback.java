package com.evdazo.activity;

import java.util.List;

import com.ab.e.a_2;
import com.me.library.util.ToastUtil;

class MyBillShowRequestCallback extends a_2 {

	final MyBillShowActivity activity;
	
	MyBillShowRequestCallback(MyBillShowActivity activity) {
		this.activity = activity;
	}
	
	public void a(String path, Object result) {
		if ("display/list/user".equals(path)) {
			if (activity.page == 1) {
				activity.refreshComplete();
				List billList = (List) result;
				activity.bills.clear();
				activity.bills.addAll(billList);
				if (activity.bills.size() == 0)
					activity.showEmptyView();
				else {
					activity.billAdapter.notifyDataSetChanged();
					activity.showContentView();
				}
			} else {
				activity.loadMoreComplete();
				List billList = (List) result;
				activity.bills.addAll(billList);
				activity.billAdapter.notifyDataSetChanged();
				activity.showContentView();
			}
		}
	}

	public void b(String path, String errorMessage) {
		if ("display/list/user".equals(path)) {
			if (activity.page == 1)
				activity.refreshComplete();
			else {
				activity.loadMoreComplete();
			}
			activity.showErrorView();
			ToastUtil.showToast(errorMessage);
		}
	}
	
}
