/*
 * Runs a bean-support screen in steps: load categories, then the detail of the chosen category's
 * topic, then pages of support records. Every request uses the single CrazyCallback. onFirstLoad
 * asks for categories, loadTopic asks for the topic at index category, and onTopicLoaded reads
 * crazyInfo and loads page 1. onLoadMore fetches the following pages. The support button opens a
 * confirm dialog for amount, or a recharge amount dialog when the user's credit is too low. The
 * fields are package-private so the listeners and callback in this package can read and set them.
 */
package com.evdazo.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ab.http.ResponseCallback;
import com.ab.util.AbViewUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.me.library.popdialog.CustomDialog;
import com.me.library.popdialog.DialogUtil;
import com.me.library.recycler.RecyclerViewHelper;
import com.me.library.ui.BaseActivity;
import com.evdazo.R;
import com.evdazo.adapter.CrazyUserAdapter;
import com.evdazo.api.TopicAccountApi;
import com.evdazo.global.MyApplication;
import com.evdazo.global.WxConfig;
import com.evdazo.model.CrazyCategory;
import com.evdazo.model.CrazyInfo;
import com.evdazo.model.CrazyUserRecord;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

public class CrazyActivity extends BaseActivity implements View.OnClickListener, XRecyclerView.LoadingListener {

    /**
     * category is an index into topicCategories. amount is the number of beans a support spends,
     * compared with the user's credit. selectedAmount is what a recharge sends. pageIndex is the
     * records page last requested.
     */
    int category;
    int amount = 100;
    int selectedAmount;
    int pageIndex = 1;
    long topicId;
    TextView amount1Text;
    TextView amount2Text;
    TextView amount3Text;
    TextView creditText;
    private TextView topicText;
    private View menuIcon;
    XRecyclerView refreshLayout;
    CrazyUserAdapter recordAdapter;
    List<CrazyUserRecord> records = new ArrayList<CrazyUserRecord>();
    List<CrazyUserRecord> releaseRecords;
    List<CrazyCategory> topicCategories;
    CrazyInfo crazyInfo;
    CustomDialog amountDialog;
    CustomDialog dialog;
    PopupWindow popupWindow;
    IWXAPI wxApi;
    TopicAccountApi topicApi;

    ResponseCallback callback = new CrazyCallback(this);

    /**
     * Does nothing until topicCategories is loaded and category is in range. For example, with
     * three categories an index of 3 is skipped.
     */
    final void loadTopic() {
        if (topicCategories != null && topicCategories.size() > category) {
            topicApi.loadTopicDetail(topicCategories.get(category).getId(), callback);
        }
    }

    /**
     * Needs crazyInfo and its topic to be non-null. Resets pageIndex to 1, so the records list
     * restarts for the new topic.
     */
    final void onTopicLoaded() {
        topicId = crazyInfo.getTopic().getId();
        topicText.setText("第" + crazyInfo.getTopic().getPeriods() + "期 " + crazyInfo.getTopic().getDescription());
        pageIndex = 1;
        topicApi.loadSupportRecords(topicId, pageIndex, callback);
    }

    /**
     * The recharge uses selectedAmount, not amount.
     */
    final void onAmountSelected() {
        MyApplication.isForeground = true;
        topicApi.createWechatRecharge(selectedAmount, callback);
    }

    @Override
    public void onFirstLoad() {
        topicApi.loadCategories(callback);
    }

