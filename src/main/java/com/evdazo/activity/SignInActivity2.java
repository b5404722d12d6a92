/*
 * Sign-in screen built as a task list whose scrolling header holds the avatar, the sign-day strip,
 * the sign button and shortcut links. onCreate builds the list and inflates the header, initViews
 * binds the header's views, and onResume calls onFirstLoad. onFirstLoad asks TopicAccountApi for
 * credit, sign-list and credit task data through one shared SignIn2Callback. Most clicks are
 * routed by signInfo's login status: a status other than 1 sends the user to LoginActivity.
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
import com.evdazo.adapter.UserTaskGroupAdapter;
import com.evdazo.api.ApiUrls;
import com.evdazo.api.TopicAccountApi;
import com.evdazo.global.MyApplication;
import com.evdazo.model.SignInShare;
import com.evdazo.model.SignInUserTask;
import com.evdazo.model.SignInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 签到
 */
public class SignInActivity2 extends BaseActivity implements View.OnClickListener{

    /**
     * Created at the end of onCreate; onFirstLoad and the sign button both use it, so both depend
     * on onCreate having run.
     */
    private TopicAccountApi topicApi;
    /**
     * While null, the login-gated clicks send the user to LoginActivity, except the sign button,
     * which then does nothing.
     */
    SignInfo signInfo;
    ShareContent shareContent;
    SignInShare shareInfo;

    TextView tvRuleTips;

    // 任务列表
    private XRecyclerView rvTaskList;
    private View headerView;
    TextView tvAmountLabel;
    TextView tvStatusBonus;
    TextView tvStatusTitle;

    private CircleImageView ivAvatar;
    private TextView tvTodayReward;
    private ImageView ivBanner;
    TextView tvSignDesc;
    TextView tvSignDayCount;
    TextView reminderView;
    TextView tvSignRule;
    RecyclerView rvSignDays;
    Button btnSignIn;
    /**
     * signInTasks is the list handed to taskAdapter in onCreate, so the adapter shows whatever
     * this list holds.
     */
    List<SignInUserTask> signInTasks;
    List<SignInUserTask> creditTasks;
    List<SignInUserTask> pendingTasks;
    SignInCalendarAdapter signDayAdapter;
    UserTaskGroupAdapter taskAdapter;

    //接口数据回调
    private ResponseCallback requestCallback = new SignIn2Callback(this);

    // 弹出对话框
    CustomDialog shareDialog;
    CustomDialog popupDialog;

    PlatformActionListener shareListener = new SignIn2ShareListener(this);


    /**
     * Requires headerView to be inflated first, because every lookup here searches the header
     * rather than the activity layout. It also loads the avatar from the current user's heading
     * value and lays the sign-day list out horizontally.
     */
    void initViews(){
        ivAvatar = (CircleImageView) headerView.findViewById(R.id.iv_avatar);
        ImageLoader.display(ivAvatar, MyApplication.getInstance().user.getHeading());

        tvSignDesc = (TextView) headerView.findViewById(R.id.tv_sign_desc);
        tvSignRule = (TextView) headerView.findViewById(R.id.tv_sign_rule);
        tvSignDayCount = (TextView) headerView.findViewById(R.id.tv_sign_day_count);
        rvSignDays = (RecyclerView) headerView.findViewById(R.id.rv_sign_days);
        LinearLayoutManager layout = new LinearLayoutManager(this);
        layout.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvSignDays.setLayoutManager(layout);
        btnSignIn = (Button) headerView.findViewById(R.id.btn_signin);
        btnSignIn.setOnClickListener(this);
        tvTodayReward = (TextView) headerView.findViewById(R.id.tv_sign_value_to_day);
        tvTodayReward.setOnClickListener(this);
        ivBanner = (ImageView) headerView.findViewById(R.id.iv_banner);
        ivBanner.setOnClickListener(this);

        // These three shortcuts only get click handling; their views are not kept in fields.
        headerView.findViewById(R.id.tv_crazy).setOnClickListener(this);
        headerView.findViewById(R.id.tv_shop_mart).setOnClickListener(this);
        headerView.findViewById(R.id.tv_task_explain).setOnClickListener(this);
    }

