// Replacement for the XRecyclerView sliding-button add-on's delete-click listener (obfuscated name, not served).
package com.jcodecraeer.xrecyclerview.slidingbutton;

import android.view.View;

public interface a_2 {
    void a(View view, int position);
}
