/*
 * Builds the three-level province, city and district data for PickCityActivity's picker. getList
 * reads the city2.json asset, parses it, and appends to the activity's provinces, cities and
 * districts lists. These lists stay index-aligned, so entry i of cities and of districts belongs
 * to province i. update uses these lists: it marks the data loaded, hides the loading dialog, and
 * creates the OptionsPopupWindow wired to a CityPickCallback.
 */
package com.me.library.ui;

import com.ab.task.AbTaskListListener;
import com.ab.util.AbFileUtil;
import com.bigkoo.pickerview.OptionsPopupWindow;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CityDataLoader extends AbTaskListListener {
    final PickCityActivity activity;

    CityDataLoader(PickCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public List<?> getList() {
        new CityListTypeToken(this);
        try {
            // The raw JSON text is also kept on the activity in cityJson.
            activity.cityJson = AbFileUtil.readAssetsByName(activity,
                    "city2.json", "UTF-8");
            // Expects an array of objects, each with a "state" name and a "cities" array. Each
            // city has a "city" name and an "areas" array of strings.
            JSONArray provinces = new JSONArray(activity.cityJson);
            if (provinces != null) {
                for (int i = 0; i < provinces.length(); i++) {
                    JSONObject provinceObject = provinces.getJSONObject(i);
                    activity.provinces.add(provinceObject.getString("state"));
                    // For each province, cities holds the city names and districts holds one area
                    // list per city, so districts.get(j) matches cities.get(j). A city with no
                    // areas gets an empty list.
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
            // Parsing stops at the first error, and the lists keep whatever was appended before
            // it.
            e.printStackTrace();
        }
        // The parsed data reaches the picker through the activity's fields, not through this
        // return value.
        return null;
    }

    @Override
    public void update(List<?> list) {
        activity.isLoaded = true;
        activity.dismissLoadingDialog();
        activity.pickerView = new OptionsPopupWindow(activity);
        // The final true links the wheels, so each wheel's choices depend on the selection in the
        // wheel before it.
        activity.pickerView.setPicker(activity.provinces, activity.cities, activity.districts, true);
        // The picker starts on the first province, the first city and the first district.
        activity.pickerView.setSelectOptions(0, 0, 0);
        activity.pickerView.setOnOptionsSelectListener(new CityPickCallback(this));
    }
}
