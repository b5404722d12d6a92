/*
 * Hosts CartFragment as the order list screen, adding it once with a load flag, and either retries
 * or closes depending on an activity result.
 */
package com.evdazo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.me.library.ui.BaseActivity;
import com.evdazo.R;
import com.evdazo.home.CartFragment;

/**
 * 清单页面 使用 CartFragment
 * 
 */
public class OrderActivity extends BaseActivity {

	private CartFragment orderFragment;

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// Only request code 8000 is handled: result 9000 asks the fragment to retry, and any other
		// result code closes this screen.
		if(requestCode==8000){
			if(resultCode==9000){
				orderFragment.onRetry();
			}else{
				finish();
			}
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.activity_cart);
		
		setTitleText("清单");
		
		// After recreation the fragment manager restores the fragment, so it is looked up by tag
		// instead of being added again, which would create a second copy.
		if (savedInstanceState != null) {
			orderFragment = (CartFragment) getSupportFragmentManager().findFragmentByTag("order");
			return;
		}
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

		orderFragment = new CartFragment();
		Bundle bundle = new Bundle();
		// Passed to the fragment as its "load" argument.
		bundle.putBoolean("load", true);
		orderFragment.setArguments(bundle);
		// This tag must match the one searched for after recreation.
		ft.add(R.id.cart_layout, orderFragment, "order");
		ft.commit();
	}
}
