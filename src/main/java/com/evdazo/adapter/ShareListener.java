/*
 * Handles server replies to BillShareAdapter's share-link requests. On success for the service
 * "system/shareLinks/goods", it parses the JSON title, content and URL into a new ShareContent
 * stored on the adapter. It then opens ShareHelper's dialog with the adapter's context and
 * platform listener. A failure for that service shows the error text as a toast, and replies for
 * other services are ignored.
 */
package com.evdazo.adapter;

import org.json.JSONException;
import org.json.JSONObject;

import com.ab.http.ResponseCallback;
import com.me.library.share.ShareContent;
import com.me.library.util.ToastUtil;
import com.evdazo.dialog.ShareHelper;

class ShareListener extends ResponseCallback {
    final BillShareAdapter adapter;

    ShareListener(BillShareAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public void onSuccess(String service, Object obj) {
        if ("system/shareLinks/goods".equals(service)) {
            try {
                // The reply body is cast to a String. A missing key makes getString throw
                // JSONException, which is only logged, and no dialog appears.
                String content = (String) obj;
                JSONObject json = new JSONObject(content);
                adapter.shareContent = new ShareContent();
                adapter.shareContent.setTitle(json.getString("shareUrlTitle"));
                adapter.shareContent.setText(json.getString("shareUrlContent"));
                adapter.shareContent.setUrl(json.getString("shareUrl"));
                ShareHelper helper = new ShareHelper(adapter.context);
                helper.setListener(adapter.platformListener);
                if (adapter.shareContent != null) {
                    helper.setShareContent(adapter.shareContent);
                }
                helper.showShareDialog();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(String service, String error) {
        if ("system/shareLinks/goods".equals(service)) {
            ToastUtil.showToast(error);
        }
    }
}
