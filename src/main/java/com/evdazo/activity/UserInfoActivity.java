/*
 * Profile screen that shows the current user's avatar, id, account source, nickname and mobile,
 * read from MyApplication's user. Tapping the nickname or mobile row opens an editor for a result,
 * and onActivityResult writes the returned value into the matching text view. The avatar row is
 * wired to the inherited picture picker through bindPicSelector. A chosen picture is uploaded with
 * UserApi, and the reply goes to UserInfoCallback.
 */
package com.evdazo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ab.http.ResponseCallback;
import com.me.library.image.ImageLoader;
import com.me.library.ui.PicSingleSelectActivity;
import com.evdazo.R;
import com.evdazo.api.UserApi;
import com.evdazo.global.MyApplication;

/**
 * 我的
 */
public class UserInfoActivity extends PicSingleSelectActivity implements View.OnClickListener {

    private RelativeLayout rowAvatar;
    private RelativeLayout rowId;
    private RelativeLayout rowSource;
    private RelativeLayout rowNickname;
    private RelativeLayout rowMobile;

    private ImageView avatarImage;
    private TextView tvUserId;
    private TextView tvAccountSource;
    private TextView tvNickname;
    private TextView tvMobile;

    /**
     * Local path of the last picked picture, stored before the upload starts.
     */
    private String uploadedHeading;
    private UserApi userApi;

    // 接口
    ResponseCallback uploadCallback = new UserInfoCallback(this);

    @Override
    protected void onPictureSelected(String filePath) {
        uploadedHeading = filePath;
        userApi.uploadPicture(filePath, uploadCallback);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 8000 is the request code used for ModifyNickActivity. Its result code is not checked, so
        // any returned data updates the name from the "nick" extra. 8012 is BindMobileActivity's
        // request and only counts with result 9012.
        if (requestCode == 8000 && data != null) {
            String nickName = data.getStringExtra("nick");
            tvNickname.setText(nickName);
        } else if (requestCode == 8012 && resultCode == 9012 && data != null) {
            String mobile = data.getStringExtra("mobile");
            // Replaces the uneditable colour that onCreate used for the unbound placeholder.
            tvMobile.setTextColor(getResources().getColor(R.color.coin_show_black));
            tvMobile.setText(mobile);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the nickname and mobile rows act here. The avatar, id and source rows and the title
        // icon also route to this method but fall to default.
        switch (v.getId()) {
            case R.id.rel_nickname:
                startActivityForResult(new Intent(UserInfoActivity.this, ModifyNickActivity.class), 8000);
                break;
            case R.id.rel_mobile:
                startActivityForResult(new Intent(UserInfoActivity.this, BindMobileActivity.class), 8012);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_personal);
        resetTitleBar();
        setTitleText("个人中心");

        getTitleIcon().setOnClickListener(this);
        rowAvatar = (RelativeLayout) findViewById(R.id.rel_avatar);
        rowId = (RelativeLayout) findViewById(R.id.rel_id);
        rowSource = (RelativeLayout) findViewById(R.id.rel_source);
        rowNickname = (RelativeLayout) findViewById(R.id.rel_nickname);
        rowMobile = (RelativeLayout) findViewById(R.id.rel_mobile);

        avatarImage = (ImageView) findViewById(R.id.iv_avatar);
        tvUserId = (TextView) findViewById(R.id.tv_id);
        tvAccountSource = (TextView) findViewById(R.id.tv_acc_source);
        tvNickname = (TextView) findViewById(R.id.tv_nickname);
        tvMobile = (TextView) findViewById(R.id.tv_mobile);

        String headingStr = MyApplication.getInstance().user.getHeading();
        ImageLoader.display(avatarImage, headingStr);

        //用户数据
        final long userId = MyApplication.getInstance().user.getId();
        int accountSource = MyApplication.getInstance().user.getSource();
        String mobile = MyApplication.getInstance().user.getMobile();
        String nickName = MyApplication.getInstance().user.getNickname();
        String sourceDesc = MyApplication.getInstance().user.getSourceDesc();

        // A negative id shows an empty field; 0 or more is shown as text, so 1024 becomes "1024".
        if (userId >= 0) {
            tvUserId.setText(userId + "");
        } else {
            tvUserId.setText("");
        }

        // Sources 1, 2 and 3 show the mobile number in the source row and hide the mobile row. Any
        // other source shows its description there and keeps the mobile row visible, with a "未绑定"
        // placeholder in the uneditable colour when no number is set.
        switch (accountSource) {
            case 1:
            case 2:
            case 3:
                if (!TextUtils.isEmpty(mobile)) {
                    tvAccountSource.setText(mobile);
                } else {
                    tvAccountSource.setText("");
                }
                rowMobile.setVisibility(View.GONE);
                break;
            default:
                if (!TextUtils.isEmpty(sourceDesc)) {
                    tvAccountSource.setText(sourceDesc);
                } else {
                    tvAccountSource.setText("");
                }

                if (!TextUtils.isEmpty(mobile)) {
                    tvMobile.setText(mobile);
                } else {
                    tvMobile.setTextColor(getResources().getColor(R.color.uneditable));
                    tvMobile.setText("未绑定");
                }

                rowMobile.setVisibility(View.VISIBLE);
                break;
        }
        if (!TextUtils.isEmpty(nickName)) {
            tvNickname.setText(nickName);
        } else {
            // Sets a hint rather than text, so the prompt appears while the field itself stays
            // empty.
            tvNickname.setHint("设置昵称");
        }

        rowAvatar.setOnClickListener(this);
        rowId.setOnClickListener(this);
        rowSource.setOnClickListener(this);
        rowNickname.setOnClickListener(this);
        rowMobile.setOnClickListener(this);

        // Hands the avatar row and image to the picker in PicSingleSelectActivity, whose
        // selections arrive in onPictureSelected.
        bindPicSelector(rowAvatar, avatarImage);
        userApi = new UserApi(this);
    }
}
