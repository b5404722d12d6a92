package com.me.library.ui;

import android.content.Intent;
import android.view.View;

import com.evdazo.activity.AddressActivity;

class FragmentAddressListener implements View.OnClickListener {
    final BaseListFragment fragment;

    FragmentAddressListener(BaseListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fragment.c(), AddressActivity.class);
        fragment.a(intent);
    }
}
