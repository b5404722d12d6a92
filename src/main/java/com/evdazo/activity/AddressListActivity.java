/*
 * Lists the user's delivery addresses in a RecyclerView with an AddressAdapter. loadInitialData
 * reads the launch extras and sets up the title bar's add icon and logo listener, the adapter, the
 * empty-page look and the API. The list itself is requested from onFirstLoad, which onResume calls
 * every time the screen returns. Pull-to-refresh and load-more only end their spinners and fetch
 * nothing.
 */
package com.evdazo.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.ab.http.ResponseCallback;
import com.me.library.popdialog.CustomDialog;
import com.me.library.recycler.ItemDecorationFactory;
import com.me.library.ui.ListViewActivity;
import com.evdazo.R;
import com.evdazo.adapter.AddressAdapter;
import com.evdazo.api.EvdazoApi;
import com.evdazo.model.Address;

import java.util.ArrayList;
import java.util.List;

public class AddressListActivity extends ListViewActivity implements
		View.OnClickListener {

	AddressAdapter adapter;
	List<Address> addresses;
	EvdazoApi addressApi;

	Intent intent;
	boolean fromWinDetails;
	long id;
	public String title;
	String dialogContent;
	CustomDialog dialog;

	@Override
	public void refreshData() {
		refreshComplete();
	}

	@Override
	public void loadMoreData() {
		loadMoreComplete();
	}

	@Override
	public void onFirstLoad() {
		// Needs addressApi from loadInitialData; the reply is handled by
		// AddressListRequestCallback.
		addressApi.getAddressList(callback);
	}

	@Override
	public void loadInitialData() {
		resetTitleBar(); 
		setTitleText("收货地址");

		intent = getIntent();
		// Defaults when the extras are missing: false, -1 and null.
		if (intent != null) {
			fromWinDetails = intent.getBooleanExtra("fromWinDetails", false);
			id = intent.getLongExtra("id", -1);
			dialogContent = intent.getStringExtra("dialogContent");
		}
		addresses = new ArrayList<Address>();
		getTitleIcon().setVisibility(View.VISIBLE);
		getTitleIcon().setImageResource(R.mipmap.navigation_add);
		getTitleIcon().setOnClickListener(this);

		Log.i("====", "===fromWinDetails===" + fromWinDetails);
		titleBar.getLogoView().setOnClickListener(
				new AddressClickListener(this));

		adapter = new AddressAdapter(this, addresses);
		recyclerView.setAdapter(adapter);
		recyclerView.addItemDecoration(ItemDecorationFactory.create(this,
				LinearLayoutManager.VERTICAL));

		addressApi = new EvdazoApi(this);

		emptyStyle = 2;
		emptyText = "当前没有收获地址";
		emptyIconRes = R.drawable.icon_address_empty;
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.actionbar_icon:
			// Opens the editor with no extras, so AddressActivity treats it as a new address; the
			// list reloads on return through onResume.
			Intent intent = new Intent(this, AddressActivity.class);
			startActivity(intent);
			break;
		default:
			break;
		}
	}

	ResponseCallback callback = new AddressListRequestCallback(this);

	@Override
	protected void onResume() {
		// Requests the list before the superclass resume, so addresses added or edited on other
		// screens show on return.
		onFirstLoad();
		super.onResume();
	}

}
