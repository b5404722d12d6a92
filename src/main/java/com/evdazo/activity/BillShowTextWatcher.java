/*
 * After every change, copies the edited text into the static AlbumSelection.draftText field, so
 * the latest draft is held in one shared place that outlives this watcher.
 */
package com.evdazo.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.me.library.ui.album.utils.AlbumSelection;

class BillShowTextWatcher implements TextWatcher {
    final BillShowActivity activity;

    BillShowTextWatcher(BillShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        AlbumSelection.draftText = s.toString();
    }
}
