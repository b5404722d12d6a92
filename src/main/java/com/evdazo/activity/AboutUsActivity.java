/*
 * Shows the about page: sets the layout and title, then reads this app's own package info and
 * writes its version name into the version text view.
 */
package com.evdazo.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.me.library.ui.BaseActivity;
import com.evdazo.R;

public class AboutUsActivity extends BaseActivity{
	@Override
    protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_about_us);
        resetTitleBar();
        setTitleText("关于我们");
        TextView versionText = (TextView) findViewById(R.id.version);
        PackageManager pm = getPackageManager();
		PackageInfo info;
		try {
			// Flag 0 asks for no extra package details, since only versionName is needed. If the
			// lookup fails, the stack trace is printed and the version view keeps its layout text.
			info = pm.getPackageInfo(getPackageName(), 0);
			String versionName = info.versionName;
			versionText.setText("版本号:"+versionName);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
    }
    
}
