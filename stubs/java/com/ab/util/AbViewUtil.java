// Stand-in for AndBase class com.ab.util.AbViewUtil (not served here).
package com.ab.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class AbViewUtil {

    public static float dip2px(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static void removeSelfFromParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
