// Replacement for the XRecyclerView sliding-button add-on's menu listener (obfuscated name, not served).
package com.jcodecraeer.xrecyclerview.slidingbutton;

import android.view.View;

public interface b_2 {
    void a(View view);

    void a(SlidingButtonView view);
}
