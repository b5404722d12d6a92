/*
 * Turns the three indexes chosen on the picker wheels into province, city and district names. It
 * stores them on PickCityActivity and writes them to cityView as "province-city-district".
 */
package com.me.library.ui;

import android.text.TextUtils;
import com.bigkoo.pickerview.OnOptionsSelectListener;

class CityPickCallback implements OnOptionsSelectListener {
    final CityDataLoader loader;

    CityPickCallback(CityDataLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onOptionsSelect(int option1, int option2, int option3) {
        loader.activity.selectedProvince = loader.activity.provinces.get(option1);
        loader.activity.selectedCity = loader.activity.cities.get(option1).get(option2);
        // A city whose area list is empty yields an empty district. For example, choosing (0, 2,
        // 0) gives an empty district when the third city of the first province has no areas.
        loader.activity.selectedDistrict = loader.activity.districts.get(option1).get(option2).size() == 0 ? ""
                : loader.activity.districts.get(option1).get(option2).get(option3);
        // When the district is empty, the city name takes its place: selectedDistrict becomes the
        // city name and the text reads "province-city-city".
        if (TextUtils.isEmpty(loader.activity.selectedDistrict)) {
            loader.activity.selectedDistrict = loader.activity.selectedCity;
            loader.activity.cityView.setText(loader.activity.selectedProvince
                    + "-" + loader.activity.selectedCity + "-" + loader.activity.selectedCity);
        } else {
            loader.activity.cityView.setText(loader.activity.selectedProvince
                    + "-" + loader.activity.selectedCity + "-" + loader.activity.selectedDistrict);
        }
    }
}
