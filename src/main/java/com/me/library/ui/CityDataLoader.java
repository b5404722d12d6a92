package com.me.library.ui;

import com.ab.util.AbFileUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CityDataLoader extends com.ab.h.c {
    final PickCityActivity activity;

    CityDataLoader(PickCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public List<?> a() {
        new CityListTypeToken(this);
        try {
            activity.cityJson = AbFileUtil.readAssetsByName(activity,
                    "city2.json", "UTF-8");
            JSONArray provinces = new JSONArray(activity.cityJson);
            if (provinces != null) {
                for (int i = 0; i < provinces.length(); i++) {
                    JSONObject provinceObject = provinces.getJSONObject(i);
                    activity.provinces.add(provinceObject.getString("state"));
                    ArrayList<String> cities = new ArrayList<String>();
                    ArrayList<ArrayList<String>> districts = new ArrayList<ArrayList<String>>();
                    JSONArray cityArray = provinceObject.getJSONArray("cities");
                    for (int j = 0; j < cityArray.length(); j++) {
                        JSONObject cityObject = cityArray.getJSONObject(j);
                        cities.add(cityObject.getString("city"));
                        ArrayList<String> areas = new ArrayList<String>();
                        JSONArray areaArray = cityObject.getJSONArray("areas");
                        for (int k = 0; k < areaArray.length(); k++) {
                            areas.add(areaArray.getString(k));
                        }
                        districts.add(areas);
                    }
                    activity.cities.add(cities);
                    activity.districts.add(districts);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void a(List<?> list) {
        activity.isLoaded = true;
        activity.dismissLoadingDialog();
        activity.pickerView = new com.bigkoo.pickerview.a_2(activity);
        activity.pickerView.a(activity.provinces, activity.cities, activity.districts, true);
        activity.pickerView.a(0, 0, 0);
        activity.pickerView.a(new CityPickCallback(this));
    }
}
