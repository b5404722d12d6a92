/*
 * Turns toggle-button clicks in the album grid into AlbumAdapter toggleCallback calls. It reads
 * the item position from the button's tag and passes along the check mark given at construction.
 */
package com.me.library.ui.album.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ToggleButton;

class ToggleClickListener implements View.OnClickListener {

    final AlbumAdapter adapter;
    Button checkMark;

    public ToggleClickListener(AlbumAdapter adapter, Button checkMark) {
        super();
        this.adapter = adapter;
        this.checkMark = checkMark;
    }

    @Override
    public void onClick(View view) {
        if (view instanceof ToggleButton) {
            ToggleButton button = (ToggleButton) view;
            // The tag must hold an Integer position, or the unboxing here fails.
            int position = (Integer) button.getTag();

            // Ignores the click while the adapter has no items or no callback, or when the
            // position falls outside the list. For example, with 3 items, position 3 is skipped.
            if (adapter.items == null || adapter.toggleCallback == null || position >= adapter.items.size()) {
                return;
            }

            adapter.toggleCallback.onToggle(button, position, button.isChecked(), this.checkMark);
        }
    }

}
