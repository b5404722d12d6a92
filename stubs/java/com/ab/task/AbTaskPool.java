// Stand-in for AndBase's task pool (not served here).
package com.ab.task;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AbTaskPool {
    private static AbTaskPool instance;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized AbTaskPool getInstance() {
        if (instance == null) {
            instance = new AbTaskPool();
        }
        return instance;
    }

    public void execute(final AbTaskItem item) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                final List<?> result = item.listener.getList();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        item.listener.update(result);
                    }
                });
            }
        });
    }
}
