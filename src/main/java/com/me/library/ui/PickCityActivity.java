/*
 * Base activity that loads province, city and district lists on a background task and lets a text
 * view toggle a picker over them. The lists nest by depth: provinces, then a city list per
 * province index, then a district list per province and city index pair.
 */
package com.me.library.ui;

import android.os.Bundle;
import android.widget.TextView;

import com.ab.task.AbTaskItem;
import com.ab.task.AbTaskPool;
import com.ab.util.AbLogUtil;
import com.bigkoo.pickerview.OptionsPopupWindow;

import java.util.ArrayList;

public class PickCityActivity extends BaseActivity {

    protected boolean isLoaded;
    TextView cityView;
    OptionsPopupWindow pickerView;
    boolean pickerShown;
    String cityJson;
    protected ArrayList<String> provinces = new ArrayList<String>();
    protected ArrayList<ArrayList<String>> cities = new ArrayList<ArrayList<String>>();
    protected ArrayList<ArrayList<ArrayList<String>>> districts = new ArrayList<ArrayList<ArrayList<String>>>();
    protected String selectedProvince;
    protected String selectedCity;
    protected String selectedDistrict;


    private void loadCityData() {
        AbLogUtil.prepareLog(PickCityActivity.class);
        AbTaskPool taskPool = AbTaskPool.getInstance();
        AbTaskItem taskItem = new AbTaskItem();
        // CityDataLoader runs as the listener of a task in the shared AbTaskPool, off the calling
        // thread.
        taskItem.setListener(new CityDataLoader(this));
        taskPool.execute(taskItem);
    }

    protected void bindCityView(TextView cityView) {
        this.cityView = cityView;
        this.cityView.setOnClickListener(new PickerToggleListener(this, cityView));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadCityData();
        // The loading dialog is shown right after the task is queued, so it is up while loading
        // runs.
        showLoadingDialog();
    }
}
