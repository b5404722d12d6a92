/*
 * Handles the button in BaseListFragment's users empty view. It starts AddressActivity with the
 * fragment's host activity as the context.
 */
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
        Intent intent = new Intent(fragment.getActivity(), AddressActivity.class);
        fragment.startActivity(intent);
    }
}
