/*
 * Splash screen: it shows the launcher layout and initializes the shared ImageFetcher. After one
 * second it lets LauncherHandler open MainActivity.
 */
package com.evdazo.main;

import android.os.Bundle;
import android.os.Handler;

import com.me.library.image.ImageFetcher;
import com.me.library.ui.BaseActivity;
import com.evdazo.R;

public class LauncherActivity extends BaseActivity {
    private Handler splashHandler = new LauncherHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.launcher);
        initWindow();
        ImageFetcher.getInstance(this);
        splashHandler.sendEmptyMessageDelayed(0, 1000);
    }

    @Override
    protected void onDestroy() {
        // Drops the pending message so that MainActivity is not started after the splash has been
        // destroyed.
        splashHandler.removeMessages(0);
        super.onDestroy();
    }
}
