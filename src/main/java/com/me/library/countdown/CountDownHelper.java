package com.me.library.countdown;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/** Draw countdown of one goods period, shown as mm:ss:cc in a TextView. */
public class CountDownHelper {
    private static final Map<Long, CountDownHelper> helpers = new HashMap<Long, CountDownHelper>();
    final CountDownListener listener;
    private CountDownTimer timer;

    /**
     * Private so that instances come only from getInstance, which keeps one helper per period id.
     */
    private CountDownHelper(CountDownListener listener) {
        this.listener = listener;
    }

    /** One helper per period id: a new start replaces the running countdown. */
    public static CountDownHelper getInstance(long id, CountDownListener listener) {
        CountDownHelper helper = helpers.get(id);
        // A different listener gets a fresh helper, and the old helper's timer is cancelled first,
        // so two tickers never write for the same id.
        if (helper == null || helper.listener != listener) {
            if (helper != null && helper.timer != null) {
                helper.timer.cancel();
            }
            helper = new CountDownHelper(listener);
            helpers.put(id, helper);
        }
        return helper;
    }

    /** mode: display style of the caller (1 list, 3 detail); both use mm:ss:cc. */
    public void start(long millis, TextView tv, int mode) {
        // Cancelling first keeps a single timer per helper driving the TextView.
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTicker(this, millis, tv).start();
    }

    /**
     * Minutes are not wrapped at 60: 125430 ms gives 02:05:43, and 3600000 ms gives 60:00:00.
     */
    static String format(long millis) {
        long cs = millis / 10;
        return String.format("%02d:%02d:%02d", cs / 6000, cs / 100 % 60, cs % 100);
    }
}
