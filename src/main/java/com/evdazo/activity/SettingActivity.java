/*
 * Settings screen of rows that open other activities or H5Activity pages, plus a clear-cache row
 * and a logout button. onCreate binds the rows, points them all at onClick, and shows the current
 * cache size computed once from the cache directory. Web pages are opened with a title and a URL
 * built from ApiUrls.pageBase plus a page path. The online-service page also gets the user token,
 * passed as parallel key and value arrays. Logout shows a dialog whose two buttons share one
 * SettingLogoutClickListener. ShareSDK is initialized at the end of onCreate.
 */
package com.evdazo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.framework.ShareSDK;

import com.ab.http.ResponseCallback;
import com.me.library.ui.BaseActivity;
import com.me.library.ui.H5Activity;
import com.me.library.util.CacheUtil;
import com.me.library.util.ToastUtil;
import com.evdazo.R;
import com.evdazo.api.ApiUrls;
import com.evdazo.api.UserApi;
import com.evdazo.global.MyApplication;
import com.me.library.popdialog.CustomDialog;
import com.me.library.popdialog.DialogUtil;

public class SettingActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout modifyPasswordRow;
    private RelativeLayout feedbackRow;
    private RelativeLayout faqRow;
    private RelativeLayout aboutUsRow;
    private RelativeLayout clearCacheRow;
    private RelativeLayout onlineServiceRow;

    private Button logoutButton;

    private TextView cacheSizeView;

    private String serviceHotline = "10086";

    UserApi userApi;
    /**
     * The callback is given this activity and is kept alongside userApi, which is created in
     * onCreate.
     */
    ResponseCallback requestListener = new SettingCallback(this);


    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.modify_password_row:
                startActivity(new Intent(this, ModifyPasswordActivity.class));
                break;
            case R.id.feedback_row:
                startActivity(new Intent(this, FeedbackActivity_v2.class));
                break;
            case R.id.faq_row:
                // H5Activity reads its title from intent_title and its full address from
                // intent_url, here pageBase joined directly to the FAQ path.
                startActivity(new Intent(this, H5Activity.class)
                        .putExtra("intent_title", "常见问题")
                        .putExtra("intent_url", ApiUrls.pageBase + ApiUrls.commonQuestionUrl));
                break;
            case R.id.about_us_row:
                startActivity(new Intent(this, AboutUsActivity.class));
                break;
            case R.id.clear_cache_row:
                // The cache directory is deleted and the label is set to formatSize(0) without
                // measuring again, so it always reads as zero after the click.
                CacheUtil.deleteCache(CacheUtil.getCacheDirectory(this));
                cacheSizeView.setText(CacheUtil.formatSize(0));
                ToastUtil.showToastCenter("清除成功");
                break;
            case R.id.online_service_row:
                // The key and value arrays pair up by index, so "token" goes with the current
                // user's token. The token is read at click time and requires MyApplication's user
                // to be non-null.
                startActivity(new Intent(this, H5Activity.class)
                        .putExtra("intent_title", "在线客服")
                        .putExtra("intent_url", ApiUrls.pageBase + ApiUrls.withUsUrl)
                        .putExtra("intent_params_key", new String[]{"token"})
                        .putExtra("intent_params_value", new String[]{MyApplication.getInstance().user.getToken()}));
                break;
            case R.id.logout_btn:
                // The dialog is shown first, then its left and right actions are looked up inside
                // the dialog's own layout.
                CustomDialog dialog = DialogUtil.showDefaultDialog(this, R.layout.dialog_default, true);
                TextView cancelView = (TextView) dialog.findViewById(R.id.left_action);
                TextView confirmView = (TextView) dialog.findViewById(R.id.right_action);
                // One listener is given both the activity and the dialog and is attached to cancel
                // and confirm alike, so it has to tell the two views apart itself.
                SettingLogoutClickListener logoutListener = new SettingLogoutClickListener(this, dialog);
                cancelView.setOnClickListener(logoutListener);
                confirmView.setOnClickListener(logoutListener);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_settings);
        resetTitleBar();
        setTitleText("设置");
        getTitleIcon().setOnClickListener(this);

        logoutButton = (Button) findViewById(R.id.logout_btn);
        feedbackRow = (RelativeLayout) findViewById(R.id.feedback_row);
        aboutUsRow = (RelativeLayout) findViewById(R.id.about_us_row);
        faqRow = (RelativeLayout) findViewById(R.id.faq_row);
        clearCacheRow = (RelativeLayout) findViewById(R.id.clear_cache_row);
        onlineServiceRow = (RelativeLayout) findViewById(R.id.online_service_row);
        modifyPasswordRow = (RelativeLayout) findViewById(R.id.modify_password_row);

        cacheSizeView = (TextView) findViewById(R.id.cleancache_size_tv);

        logoutButton.setOnClickListener(this);
        feedbackRow.setOnClickListener(this);
        aboutUsRow.setOnClickListener(this);
        faqRow.setOnClickListener(this);
        clearCacheRow.setOnClickListener(this);
        onlineServiceRow.setOnClickListener(this);
        modifyPasswordRow.setOnClickListener(this);

        // The size is computed once, when the screen is created, and is not updated while the
        // screen stays open.
        long cacheSize = CacheUtil.calculateSize(CacheUtil.getCacheDirectory(this));
        cacheSizeView.setText(CacheUtil.formatSize(cacheSize));
        userApi = new UserApi(this);

        // ShareSDK is initialized with this activity as its context.
        ShareSDK.initSDK(this);
    }

}
