package com.me.library.ui;

import android.text.TextUtils;
import com.bigkoo.pickerview.OnOptionsSelectListener;

class CityPickCallback implements OnOptionsSelectListener {
    final CityDataLoader outer;

    CityPickCallback(CityDataLoader dataLoader) {
        outer = dataLoader;
    }

    @Override
    public void onOptionsSelect(int option1, int option2, int option3) {
        outer.activity.selectedProvince = outer.activity.provinces.get(option1);
        outer.activity.selectedCity = outer.activity.cities.get(option1).get(option2);
        outer.activity.selectedDistrict = outer.activity.districts.get(option1).get(option2).size() == 0 ? ""
                : outer.activity.districts.get(option1).get(option2).get(option3);
        if (TextUtils.isEmpty(outer.activity.selectedDistrict)) {
            outer.activity.selectedDistrict = outer.activity.selectedCity;
            outer.activity.cityView.setText(outer.activity.selectedProvince
                    + "-" + outer.activity.selectedCity + "-" + outer.activity.selectedCity);
        } else {
            outer.activity.cityView.setText(outer.activity.selectedProvince
                    + "-" + outer.activity.selectedCity + "-" + outer.activity.selectedDistrict);
        }
    }
}
