/*
 * Loads invitation data through EvdazoApi.getInvitation, with InviteFriendsRequestCallback2 as the
 * callback. The share button opens a ShareDialog for shareContent, and the invite-code button
 * starts InviteCodeActivity. copyLink and showQrDialog both read inviteCode's URL, so they need
 * inviteCode to be set first. showQrDialog encodes the QR bitmap only once and then reuses it.
 */
package com.evdazo.activity;

import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ab.http.ResponseCallback;
import com.me.library.popdialog.CustomDialog;
import com.me.library.popdialog.DialogUtil;
import com.me.library.share.ShareContent;
import com.me.library.ui.BaseActivity;
import com.me.library.util.ToastUtil;
import com.qrcode.encoding.QrCodeEncoder;
import com.evdazo.R;
import com.evdazo.api.EvdazoApi;
import com.evdazo.dialog.ShareDialog;
import com.evdazo.model.InviteCode;

public class InviteFriendsActivity2 extends BaseActivity implements View.OnClickListener {

    InviteCode inviteCode;
    TextView inviteCountText;
    TextView rewardText;
    View shareButton;
    ShareContent shareContent;
    Bitmap qrBitmap;

    ResponseCallback callback = new InviteFriendsRequestCallback2(this);

    /**
     * Throws if inviteCode is still null.
     */
    public void copyLink() {
        ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setText(inviteCode.getUrl());
        ToastUtil.showToast("复制成功");
    }

    /**
     * On the first successful call, the URL is encoded as a square of image_thumbnail_size pixels
     * and kept in qrBitmap, and later calls reuse that bitmap. If encoding throws, a toast is
     * shown, no dialog opens and qrBitmap stays null, so the next call tries again.
     */
    public void showQrDialog() {
        if (qrBitmap == null) {
            try {
                qrBitmap = QrCodeEncoder.createQrCode(inviteCode.getUrl(),
                        getResources().getDimensionPixelSize(R.dimen.image_thumbnail_size));
            } catch (Exception e) {
                ToastUtil.showToast("二维码生成失败");
                return;
            }
        }
        CustomDialog dialog = DialogUtil.showDefaultDialog(this, R.layout.dialog_invite_qr, true);
        ((ImageView) dialog.findViewById(R.id.qr_image)).setImageBitmap(qrBitmap);
        // Both button listeners receive the dialog so they can act on that same instance.
        dialog.findViewById(R.id.btn_close).setOnClickListener(new InviteFriendsDismissListener(this, dialog));
        dialog.findViewById(R.id.btn_save).setOnClickListener(new InviteFriendsSaveDialogListener(this, dialog));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.share_btn:
                ShareDialog shareDialog = new ShareDialog(this);
                shareDialog.setShareContent(shareContent);
                shareDialog.setPlatformActionListener(new InviteFriendsShareListener2(this));
                shareDialog.showDialog();
                break;
            case R.id.invite_code_btn:
                startActivity(new Intent(this, InviteCodeActivity.class));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPageContent(R.layout.activity_invite_friends2);
        showSecondDropdown().setText("邀请好友");
        inviteCountText = (TextView) findViewById(R.id.invite_count_text);
        rewardText = (TextView) findViewById(R.id.reward_text);
        shareButton = findViewById(R.id.share_btn);
        shareButton.setOnClickListener(this);
        // Only the share button starts unclickable. The invite-code button works at once, since it
        // needs no loaded data.
        shareButton.setClickable(false);
        findViewById(R.id.invite_code_btn).setOnClickListener(this);
        new EvdazoApi(this).getInvitation(callback);
    }
}
