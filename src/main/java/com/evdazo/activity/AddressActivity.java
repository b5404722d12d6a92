/*
 * Edits or creates one delivery address. When the starting intent carries an Address under the key
 * "address", onCreate fills the form from it. It also sets the default-address toggle and the
 * inherited selectedProvince, selectedCity and selectedDistrict. Otherwise the form starts empty
 * with addressId -1. Tapping the check image flips isDefault and its icon. Submit validates the
 * fields in order, shows a loading dialog and sends either saveAddress or updateAddress through
 * EvdazoApi, and the reply goes to the shared AddressActivityCallback.
 */
package com.evdazo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ab.http.ResponseCallback;
import com.me.library.ui.PickCityActivity;
import com.me.library.util.ToastUtil;
import com.me.library.util.ValidateUtils;
import com.evdazo.R;
import com.evdazo.api.EvdazoApi;
import com.evdazo.model.Address;

public class AddressActivity extends PickCityActivity implements
        View.OnClickListener {

    private TextView nameText;
    private TextView phoneText;
    private TextView qqText;
    private TextView regionText;
    private TextView streetText;
    private ImageView defaultImage;
    private Button submitButton;

    private EvdazoApi api;

    private Address address;
    /**
     * Mirrors the check icon. It is preset from the address status and changed only by tapping
     * default_image.
     */
    private boolean isDefault;
    /**
     * -1 marks a new address. It is replaced by the passed address's id when editing.
     */
    private long addressId = -1L;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_address);

        resetTitleBar();
        setTitleText("收货地址");
        getTitleIcon().setOnClickListener(this);

        nameText = (TextView) findViewById(R.id.name_text);
        phoneText = (TextView) findViewById(R.id.phone_text);
        qqText = (TextView) findViewById(R.id.qq_text);
        regionText = (TextView) findViewById(R.id.region_text);
        streetText = (TextView) findViewById(R.id.street_text);
        defaultImage = (ImageView) findViewById(R.id.default_image);
        submitButton = (Button) findViewById(R.id.btn_submit);

        defaultImage.setOnClickListener(this);
        submitButton.setOnClickListener(this);

        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // Any non-null extras bundle is taken as edit mode, so the Address must be present
                // under this key.
                address = (Address) bundle.getSerializable("address");
                addressId = address.getId();
                nameText.setText(address.getName());
                phoneText.setText(address.getMobile());
                qqText.setText(address.getQq());
                regionText.setText(address.getProvince() + "-"
                        + address.getCity() + "-" + address.getCounty());
                streetText.setText(address.getStreet());
                // Status 1 means default address; every other value starts unchecked.
                if (address.getStatus() == 1) {
                    defaultImage.setImageResource(R.mipmap.check_yes);
                    isDefault = true;
                } else {
                    defaultImage.setImageResource(R.mipmap.check_no);
                    isDefault = false;
                }

                // Submit sends these inherited fields rather than the region text, so they are
                // seeded from the stored address before bindCityView is called.
                selectedProvince = address.getProvince();
                selectedCity = address.getCity();
                selectedDistrict = address.getCounty();
            }
        }
        bindCityView(regionText);

        api = new EvdazoApi(this);
        emptyIconRes = R.drawable.icon_empty_page;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.default_image:
                if (isDefault) {
                    defaultImage.setImageResource(R.mipmap.check_no);
                    isDefault = false;
                } else {
                    defaultImage.setImageResource(R.mipmap.check_yes);
                    isDefault = true;
                }
                break;
            case R.id.btn_submit:
                // Each field is trimmed, so input of only spaces counts as empty. Checks run top
                // to bottom and stop at the first failure with its own toast. The phone is checked
                // for emptiness before format, so an empty field gets the more specific message.
                String name = nameText.getText().toString().trim();
                String phone = phoneText.getText().toString().trim();
                String qq = qqText.getText().toString().trim();
                String region = regionText.getText().toString().trim();
                String street = streetText.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.showToast("请输入真实姓名");
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showToast("请输入手机号码");
                    return;
                }
                if (!ValidateUtils.isMobile(phone)) {
                    ToastUtil.showToast("手机号码格式不正确");
                    return;
                }
                if (TextUtils.isEmpty(region)) {
                    ToastUtil.showToast("请选择城市");
                    return;
                }
                if (TextUtils.isEmpty(street)) {
                    ToastUtil.showToast("请输入详细地址");
                    return;
                }
                // The API receives 1 for a default address and -1 otherwise, not 0.
                int isDefaultInt = -1;
                if (isDefault) {
                    isDefaultInt = 1;
                }
                showLoadingDialog();
                // address is null only when no extras bundle arrived, so a new address is saved
                // and an edited one updated. addressId is passed in both cases, and is -1 for a
                // new one.
                if (address == null) {
                    api.saveAddress(addressId, name, phone, "100000",
                            selectedProvince, selectedCity, selectedDistrict,
                            street, isDefaultInt, qq, null, callback);
                } else {
                    api.updateAddress(addressId, name, phone, "100000",
                            selectedProvince, selectedCity, selectedDistrict,
                            street, isDefaultInt, qq, null, callback);
                }
                break;
            default:
                break;
        }
    }
    
    /**
     * Initialised with the field declarations, before onCreate runs, and shared by both the save
     * and update requests.
     */
    ResponseCallback callback = new AddressActivityCallback(this);
}