    @Override
    public void onFirstLoad() {
        // All three requests report to the same requestCallback. This runs from onResume, so the
        // data reloads each time the screen comes back to the foreground, for example after
        // LoginActivity closes.
        topicApi.loadCredit(requestCallback);
        topicApi.loadSignList(requestCallback);
        topicApi.loadCreditsList(requestCallback);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_sign_value_to_day:
            case R.id.iv_banner:
                // Status 1 opens the credit detail page, passing the user's heading as the
                // "header" parameter; any other status, or no signInfo yet, opens LoginActivity.
                if(signInfo != null && signInfo.getLoginStatus() == 1) {
                    startActivity(new Intent(SignInActivity2.this, H5Activity.class)
                            .putExtra("intent_title", "魔豆明细")
                            .putExtra("intent_url", ApiUrls.pageBase + ApiUrls.creditIndexUrl)
                            .putExtra("intent_params_key", new String[]{"header"})
                            .putExtra("intent_params_value", new String[]{MyApplication.getInstance().user.getHeading()}));
                }else{
                    startActivity(new Intent(SignInActivity2.this, LoginActivity.class));
                }
            break;

            case R.id.btn_signin:
                // Unlike the other gated actions, a null signInfo makes this button do nothing
                // instead of opening the login screen.
                if(signInfo != null) {
                    if(signInfo.getLoginStatus() == 1) {
                        topicApi.signIn(requestCallback);
                    }else{
                        startActivity(new Intent(SignInActivity2.this, LoginActivity.class));
                    }
                }
                break;

            case R.id.tv_crazy:
                if(signInfo == null || signInfo.getLoginStatus() != 1)
                {
                    startActivity(new Intent(SignInActivity2.this, LoginActivity.class));
                }else{
                    startActivity(new Intent(SignInActivity2.this, CrazyActivity2.class));
                }
                break;

            case R.id.tv_shop_mart:
                if(signInfo == null || signInfo.getLoginStatus() != 1)
                {
                    startActivity(new Intent(SignInActivity2.this, LoginActivity.class));
                }else{
                    // Opens the same pageBase + creditIndexUrl address as the credit detail case,
                    // with a different title.
                    startActivity(new Intent(SignInActivity2.this, H5Activity.class)
                            .putExtra("intent_title", "魔豆商城")
                            .putExtra("intent_url", ApiUrls.pageBase + ApiUrls.creditIndexUrl)
                            .putExtra("intent_params_key", new String[]{"header"})
                            .putExtra("intent_params_value", new String[]{MyApplication.getInstance().user.getHeading()}));
                }

                break;

            // Not gated by login status.
            case R.id.tv_task_explain:
                startActivity(new Intent(SignInActivity2.this, H5Activity.class)
                        .putExtra("intent_title", "任务说明")
                        .putExtra("intent_url", ApiUrls.pageBase + ApiUrls.taskIntroductionUrl));
                break;

            case R.id.second_left_dropdown:
                // Shows a basic alert stored in popupDialog; its hint view gets a
                // SignIn2DismissClickListener holding this activity.
                popupDialog = DialogUtil.showDefaultDialog(this, R.layout.dialog_style_basic_alert, false);
                TextView tvHint = (TextView) popupDialog.findViewById(R.id.basic_alert_ok_hint);
                tvHint.setOnClickListener(new SignIn2DismissClickListener(this));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPageContent(R.layout.item_xrecyclerview);
        resetTitleBar();
        showSecondDropdown().setText("签到");
        // The third dropdown serves as the rules link and shares this activity's onClick.
        showThirdDropdown().setVisibility(View.VISIBLE);
        showThirdDropdown().setText("签到规则  ");
        showThirdDropdown().setTextSizeWithUnit(TypedValue.COMPLEX_UNIT_SP, 14);
        showThirdDropdown().setOnClickListener(this);

        rvTaskList = (XRecyclerView) findViewById(R.id.rv_items);

        LinearLayoutManager taskLayout = new LinearLayoutManager(this);
        taskLayout.setOrientation(LinearLayoutManager.VERTICAL);
        rvTaskList.addItemDecoration(ItemDecorationFactory.create(this, LinearLayoutManager.VERTICAL));
        rvTaskList.setLayoutManager(taskLayout);
        // Pull-to-refresh and load-more are both off; refreshing comes from onResume instead.
        rvTaskList.setPullRefreshEnabled(false);
        rvTaskList.setLoadingMoreEnabled(false);

        // Inflated with a null parent and then added below as the list header, so it scrolls
        // together with the tasks.
        headerView = LayoutInflater.from(this).inflate(R.layout.layout_header_view_sign_in, null);

        signInTasks = new ArrayList<>();
        taskAdapter = new UserTaskGroupAdapter(signInTasks, this);
        rvTaskList.setAdapter(taskAdapter);
        rvTaskList.addHeaderView(headerView);

        // initViews must follow the inflate above, and topicApi is created after it. onResume runs
        // after onCreate, so onFirstLoad sees a non-null topicApi.
        initViews();
        topicApi = new TopicAccountApi(this);
    }



    @Override
    protected void onResume() {
        super.onResume();
        onFirstLoad();
    }
}
