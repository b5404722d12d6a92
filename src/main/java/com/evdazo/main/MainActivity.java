package com.evdazo.main;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ab.http.ResponseCallback;
import com.ab.image.AbImageDownloadListener;
import com.ab.view.sliding.AbBottomTabView;
import com.me.library.ui.BaseActivity;
import com.me.library.ui.DiscoverFragment;
import com.me.library.ui.H5Activity;
import com.me.library.util.DeviceUtil;
import com.evdazo.activity.CrazyActivity2;
import com.evdazo.activity.HeroActivity;
import com.evdazo.activity.LoginActivity;
import com.evdazo.activity.ProductDetailsActivity_v2;
import com.evdazo.activity.WinRecordActivity;
import com.evdazo.api.ApiUrls;
import com.evdazo.api.CartOrderApi;
import com.evdazo.api.EvdazoApi;
import com.evdazo.api.UserApi;
import com.evdazo.dialog.AdDialog;
import com.evdazo.R;
import com.evdazo.global.MyApplication;
import com.evdazo.home.CategoryGoodsFragment;
import com.evdazo.home.GoodsOpenRecordFragment;
import com.evdazo.home.HomeFragment;
import com.evdazo.home.UserCenterFragment;
import com.evdazo.model.Launcher;
import com.evdazo.model.Notice;
import com.evdazo.model.Version;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity implements View.OnClickListener, AbImageDownloadListener {
    private AbBottomTabView bottomTabView;
    private List<Drawable> tabIcons = null;
    HomeFragment treasureFragment;
    CategoryGoodsFragment categoryFragment;
    DiscoverFragment discoverFragment;
    GoodsOpenRecordFragment exposeFragment;
    UserCenterFragment mineFragment;
    int currentTab;
    private long lastBackPressTime;
    boolean backPressed = false;
    int skipCountdown = 4;
    AlertDialog.Builder updateDialogBuilder;
    AlertDialog updateDialog;
    Version version;
    ImageView bannerImage;
    TextView skipText;
    private static TextView unreadBadge;
    Launcher launcher;
    Notice notice;
    Handler mainHandler = new MainHandler(this);
    UserApi signInPresenter;
    private EvdazoApi taskPresenter;
    private CartOrderApi userPresenter;
    ResponseCallback dataListener = new MainDataListener(this);

    final void refreshData() {
        signInPresenter.checkVersion(DeviceUtil.getVersionName(this), dataListener);
        taskPresenter.syncMessages(dataListener);
        taskPresenter.loginLog(dataListener);
    }

    private void initBottomTabs() {
        bottomTabView = (AbBottomTabView) findViewById(R.id.bottom_tab_view);
        List<String> tabTexts = new ArrayList<String>();
        tabTexts.add("夺宝");
        tabTexts.add("分类");
        tabTexts.add("发现");
        tabTexts.add("揭晓");
        tabTexts.add("我的");
        bottomTabView.setTabTextColor(getResources().getColor(R.color.black));
        bottomTabView.setTabSelectColor(getResources().getColor(R.color.red));
        bottomTabView.setTabLayoutBackgroundResource(R.drawable.bottem_tab_bg);
        tabIcons = new ArrayList<Drawable>();
        tabIcons.add(getResources().getDrawable(R.drawable.tab_draw_btn));
        tabIcons.add(getResources().getDrawable(R.drawable.tab_category_btn));
        tabIcons.add(getResources().getDrawable(R.drawable.tab_discover_btn));
        tabIcons.add(getResources().getDrawable(R.drawable.tab_expose_btn));
        tabIcons.add(getResources().getDrawable(R.drawable.tab_user_btn));

        tabIcons.add(getResources().getDrawable(R.drawable.tab_draw_press_btn));
        tabIcons.add(getResources().getDrawable(R.drawable.tab_category_press_btn));
        tabIcons.add(getResources().getDrawable(R.drawable.tab_discover_press_btn));
        tabIcons.add(getResources().getDrawable(R.drawable.tab_expose_press_btn));
        tabIcons.add(getResources().getDrawable(R.drawable.tab_user_press_btn));
        bottomTabView.setTabCompoundDrawablesBounds(0, 0, 45, 45);
        bottomTabView.addItemViews(tabTexts, tabIcons);
        bottomTabView.setTabPadding(10, 0, 10, 0);
        bottomTabView.setOnItemClickListener(new TabSwitchInterceptor(this));
        bottomTabView.setOnPageChangeListener(new TabPageChangeListener(this));
        selectTab(0);
        unreadBadge = bottomTabView.getBadgeView(4);
    }

    void hideFragments(android.support.v4.app.FragmentTransaction ft) {
        if (treasureFragment != null) {
            ft.hide(treasureFragment);
        }
        if (categoryFragment != null) {
            ft.hide(categoryFragment);
        }
        if (discoverFragment != null) {
            ft.hide(discoverFragment);
        }
        if (exposeFragment != null) {
            ft.hide(exposeFragment);
        }
        if (mineFragment != null) {
            ft.hide(mineFragment);
        }
    }

    public void setBadgeCount(int count) {
        if (count > 0) {
            unreadBadge.setVisibility(View.VISIBLE);
            unreadBadge.setText(String.valueOf(count));
        } else {
            unreadBadge.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onSuccess(Bitmap bitmap) {
        AdDialog dialog = new AdDialog(this);
        dialog.show(bitmap, notice.getAdOpenWay(), notice.getAdUrl(), notice.getRemark(), false);
    }

    public void selectTab(int index) {
        bottomTabView.setCurrentItem(index);
    }

    public void refreshHomeFragment() {
        if (currentTab == 0 && treasureFragment != null) {
            treasureFragment.scrollToTop();
        }
    }

    @Override
    protected void onActivityResult(int reqCode, int resultCode, Intent extra) {
        super.onActivityResult(reqCode, resultCode, extra);
        switch (reqCode) {
            case 8000:
                if (resultCode == 9000) {
                    bottomTabView.setCurrentItem(4);
                } else {
                    if (currentTab == 4) {
                        bottomTabView.setCurrentItem(0);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_right_btn:
                if (currentTab == 0) {
                    startActivity(new Intent(this, H5Activity.class)
                            .putExtra("intent_title", "夺宝攻略")
                            .putExtra("intent_url", ApiUrls.pageBase + ApiUrls.duoBaoGongLueUrl));
                } else if (currentTab == 2) {
                    startActivity(new Intent(this, WinRecordActivity.class));
                }
                break;
            case R.id.bannerImage:
                int openWay = launcher.getAdOpenWay();
                if (openWay == 1) {
                    Intent intent = new Intent(new Intent(MyApplication.getAppContext(), H5Activity.class));
                    intent.putExtra("intent_title", getResources().getString(R.string.intent_title));
                    intent.putExtra("intent_url", launcher.getAdUrl());
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else if (openWay == 3) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri content_url = Uri.parse(launcher.getAdUrl());
                    intent.setData(content_url);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else if (openWay == 4) {
                    Intent intent = new Intent(MyApplication.getAppContext(), ProductDetailsActivity_v2.class);
                    intent.putExtra("goodsReleaseId", Long.valueOf(launcher.getAdUrl()));
                    intent.putExtra("fromBanner", true);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else if (openWay == 5) {
                    Intent intent = new Intent(MyApplication.getAppContext(), HeroActivity.class);
                    intent.putExtra("categoryId", Long.valueOf(launcher.getAdUrl()));
                    intent.putExtra("title", launcher.getBannerName());
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else if (openWay == 6) {
                    if (MyApplication.getInstance().isLogin) {
                        Intent intent = new Intent(MyApplication.getAppContext(), CrazyActivity2.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } else {
                        startActivity(new Intent(MyApplication.getAppContext(), LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                }
                break;
            case R.id.skipText:
                bannerImage.setVisibility(View.GONE);
                skipText.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        FragmentManager fm = getSupportFragmentManager();
        if (savedInstanceState != null) {
            treasureFragment = (HomeFragment) fm.findFragmentByTag("fragment0");
            categoryFragment = (CategoryGoodsFragment) fm.findFragmentByTag("fragment1");
            discoverFragment = (DiscoverFragment) fm.findFragmentByTag("fragment2");
            exposeFragment = (GoodsOpenRecordFragment) fm.findFragmentByTag("fragment3");
            mineFragment = (UserCenterFragment) fm.findFragmentByTag("fragment4");
        }
        super.onCreate(savedInstanceState);
        setPageContent(R.layout.mainact_layout);
        hideHeaderPanel();
        hideLogo();
        initBottomTabs();
        userPresenter = new CartOrderApi(this);
        signInPresenter = new UserApi(this);
        taskPresenter = new EvdazoApi(this);
        signInPresenter.fetchBanner(dataListener);
        mainHandler.sendEmptyMessageDelayed(103, 6000);
        mainHandler.sendEmptyMessageDelayed(100, 30000);
        updateDialogBuilder = new AlertDialog.Builder(this);
        bannerImage = (ImageView) findViewById(R.id.bannerImage);
        skipText = (TextView) findViewById(R.id.skipText);
        bannerImage.setOnClickListener(this);
        bannerImage.setClickable(false);
        skipText.setOnClickListener(this);
        mainHandler.sendEmptyMessageDelayed(102, 1200);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                lastBackPressTime = System.currentTimeMillis();
            } else {
                finish();
                finish();
                System.exit(0);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (MyApplication.needReload) {
            switch (currentTab) {
                case 3:
                    exposeFragment.refreshData();
                    break;
                default:
                    break;
            }
            MyApplication.needReload = false;
            setBadgeCount(MyApplication.messageCount);
        }
        if (MyApplication.needSwitchToHome) {
            selectTab(0);
            MyApplication.needSwitchToHome = false;
        }
    }

    @Override
    public void showLogo() {
        showLeftIcon().setVisibility(0);
    }

    @Override
    public void hideLogo() {
        showLeftIcon().setVisibility(4);
    }
}
