/*
 * Daily sign-in screen: an XRecyclerView of task rows under an inflated header showing avatar,
 * name, points, a horizontal day strip and a sign-in button. onCreate sets up the header bar, the
 * list and the header views and creates topicApi. onResume calls onFirstLoad, which requests the
 * sign list, task list and credit through one shared callback, so the data is reloaded every time
 * the screen returns to the front. The fields are package-private so the callback and listener
 * classes can fill them. Actions that need an account check signInfo's login status and otherwise
 * open LoginActivity.
 */
package com.evdazo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.sharesdk.framework.PlatformActionListener;

import com.ab.http.ResponseCallback;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.me.library.customview.CircleImageView;
import com.me.library.recycler.ItemDecorationFactory;
import com.me.library.image.ImageLoader;
import com.me.library.popdialog.CustomDialog;
import com.me.library.popdialog.DialogUtil;
import com.me.library.share.ShareContent;
import com.me.library.ui.BaseActivity;
import com.me.library.ui.H5Activity;
import com.evdazo.R;
import com.evdazo.adapter.SignInCalendarAdapter;
import com.evdazo.adapter.SignInTaskAdapter;
import com.evdazo.api.ApiUrls;
import com.evdazo.api.TopicAccountApi;
import com.evdazo.global.MyApplication;
import com.evdazo.model.SignInShare;
import com.evdazo.model.SignInTask;
import com.evdazo.model.SignInTaskInfo;
import com.evdazo.model.SignInfo;

import java.util.ArrayList;
import java.util.List;

public class SignInActivity extends BaseActivity implements View.OnClickListener {

    private XRecyclerView signInList;

    private CircleImageView avatarView;
    TextView nameView;
    TextView pointsView;
    RecyclerView signDayList;
    SignInCalendarAdapter signDayAdapter;

    Button signInButton;
    private TextView detailLink;
    private ImageView detailImage;

    List<SignInTask> tasks;

    SignInTaskAdapter taskAdapter;

    /**
     * One callback receives all four topicApi requests: sign list, task list, credit and sign in.
     */
    private ResponseCallback signInListener = new SignInCallback(this);
    private TopicAccountApi topicApi;
    SignInShare shareInfo;

    ShareContent shareContent;
    PlatformActionListener shareListener = new SignInShareListener(this);

    CustomDialog popDialog;
    CustomDialog ruleDialog;

    TextView bonusView;
    TextView tipView;
    /**
     * signInfo stays null until the callback fills it. Every login check treats null as logged
     * out.
     */
    SignInfo signInfo;
    SignInTaskInfo taskInfo;

    TextView statusView;
    TextView reminderView;
    TextView rewardView;

    private View headerView;

    /**
     * Views are found inside headerView rather than the activity layout, because the header lives
     * in the recycler list. This must run after headerView is inflated in onCreate.
     */
    private void initHeaderView(){
        avatarView = (CircleImageView) headerView.findViewById(R.id.avatar_iv);
        // The avatar comes from the current user's heading, so MyApplication's user must not be
        // null here.
        ImageLoader.display(avatarView, MyApplication.getInstance().user.getHeading());
        nameView = (TextView) headerView.findViewById(R.id.name_tv);
        pointsView = (TextView) headerView.findViewById(R.id.points_tv);
        signDayList = (RecyclerView) headerView.findViewById(R.id.banner_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // A horizontal manager makes the sign-day list scroll sideways within the header.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        signDayList.setLayoutManager(linearLayoutManager);

        signInButton = (Button) headerView.findViewById(R.id.sign_in_btn);
        signInButton.setOnClickListener(this);
        detailLink = (TextView) headerView.findViewById(R.id.coin_detail_tv);
        detailLink.setOnClickListener(this);
        detailImage = (ImageView) headerView.findViewById(R.id.coin_detail_iv);
        detailImage.setOnClickListener(this);

        headerView.findViewById(R.id.crazy_tv).setOnClickListener(this);
    }


    @Override
    public void onFirstLoad() {
        // The three requests are sent one after another without waiting for each other, and all
        // report to signInListener.
        topicApi.loadSignList(signInListener);
        topicApi.loadTaskList(signInListener);
        topicApi.loadCredit(signInListener);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.coin_detail_tv:
            case R.id.coin_detail_iv:
                // Only a loginStatus of exactly 1 counts as logged in. Any other value, or data
                // that has not arrived yet, sends the user to LoginActivity.
                if(signInfo != null && signInfo.getLoginStatus() == 1){
                    startActivity(new Intent(SignInActivity.this, H5Activity.class)
                            .putExtra("intent_title", "魔豆明细")
                            .putExtra("intent_url", ApiUrls.pageBase + ApiUrls.creditIndexUrl)
                            .putExtra("intent_params_key", new String[]{"header"})
                            .putExtra("intent_params_value", new String[]{MyApplication.getInstance().user.getHeading()}));
                }else{
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.sign_in_btn:
                if(signInfo != null && signInfo.getLoginStatus() == 1 ){
                    topicApi.signIn(signInListener);
                }else{
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.crazy_tv:
                // This is the same test as the other cases written the other way round. Null or
                // any status other than 1 opens login, and otherwise CrazyActivity2 opens.
                if(signInfo == null || signInfo.getLoginStatus() != 1){
                    startActivity(new Intent(this, LoginActivity.class));
                }else{
                    startActivity(new Intent(this, CrazyActivity2.class));
                }
                break;
            case R.id.second_left_dropdown:
                // The rule dialog is kept in a field so SignInDismissClickListener, which is given
                // this activity, can reach it and close it.
                ruleDialog = DialogUtil.showDefaultDialog(this, R.layout.view_rule_layout, false);
                TextView confirmView = (TextView) ruleDialog.findViewById(R.id.confirm_btn);
                confirmView.setOnClickListener(new SignInDismissClickListener(this));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPageContent(R.layout.activity_sign_in);
        showHeaderPanel();
        resetTitleBar();
        showSecondDropdown().setText("签到");
        showThirdDropdown().setVisibility(View.VISIBLE);
        showThirdDropdown().setText("签到规则  ");
        // The size is set in SP units, so it follows the user's font scale.
        showThirdDropdown().setTextSizeWithUnit(TypedValue.COMPLEX_UNIT_SP, 14);
        showThirdDropdown().setOnClickListener(this);

        signInList = (XRecyclerView) findViewById(R.id.signin_list);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        signInList.addItemDecoration(ItemDecorationFactory.create(this, LinearLayoutManager.VERTICAL));
        signInList.setLayoutManager(layoutManager);
        // Pull-to-refresh and load-more are turned off. Reloading happens only through onResume.
        signInList.setPullRefreshEnabled(false);
        signInList.setLoadingMoreEnabled(false);

        // The header is inflated with no parent and is then attached to the list as a header view.
        headerView = LayoutInflater.from(this).inflate(R.layout.header_sign_in, null);

        tasks = new ArrayList<>();
        taskAdapter = new SignInTaskAdapter(tasks, this);
        signInList.setAdapter(taskAdapter);
        signInList.addHeaderView(headerView);

        // Must follow the inflation above, since every lookup in it goes through headerView.
        initHeaderView();

        // topicApi is created here and not used in onCreate. onResume, which always follows
        // onCreate, is the first caller through onFirstLoad.
        topicApi = new TopicAccountApi(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume means that after a return from LoginActivity, signInfo and its
        // login status are fetched again.
        onFirstLoad();
    }
}
