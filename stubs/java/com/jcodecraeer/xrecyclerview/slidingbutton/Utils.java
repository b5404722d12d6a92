// Replacement for the XRecyclerView sliding-button add-on's Utils (not served).
package com.jcodecraeer.xrecyclerview.slidingbutton;

import android.content.Context;

public class Utils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
