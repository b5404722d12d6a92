// Stand-in for AndBase class com.ab.h.a_2, the obfuscated task pool (not served here).
package com.ab.h;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class a_2 {
    private static a_2 instance;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized a_2 a() {
        if (instance == null) {
            instance = new a_2();
        }
        return instance;
    }

    public void execute(final b_2 item) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                final List<?> result = item.listener.a();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        item.listener.a(result);
                    }
                });
            }
        });
    }
}
