package com.me.library.ui.album.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ToggleButton;

class ToggleClickListener implements View.OnClickListener {

    final AlbumAdapter adapter;
    Button button;

    public ToggleClickListener(AlbumAdapter adapter, Button button) {
        super();
        this.adapter = adapter;
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        if (view instanceof ToggleButton) {
            ToggleButton button = (ToggleButton) view;
            int position = (Integer) button.getTag();

            if (adapter.items == null || adapter.toggleCallback == null || position >= adapter.items.size()) {
                return;
            }

            adapter.toggleCallback.onToggle(button, position, button.isChecked(), this.button);
        }
    }

}
