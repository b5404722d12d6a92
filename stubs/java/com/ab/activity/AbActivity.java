// Stand-in for AndBase class com.ab.activity.AbActivity (not served here).
package com.ab.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ab.util.AbViewUtil;
import com.ab.view.titlebar.AbTitleBar;

public abstract class AbActivity extends FragmentActivity {
    protected LayoutInflater m;
    protected RelativeLayout q;
    protected RelativeLayout r_2;
    protected View s;
    private AbTitleBar titleBar;
    private RelativeLayout contentLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        m = LayoutInflater.from(this);
        LinearLayout frame = new LinearLayout(this);
        frame.setOrientation(LinearLayout.VERTICAL);
        titleBar = new AbTitleBar(this);
        frame.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) AbViewUtil.dip2px(this, 48)));
        contentLayout = new RelativeLayout(this);
        frame.addView(contentLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(frame);
    }

    public void setAbContentView(View contentView) {
        contentLayout.removeAllViews();
        contentLayout.addView(contentView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public AbTitleBar h() {
        return titleBar;
    }

    public void j() {
        titleBar.setVisibility(View.GONE);
    }
}
