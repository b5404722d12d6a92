/*
 * Submits a trimmed invite code through EvdazoApi.updateParent and sends the reply to
 * InviteCodeRequestCallback.
 */
package com.evdazo.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.ab.http.ResponseCallback;
import com.me.library.ui.BaseActivity;
import com.me.library.util.ToastUtil;
import com.evdazo.R;
import com.evdazo.api.EvdazoApi;

public class InviteCodeActivity extends BaseActivity implements View.OnClickListener {

    private EditText codeEdit;
    private EvdazoApi api;

    ResponseCallback callback = new InviteCodeRequestCallback(this);

    @Override
    public void onClick(View view) {
        // Only submit_btn is given this listener, so the view id is not checked. Empty or
        // space-only input shows a prompt and sends nothing.
        String code = codeEdit.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showToast("请输入邀请码");
        } else {
            api.updateParent(code, callback);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPageContent(R.layout.activity_invite_code);
        showSecondDropdown().setText("填写邀请码");
        codeEdit = (EditText) findViewById(R.id.invite_code_edit);
        findViewById(R.id.submit_btn).setOnClickListener(this);
        api = new EvdazoApi(this);
    }
}
