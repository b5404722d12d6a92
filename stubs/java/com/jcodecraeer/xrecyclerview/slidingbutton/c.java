// Replacement for the XRecyclerView sliding-button add-on's Utils (obfuscated name, not served).
package com.jcodecraeer.xrecyclerview.slidingbutton;

import android.content.Context;

public class c {

    public static int a(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
