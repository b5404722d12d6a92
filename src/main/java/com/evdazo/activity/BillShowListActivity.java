/*
 * Hosts a BillShowListFragment in the framelayout container, created with the argument "load" set
 * to true. The title bar's add icon opens WinRecordActivity. Results for request code 8000 either
 * refresh that fragment or close this screen.
 */
package com.evdazo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.me.library.ui.BaseActivity;
import com.evdazo.R;
import com.evdazo.home.BillShowListFragment;

public class BillShowListActivity extends BaseActivity implements View.OnClickListener{

    private BillShowListFragment listFragment;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
        setContentLayout(R.layout.activity_even_reward);
        
		setTitleText("晒单");
		setTitleIcon(R.mipmap.navigation_add);
		getTitleIcon().setOnClickListener(this);
		
		FragmentTransaction tx = getSupportFragmentManager().beginTransaction();
		listFragment = new BillShowListFragment();
		Bundle bundle = new Bundle();
		bundle.putBoolean("load", true);
		
		listFragment.setArguments(bundle);
		tx.add(R.id.framelayout, listFragment);
		
		tx.commit();
	}

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.actionbar_icon:
                startActivity(new Intent(this, WinRecordActivity.class));
                break;
        }
    }

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(requestCode == 8000){
			if(resultCode == 9000){
				// Result 9000 reloads the list in place; any other result code for this request
				// finishes the activity.
				listFragment.refreshData();
			}else{
				finish();
			}
		}
	}
	
}
