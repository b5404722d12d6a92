/*
 * Handles server replies to WinRecordAdapter's goods-share and receive-goods requests. A
 * share-link reply is parsed from JSON into the adapter's shareContent and shown in a share dialog
 * that uses the adapter's shareListener. A receive reply marks the tapped record as completed. A
 * failure for either action shows the server's error text as a toast.
 */
package com.evdazo.adapter;

import com.ab.callback.ResponseCallback;
import com.me.library.share.ShareContent;
import com.me.library.util.ToastUtil;
import com.evdazo.dialog.ShareHelper;

import org.json.JSONException;
import org.json.JSONObject;

class WinRecordCallback extends ResponseCallback{

	final WinRecordAdapter adapter;
	
	WinRecordCallback(WinRecordAdapter adapter){
		this.adapter = adapter;
	}
	
	@Override
	public void onSuccess(String action, Object obj) {
		if("system/shareLinks/goods".equals(action)){
			// The share reply must be a raw JSON string with shareUrlTitle, shareUrlContent and
			// shareUrl keys; getString throws if any of them is missing.
			String response = (String) obj;
			JSONObject json;
			try {
				json = new JSONObject(response);
				adapter.shareContent = new ShareContent();
				adapter.shareContent.setTitle(json.getString("shareUrlTitle"));
				adapter.shareContent.setText(json.getString("shareUrlContent"));
				adapter.shareContent.setUrl(json.getString("shareUrl"));
				ShareHelper shareHelper = new ShareHelper(adapter.context);
				shareHelper.setListener(adapter.shareListener);
				if(adapter.shareContent != null){
					shareHelper.setShareContent(adapter.shareContent);
				}
				shareHelper.showShareDialog();
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}else if("goods/receive".equals(action)){
			// Depends on selectedPosition still pointing at the row whose receive button was
			// tapped. State 4 makes the next bind show the completed label and the already-shown
			// icon test.
			adapter.records.get(adapter.selectedPosition).setIsDeliver(4);
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onFailure(String action, String errorString) {
		if("system/shareLinks/goods".equals(action)){
			ToastUtil.showToast(errorString);
		}else if("goods/receive".equals(action)){
			ToastUtil.showToast(errorString);
		}
	}
}
