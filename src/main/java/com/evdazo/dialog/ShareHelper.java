/*
 * Builds one set of share parameters from ShareContent, shows a bottom grid dialog of share
 * targets, and shares to the tapped target through ShareSDK. setShareContent must run before any
 * grid click, since every share path reads shareParams; setListener is optional. The dialog is
 * kept in a static field so the dismiss and item-click listeners, which get only this helper, can
 * reach it. A grid position is mapped to a platform name, and positions 1 and 4 get a fresh
 * parameter object that carries the stored URL as the title link.
 */
package com.evdazo.dialog;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import com.me.library.popdialog.CustomDialog;
import com.me.library.share.ShareContent;
import com.me.library.share.ShareGridAdapter;
import com.evdazo.R;

public class ShareHelper {

    /**
     * Set only by setShareContent; it stays null until then, and each share reads it.
     */
    private Platform.ShareParams shareParams;
    private Context context;
    private PlatformActionListener listener;
    /**
     * Static, so one dialog is shared by every ShareHelper instance and by both listener classes.
     */
    static CustomDialog dialog;

    /**
     * Initializes ShareSDK with the given context before any platform lookup; showShareDialog
     * later casts this context to Activity, so it must be one when the dialog is used.
     */
    public ShareHelper(Context context) {
        this.context = context;
        ShareSDK.initSDK(context);
    }

    /**
     * Gets the grid position of the tapped cell; e.g. position 2 resolves to "SinaWeibo" and
     * shares the stored shareParams as they are, while 1 and 4 build their own parameters.
     */
    void shareToPlatform(int platformPosition) {
        // QQ 和 QZone 使用单独的分享参数
        if (platformPosition == 1) {
            shareToQQ();
        } else if (platformPosition == 4) {
            shareToQZone();
        } else {
            Platform platform = ShareSDK.getPlatform(context, getPlatformName(platformPosition));
            // On this path the listener is attached only when one was set.
            if (listener != null)
                platform.setPlatformActionListener(listener);
            platform.share(shareParams);
        }
    }

    /**
     * Maps positions 0 to 4 to platform names; any other position leaves the empty string, which
     * is passed as is to getPlatform.
     */
    private String getPlatformName(int platformPosition) {
        String platformName = "";
        switch (platformPosition) {
            case 0:
                platformName = "Wechat";
                break;
            case 1:
                platformName = "QQ";
                break;
            case 2:
                platformName = "SinaWeibo";
                break;
            case 3:
                platformName = "WechatMoments";
                break;
            case 4:
                platformName = "QZone";
                break;
            default:
                break;
        }
        return platformName;
    }

    private void shareToQZone() {
        // A new object rather than shareParams: the stored URL goes into the title-link field, and
        // title, text and image URL are copied one by one.
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(shareParams.getTitle());
        sp.setTitleUrl(shareParams.getUrl());// 标题的超链接
        sp.setText(shareParams.getText());
        sp.setImageUrl(shareParams.getImageUrl());

        Platform qzone = ShareSDK.getPlatform(context, "QZone");
        // Unlike the generic path, the listener is set here even when it is null.
        qzone.setPlatformActionListener(listener);
        qzone.share(sp);
    }

    private void shareToQQ() {
        // Same copying as for position 4: the stored URL becomes the title link.
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(shareParams.getTitle());
        sp.setTitleUrl(shareParams.getUrl()); // 标题的超链接
        sp.setText(shareParams.getText());
        sp.setImageUrl(shareParams.getImageUrl());

        Platform qq = ShareSDK.getPlatform(context, "QQ");
        Log.i("====", "====platformActionListener" + listener);
        qq.setPlatformActionListener(listener);
        qq.share(sp);
    }

    /**
     * 显示分享对话框
     */
    public CustomDialog showShareDialog() {
        // Returns the dialog already on screen, so repeated calls don't stack dialogs.
        if (dialog != null && dialog.isShowing()) {
            return dialog;
        }

        //启动分享GridView
        dialog = new CustomDialog(context, R.style.AlertDialogStyle,
                R.layout.attrs_gridview_dialog_layout);
        // Shown once before the views are looked up, and again at the end once the window
        // attributes are set.
        dialog.show();

        dialog.setCanceledOnTouchOutside(true);

        // 根据id在布局中找到控件对象
        RelativeLayout mainLayout = (RelativeLayout) dialog
                .findViewById(R.id.attrs_grid_layout);
        GridView gridview = (GridView) dialog
                .findViewById(R.id.attrs_dialog_gridview);
        gridview.setAdapter(new ShareGridAdapter(context));
        // 为GridView设置监听器
        gridview.setOnItemClickListener(new ShareHelperItemClickListener(this));

        final Button button = (Button) dialog
                .findViewById(R.id.attrs_cancle_button);
        // The cancel button and a tap on the outer layout both close the dialog.
        button.setOnClickListener(new ShareHelperDismissListener(this));
        mainLayout.setOnClickListener(new ShareHelperDismissListener(this));
        final Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM); // 设置窗口显示位置
        window.setWindowAnimations(R.style.mystyle); // 添加窗口动画
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Width is the full display width; the cast fails unless context is an Activity.
        lp.width = ((Activity) context).getWindowManager().getDefaultDisplay()
                .getWidth(); // 设置宽度
        window.setAttributes(lp);
        dialog.show();
        return dialog;
    }

    public void setListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /**
     * A null argument leaves the previous shareParams in place; otherwise a new object replaces
     * it, so later shares use the latest content.
     */
    public void setShareContent(ShareContent shareContent) {
        if (shareContent != null) {
            Platform.ShareParams sp = new Platform.ShareParams();
            sp.setShareType(1);
            sp.setShareType(4);
            sp.setTitle(shareContent.getTitle());
            sp.setText(shareContent.getText());
            sp.setUrl(shareContent.getUrl());
            sp.setImageUrl(shareContent.getImageUrl());
            shareParams = sp;
        }

    }
}
