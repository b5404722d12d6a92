package com.evdazo.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ab.http.ResponseCallback;
import com.me.library.image.ImageLoader;
import com.me.library.ui.BaseListFragment;
import com.me.library.ui.H5Activity;
import com.evdazo.R;
import com.evdazo.activity.AddressListActivity;
import com.evdazo.activity.ConponActivity;
import com.evdazo.activity.DuobaoRecordActivity;
import com.evdazo.activity.InviteFriendsActivity2;
import com.evdazo.activity.MessageActivity;
import com.evdazo.activity.MyBillShowActivity;
import com.evdazo.activity.RechargeActivity;
import com.evdazo.activity.RechargeRecordActivity;
import com.evdazo.activity.SettingActivity;
import com.evdazo.activity.UserInfoActivity;
import com.evdazo.activity.WinRecordActivity;
import com.evdazo.api.ApiUrls;
import com.evdazo.api.EvdazoApi;
import com.evdazo.api.TopicAccountApi;
import com.evdazo.global.MyApplication;

public class UserCenterFragment extends BaseListFragment implements View.OnClickListener {

    private ImageView settingButton;
    private ImageView avatarImage;
    private TextView nicknameText;
    TextView userIdText;
    private Button rechargeButton;
    private LinearLayout duobaoRecordEntry;
    private LinearLayout winRecordEntry;
    private LinearLayout billEntry;
    private LinearLayout addressEntry;
    private LinearLayout rechargeRecordEntry;
    private LinearLayout couponEntry;
    private LinearLayout inviteEntry;
    private LinearLayout mallEntry;
    private LinearLayout messageEntry;
    TextView messageBadge;

    private TopicAccountApi userInfoManager;
    private EvdazoApi messageCountManager;
    Double balance;

    ResponseCallback userInfoCallback = new FundsCallback(this);

    private void refreshUserInfo() {
        ImageLoader.display(avatarImage, MyApplication.getInstance().user.getHeading());
        String nickname = MyApplication.getInstance().user.getNickname();
        if (TextUtils.isEmpty(nickname)) {
            nicknameText.setText("" + MyApplication.getInstance().user.getId());
        } else {
            nicknameText.setText(nickname);
        }
    }

    @Override
    public void onDelayedLoad() {
        userInfoManager.loadFunds(userInfoCallback);
        messageCountManager.syncMessages(userInfoCallback);
        refreshUserInfo();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 8001) {
            refreshUserInfo();
        } else if (requestCode == 8002){
            messageCountManager.syncMessages(userInfoCallback);
        }
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_user_center, null);

        settingButton = (ImageView) rootView.findViewById(R.id.iv_user_center_setting);
        avatarImage = (ImageView) rootView.findViewById(R.id.iv_user_center_avatar);
        nicknameText = (TextView) rootView.findViewById(R.id.tv_user_center_nickname);
        userIdText = (TextView) rootView.findViewById(R.id.tv_user_center_user_id);
        rechargeButton = (Button) rootView.findViewById(R.id.btn_user_center_recharge);
        duobaoRecordEntry = (LinearLayout) rootView.findViewById(R.id.ll_my_goods);
        winRecordEntry = (LinearLayout) rootView.findViewById(R.id.ll_my_goods_win);
        billEntry = (LinearLayout) rootView.findViewById(R.id.ll_my_goods_bill);
        addressEntry = (LinearLayout) rootView.findViewById(R.id.ll_mymoney_address);
        rechargeRecordEntry = (LinearLayout) rootView.findViewById(R.id.ll_recharge_record);
        messageEntry = (LinearLayout) rootView.findViewById(R.id.ll_my_messages);
        messageBadge = (TextView) rootView.findViewById(R.id.tv_user_center_message_frequency);
        couponEntry = (LinearLayout) rootView.findViewById(R.id.ll_user_center_coupon);
        mallEntry = (LinearLayout) rootView.findViewById(R.id.ll_mymoney_score);
        inviteEntry = (LinearLayout) rootView.findViewById(R.id.ll_my_friends);

        settingButton.setOnClickListener(this);
        avatarImage.setOnClickListener(this);
        rechargeButton.setOnClickListener(this);
        duobaoRecordEntry.setOnClickListener(this);
        winRecordEntry.setOnClickListener(this);
        billEntry.setOnClickListener(this);
        addressEntry.setOnClickListener(this);
        rechargeRecordEntry.setOnClickListener(this);
        messageEntry.setOnClickListener(this);
        couponEntry.setOnClickListener(this);
        mallEntry.setOnClickListener(this);
        inviteEntry.setOnClickListener(this);

        refreshUserInfo();

        userInfoManager = new TopicAccountApi(getActivity());
        messageCountManager = new EvdazoApi(getActivity());

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (loadScheduled) {
            userInfoManager.loadFunds(userInfoCallback);
        }
        refreshUserInfo();
        showContent();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_user_center_setting: {
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            }
            case R.id.iv_user_center_avatar: {
                startActivityForResult(new Intent(getActivity(), UserInfoActivity.class), 8001);
                break;
            }
            case R.id.btn_user_center_recharge: {
                startActivity(new Intent(getActivity(), RechargeActivity.class));
                break;
            }
            case R.id.ll_my_goods: {
                startActivity(new Intent(getActivity(), DuobaoRecordActivity.class));
                break;
            }
            case R.id.ll_my_goods_win: {
                startActivity(new Intent(getActivity(), WinRecordActivity.class));
                break;
            }
            case R.id.ll_my_goods_bill: {
                startActivity(new Intent(getActivity(), MyBillShowActivity.class));
                break;
            }
            case R.id.ll_mymoney_address: {
                startActivity(new Intent(getActivity(), AddressListActivity.class));
                break;
            }
            case R.id.ll_recharge_record: {
                startActivity(new Intent(getActivity(), RechargeRecordActivity.class));
                break;
            }
            case R.id.ll_my_messages: {
                startActivityForResult(new Intent(getActivity(), MessageActivity.class), 8002);
                break;
            }
            case R.id.ll_user_center_coupon: {
                startActivity(new Intent(getActivity(), ConponActivity.class));
                break;
            }
            case R.id.ll_mymoney_score: {
                startActivity(new Intent(getActivity(), H5Activity.class)
                        .putExtra("intent_title", "魔豆商城")
                        .putExtra("intent_url", ApiUrls.pageBase + ApiUrls.creditIndexUrl)
                        .putExtra("intent_params_key", new String[]{"header"})
                        .putExtra("intent_params_value", new String[] {MyApplication.getInstance().user.getHeading()})
                );
                break;
            }
            case R.id.ll_my_friends: {
                startActivity(new Intent(getActivity(), InviteFriendsActivity2.class));
                break;
            }
            default:
                break;
        }
    }
}
