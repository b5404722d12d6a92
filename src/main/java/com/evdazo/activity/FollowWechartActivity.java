/*
 * Shows a WeChat public account name that can be copied, and takes a code to submit through
 * TopicAccountApi.bindWechat. FollowWechatCallback handles the reply. A ClipboardListener is added
 * to the system clipboard in onCreate and removed in onDestroy, so clipboard changes reach this
 * activity only while it exists.
 */
package com.evdazo.activity;

import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ab.http.ResponseCallback;
import com.me.library.ui.BaseActivity;
import com.me.library.util.ToastUtil;
import com.evdazo.R;
import com.evdazo.api.TopicAccountApi;

public class FollowWechartActivity extends BaseActivity implements View.OnClickListener {

    ClipboardManager clipboardManager;
    private ClipboardListener clipboardListener;
    private TextView nameText;
    private EditText codeEdit;
    private TopicAccountApi api;

    ResponseCallback callback = new FollowWechatCallback(this);

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.copy_btn:
                // Copies whatever nameText currently shows.
                clipboardManager.setText(nameText.getText());
                ToastUtil.showToast("已复制公众号名称");
                break;
            case R.id.submit_btn:
                // The code is trimmed, so input made only of spaces counts as empty and shows the
                // prompt instead of a request.
                String code = codeEdit.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.showToast("请输入验证码");
                } else {
                    api.bindWechat(code, callback);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPageContent(R.layout.activity_follow_wechat);
        showSecondDropdown().setText("关注微信公众号");
        nameText = (TextView) findViewById(R.id.wechat_name_text);
        codeEdit = (EditText) findViewById(R.id.wechat_code_edit);
        findViewById(R.id.copy_btn).setOnClickListener(this);
        findViewById(R.id.submit_btn).setOnClickListener(this);
        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        clipboardListener = new ClipboardListener(this);
        // The clipboard service holds this listener until it is removed, which is why onDestroy
        // removes it.
        clipboardManager.addPrimaryClipChangedListener(clipboardListener);
        api = new TopicAccountApi(this);
    }

    @Override
    protected void onDestroy() {
        // The listener is removed before super.onDestroy().
        clipboardManager.removePrimaryClipChangedListener(clipboardListener);
        super.onDestroy();
    }
}
