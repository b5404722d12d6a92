package com.me.library.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.ab.activity.AbActivity;
import com.ab.util.AbViewUtil;
import com.ab.view.titlebar.AbTitleBar;
import com.me.library.popdialog.DroupDownButton;
import com.open.hlistview.widget.HListView;
import com.evdazo.R;
import com.evdazo.adapter.DownloadAdapter;
import com.evdazo.api.GoodsSearchApi;
import com.evdazo.global.MyApplication;
import com.evdazo.model.Like;

import java.util.ArrayList;

public abstract class BaseActivity extends AbActivity {
	protected LayoutInflater inflater;
	protected LinearLayout loadingLayout = null;
	protected LinearLayout errorLayout = null;
	protected LinearLayout emptyLayout = null;

	public void ensureLoadingView() {
		loadingLayout = (LinearLayout) inflater.inflate(
				R.layout.loading_layout, null);
		loadingLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	public void ensureErrorView() {
		errorLayout = (LinearLayout) inflater.inflate(R.layout.at_network_error,
				null);
		errorLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		TextView retryButton = (TextView) errorLayout.findViewById(R.id.retry);
		retryButton.setOnClickListener(new RetryClickListener(this));
	}

	protected int emptyStyle = 1;
	protected int emptyIconRes = R.drawable.icon_empty;
	protected String emptyText = "暂无记录";

	public void ensureEmptyView() {
		if(emptyStyle == 0){
			emptyLayout = (LinearLayout) inflater.inflate(R.layout.empty_layout,
					null);
			emptyLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			TextView textView = (TextView) emptyLayout.findViewById(R.id.empty_tv);
			textView.setText(emptyText);
		}else if(emptyStyle == 1){
			emptyLayout = (LinearLayout) inflater.inflate(
					R.layout.at_selected_disabled, null);
			emptyLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			ImageView imageView = (ImageView) emptyLayout.findViewById(R.id.selected_iv);
			TextView textView = (TextView) emptyLayout.findViewById(R.id.empty_tv);
			retryButton = (Button) emptyLayout.findViewById(R.id.retry);
			
			imageView.setImageResource(emptyIconRes);
			textView.setText(emptyText);
			retryButton.setOnClickListener(new GoHomeListener(this));
			
			HListView coverFlow = (HListView) emptyLayout.findViewById(R.id.coverflow);
			ArrayList<Like> likes = new ArrayList<Like>();
			DownloadAdapter adapter = new DownloadAdapter(likes);
			coverFlow.setAdapter(adapter);
			coverFlow.setOnItemClickListener(new ProductItemClickListener(this, likes));
			
			UserLikeLoadCallback userLikeLoadCallback = new UserLikeLoadCallback(this, likes, adapter);
			GoodsSearchApi goodsSearchApi = new GoodsSearchApi(this);
			goodsSearchApi.loadUserLikes(1, userLikeLoadCallback);
		}else if(emptyStyle == 2){
			emptyLayout = (LinearLayout) inflater.inflate(
					R.layout.at_dialog_defined, null);
			emptyLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			ImageView imageView = (ImageView) emptyLayout.findViewById(R.id.selected_iv);
			TextView textView = (TextView) emptyLayout.findViewById(R.id.empty_tv);
			retryButton = (Button) emptyLayout.findViewById(R.id.retry);
			
			imageView.setImageResource(emptyIconRes);
			textView.setText(emptyText);
			retryButton.setOnClickListener(new AddressOpenListener(this));
		}
	}

	public void showLoadingView() {
		if (parentLayout.getChildCount() > 0
				&& loadingLayout == parentLayout.getChildAt(0)) {
			return;
		}
		parentLayout.removeAllViews();
		if (null == loadingLayout) {
			ensureLoadingView();
		}
		AbViewUtil.removeSelfFromParent(loadingLayout);
		parentLayout.addView(loadingLayout);
	}

	public void showErrorView() {
		if (parentLayout.getChildCount() > 0
				&& errorLayout == parentLayout.getChildAt(0)) {
			return;
		}
		parentLayout.removeAllViews();
		if (null == errorLayout) {
			ensureErrorView();
		}
		AbViewUtil.removeSelfFromParent(errorLayout);
		parentLayout.addView(errorLayout);
	}

	public void showEmptyView() {
		if (parentLayout.getChildCount() > 0
				&& emptyLayout == parentLayout.getChildAt(0)) {
			return;
		}
		parentLayout.removeAllViews();
		if (null == emptyLayout) {
			ensureEmptyView();
		}
		AbViewUtil.removeSelfFromParent(emptyLayout);
		parentLayout.addView(emptyLayout);
	}

	public void showContentView() {
		if (parentLayout.getChildCount() > 0 && contentView == parentLayout.getChildAt(0)) {
			return;
		}
		parentLayout.removeAllViews();
		AbViewUtil.removeSelfFromParent(contentView);
		parentLayout.addView(contentView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}
	
	public void setSearchMarginDp(float marginDp){
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) searchContainer.getLayoutParams();
		params.leftMargin = (int) AbViewUtil.dip2px(this, marginDp);
		params.rightMargin = (int) AbViewUtil.dip2px(this, marginDp);
	}
	
	
	protected void setTitleText(String text){
		titleBar.setTitleText(text); 
		
	}

	// ------------------ dialog
	
	public void showMessageDialog(String message) {
		dismissLoadingDialog();
		loadingDialog = new AlertDialog.Builder(this).create();
		loadingDialog.show();
		LayoutInflater inflater = LayoutInflater.from(this);
		View view = inflater.inflate(R.layout.ab_dlg_text_message, null);
		TextView tvMessage = (TextView) view.findViewById(R.id.dlg_message);
		if (TextUtils.isEmpty(message)){
			tvMessage.setVisibility(View.GONE);
		}else{
			tvMessage.setVisibility(View.VISIBLE);
			tvMessage.setText(message);
		}
		
		loadingDialog.setContentView(view);
		loadingDialog.setCanceledOnTouchOutside(false);
		loadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				dialogIsShowing = false;
			}
		});
		Window window = loadingDialog.getWindow();
		window.setGravity(Gravity.CENTER);
		// 设置高度和宽度
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.height = this.getWindowManager().getDefaultDisplay().getWidth() * 1 / 3;
		lp.width = this.getWindowManager().getDefaultDisplay().getWidth() * 1 / 3;
		window.setAttributes(lp);
		loadingDialog.show();
		dialogIsShowing = true;
	}

	private ImageView leftIcon;
	private DroupDownButton firstDropdown;
	private DroupDownButton secondDropdown;
	private LinearLayout searchContainer;
	private ImageView searchIcon;
	private ImageView backButton;
	private AlertDialog loadingDialog;
	private boolean dialogIsShowing;
	EditText searchInput;
	private ImageView thirdIcon;
	private DroupDownButton thirdDropdown;
	protected AbTitleBar titleBar;
	public Button retryButton;
	private ImageView titleIcon;

	protected void setPageContent(final int contentLayoutId) {
		hideTitleBar();

		// 重新加载布局并设置为主体
		View rootView = layoutInflater.inflate(R.layout.activity_base, null);
		setAbContentView(rootView);
		
		
		 headerLayout = (RelativeLayout) findViewById(R.id.base_headers);
		 parentLayout = (RelativeLayout) findViewById(R.id.base_parent);

		contentView = layoutInflater.inflate(contentLayoutId, null);
		parentLayout.addView(contentView);

		leftIcon = (ImageView) findViewById(R.id.back);
		thirdIcon = (ImageView) findViewById(R.id.second_right_image);
		firstDropdown = (DroupDownButton) findViewById(R.id.first_left_dropdown);
		secondDropdown = (DroupDownButton) findViewById(R.id.first_right_dropdown);
		thirdDropdown = (DroupDownButton) findViewById(R.id.second_left_dropdown);
		searchContainer = (LinearLayout) findViewById(R.id.search_container_layout);
		searchIcon = (ImageView) findViewById(R.id.search_big_icon);
		backButton = (ImageView) findViewById(R.id.btn_back);
		searchInput = (EditText) findViewById(R.id.search_input_edt);
		
		leftIcon.setOnClickListener(new FinishClickListener(this));
		backButton.setOnClickListener(new ClearTextListener(this));
	}

	/** The page under the title bar, without the search header. */
	protected void setContentLayout(int contentLayoutId) {
		setPageContent(contentLayoutId);
		hideHeaderPanel();
		titleBar.setVisibility(View.VISIBLE);
	}

	public void setTitleIcon(int resourceId){
		titleIcon.setImageResource(resourceId);
		titleIcon.setVisibility(View.VISIBLE);
	}
	
	
	public void onFirstLoad() {
	}

	protected void initWindow() {
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}
	
	public void showHeaderPanel() {
		headerLayout.setVisibility(View.VISIBLE);
	}

	public void hideHeaderPanel() {
		headerLayout.setVisibility(View.GONE);
	}

	public ImageView showLeftIcon() {
		leftIcon.setVisibility(View.VISIBLE);
		firstDropdown.setVisibility(View.INVISIBLE);
		return leftIcon;
	}

	public DroupDownButton showSecondDropdown() {
		secondDropdown.setVisibility(View.VISIBLE);
		searchContainer.setVisibility(View.INVISIBLE);
		return secondDropdown;
	}

	public DroupDownButton showThirdDropdown() {
		thirdDropdown.setVisibility(View.VISIBLE);
		thirdIcon.setVisibility(View.INVISIBLE);
		return thirdDropdown;
	}

	public ImageView showThirdIcon() {
		thirdDropdown.setVisibility(View.INVISIBLE);
		thirdIcon.setVisibility(View.VISIBLE);
		return thirdIcon;
	}

	public LinearLayout showSearchContainer() {
		secondDropdown.setVisibility(View.INVISIBLE);
		searchContainer.setVisibility(View.VISIBLE);
		return searchContainer;
	}
	public EditText showSearchInput() {
		secondDropdown.setVisibility(View.INVISIBLE);
		searchContainer.setVisibility(View.VISIBLE);
		return searchInput;
	}
	// ---------------------

	protected ImageView getTitleIcon() {
		return titleIcon;
	}
	public void showLogo(){
		titleBar.getLogoView().setVisibility(View.VISIBLE);
	}
	public void hideLogo(){
		titleBar.getLogoView().setVisibility(View.INVISIBLE);
	}
	public void resetTitleBar(){
		titleBar.reset();
	}
	
	public void showLoadingDialog() {
		showMessageDialog("加载中...");
	}

	public void dismissLoadingDialog() {
		if (loadingDialog != null) {
			try {
				loadingDialog.dismiss();
				loadingDialog = null;
				dialogIsShowing = false;
			} catch (Exception e) {
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		getWindow().setFormat(PixelFormat.TRANSLUCENT);

		super.onCreate(savedInstanceState);
		
		inflater = LayoutInflater.from(this);
		
		titleBar = getTitleBar();
		titleBar.setTitleText("");
		titleBar.setLogo(R.drawable.icon_back);
		titleBar.setTitleTextColor(R.color.textWhite);
		
		titleBar.setTitleBarBackground(R.drawable.top_bg);
		titleBar.setTitleTextMargin(10, 0, 0, 0);
		titleBar.b();
		
		titleIcon = new ImageView(this);
		titleIcon.setId(R.id.actionbar_icon);
		titleIcon.setImageResource(R.drawable.icon_cart);
		
		int padding = (int) this.getResources().getDimension(R.dimen.title_icon_padding);
		titleIcon.setPadding(padding, padding, padding, padding);
		
		int width = (int) this.getResources().getDimension(R.dimen.title_icon_size);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width,
				width);
		
		titleBar.addRightView(titleIcon,layoutParams);
		titleIcon.setVisibility(View.INVISIBLE);
		
		MyApplication.getInstance().pushActivity(this);
	}
	
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		MyApplication.getInstance().finishActivity(this);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && dialogIsShowing) {
			return true;
		}

		return super.onKeyDown(keyCode, event);

	}
	
	@Override
	protected void onPause() {
		super.onPause();
		JPushInterface.onPause(this);
	}
	@Override
	protected void onResume() {
		super.onResume();
		JPushInterface.onResume(this);
	}

}