    /**
     * Left empty, because pull-to-refresh is disabled in onCreate.
     */
    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
        // The page number is advanced before the request is sent.
        pageIndex++;
        topicApi.loadSupportRecords(topicId, pageIndex, callback);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.menuIcon:
                View popupView = getLayoutInflater().inflate(R.layout.popup_crazy_menu, null, false);
                CrazyMenuClickListener menuListener = new CrazyMenuClickListener(this);
                popupView.findViewById(R.id.tv_menu_join).setOnClickListener(menuListener);
                popupView.findViewById(R.id.tv_menu_game).setOnClickListener(menuListener);
                popupView.findViewById(R.id.tv_menu_daohang).setOnClickListener(menuListener);
                // The popup is 88dp wide, converted to pixels, with wrap-content height. The last
                // argument makes it focusable.
                popupWindow = new PopupWindow(popupView, (int) AbViewUtil.dip2px(this, 88), ViewGroup.LayoutParams.WRAP_CONTENT, true);
                popupWindow.showAsDropDown(menuIcon);
                break;
            case R.id.btn_support:
                // Taps before crazyInfo has arrived do nothing.
                if (crazyInfo == null) {
                    break;
                }
                // A strict less-than test. With amount 100, a credit of 50 opens the recharge
                // dialog, while a credit of exactly 100 goes to the confirm dialog.
                if (crazyInfo.getUserCredit() < amount) {
                    amountDialog = DialogUtil.showDefaultDialog(this, R.layout.dialog_recharge_amount_select, true);
                    CrazyAmountClickListener amountListener = new CrazyAmountClickListener(this);
                    // The close button and the six price options share one listener, which tells
                    // them apart by view id.
                    int[] ids = {R.id.button_dialog_close, R.id.pointOnePriceText, R.id.pointTwoPriceText, R.id.pointFivePriceText,
                            R.id.onePriceText, R.id.twoPriceText, R.id.fivePriceText};
                    for (int id : ids) {
                        amountDialog.findViewById(id).setOnClickListener(amountListener);
                    }
                    ((TextView) amountDialog.findViewById(R.id.creditText)).setText("我的魔豆:" + crazyInfo.getUserCredit());
                } else {
                    dialog = DialogUtil.showDefaultDialog(this, R.layout.dialog_default, true);
                    ((TextView) dialog.findViewById(R.id.text_dialog_title)).setText("确定支持" + amount + "魔豆吗？");
                    dialog.findViewById(R.id.button_dialog_confirm).setOnClickListener(new CrazyConfirmClickListener(this));
                    dialog.findViewById(R.id.button_new_address).setOnClickListener(new CrazyDismissClickListener(this));
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPageContent(R.layout.activity_crazy);
        showSecondDropdown().setText("魔豆夺宝");
        wxApi = WXAPIFactory.createWXAPI(this, WxConfig.appId, false);
        wxApi.registerApp(WxConfig.appId);
        // topicApi is created before the radio groups are checked below, so their listeners can
        // already use it.
        topicApi = new TopicAccountApi(this);

        amount1Text = (TextView) findViewById(R.id.rb_amount1);
        amount2Text = (TextView) findViewById(R.id.rb_amount2);
        amount3Text = (TextView) findViewById(R.id.rb_amount3);
        RadioGroup tabGroup = (RadioGroup) findViewById(R.id.rg_tab);
        tabGroup.setOnCheckedChangeListener(new CrazyCategoryChangeListener(this));
        // The check is made after the listener is attached, so the listener also receives the
        // initial tab selection.
        tabGroup.check(R.id.rb_tab1);
        RadioGroup amountGroup = (RadioGroup) findViewById(R.id.rg_amount);
        amountGroup.setOnCheckedChangeListener(new CrazyAmountChangeListener(this));
        // Same order for the amount group: listener first, then the initial check.
        amountGroup.check(R.id.rb_amount1);
        creditText = (TextView) findViewById(R.id.creditText);
        topicText = (TextView) findViewById(R.id.descriptionText);
        menuIcon = findViewById(R.id.menuIcon);
        menuIcon.setOnClickListener(this);
        findViewById(R.id.btn_support).setOnClickListener(this);

        refreshLayout = (XRecyclerView) findViewById(R.id.recyclerView);
        RecyclerViewHelper.setup(refreshLayout);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        refreshLayout.setLayoutManager(layoutManager);
        // Both pull-to-refresh and load-more start disabled, so the list does not call onRefresh
        // or onLoadMore until load-more is switched on.
        refreshLayout.setPullRefreshEnabled(false);
        refreshLayout.setLoadingMoreEnabled(false);
        refreshLayout.setLoadingListener(this);
        refreshLayout.setOnTouchListener(new CrazyTouchListener(this));
        recordAdapter = new CrazyUserAdapter(this, records);
        refreshLayout.setAdapter(recordAdapter);
        // The first load runs only after the list and adapter are set up.
        onFirstLoad();
    }
}
