/*
 * Loads the user's invitation data through EvdazoApi.getInvitation into fields that
 * InviteFriendsRequestCallback can reach. Share opens a ShareHelper for shareContent with
 * InviteFriendsShareListener. Copy puts shareContent's URL on the clipboard.
 */
package com.evdazo.activity;

import android.content.ClipboardManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ab.http.ResponseCallback;
import com.me.library.share.ShareContent;
import com.me.library.ui.BaseActivity;
import com.me.library.util.ToastUtil;
import com.evdazo.R;
import com.evdazo.api.EvdazoApi;
import com.evdazo.dialog.ShareHelper;

public class InviteFriendsActivity extends BaseActivity implements View.OnClickListener {

    ImageView qrImage;
    TextView inviteCountText;
    TextView rewardText;
    TextView inviteCodeText;
    TextView inviteLinkText;
    View shareButton;
    View copyButton;
    ShareContent shareContent;

    ResponseCallback callback = new InviteFriendsRequestCallback(this);

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.share_btn:
                ShareHelper shareHelper = new ShareHelper(this);
                shareHelper.setListener(new InviteFriendsShareListener(this));
                shareHelper.setShareContent(shareContent);
                shareHelper.showShareDialog();
                break;
            case R.id.copy_btn:
                ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setText(shareContent.getUrl());
                ToastUtil.showToast("复制成功");
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPageContent(R.layout.activity_invite_friends);
        showSecondDropdown().setText("邀请好友");
        qrImage = (ImageView) findViewById(R.id.qr_image);
        inviteCountText = (TextView) findViewById(R.id.invite_count_text);
        rewardText = (TextView) findViewById(R.id.reward_text);
        inviteCodeText = (TextView) findViewById(R.id.invite_code_text);
        inviteLinkText = (TextView) findViewById(R.id.invite_link_text);
        shareButton = findViewById(R.id.share_btn);
        copyButton = findViewById(R.id.copy_btn);
        shareButton.setOnClickListener(this);
        copyButton.setOnClickListener(this);
        // Both buttons start unclickable while shareContent is still null.
        shareButton.setClickable(false);
        copyButton.setClickable(false);
        new EvdazoApi(this).getInvitation(callback);
    }
}
