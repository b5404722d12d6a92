package com.evdazo.global;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Handler;

import cn.jpush.android.api.JPushInterface;

import com.ab.global.AbConstant;
import com.ab.util.AbSharedUtil;
import com.evdazo.main.MainActivity;
import com.evdazo.model.User;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class MyApplication extends Application {
    private static MyApplication instance;
    private static Context appContext;
    private static Handler mainHandler;
    public User user;
    public boolean isLogin = false;
    public static int taskCount;
    public static int messageCount;
    public static boolean needReload;
    public static boolean needSwitchToHome;
    public static List<String> cachedStrings;
    private static Stack<Activity> activityStack;
    public static int sequence;
    public static int retryCount;
    public static int retryTimes = 0;
    public static String deviceToken;
    public static boolean isForeground = false;
    public static boolean isDebug = false;
    public static int windowState;
    public static int appVersion;

    public static Context getAppContext() {
        return appContext;
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appContext = this;
        mainHandler = new Handler();
        cachedStrings = new ArrayList<String>();
        loadUserFromPrefs();
        initImageLoader(appContext);
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
        JPushInterface.setAlias(this, String.valueOf(user.getId()), null);
    }

    public static void initImageLoader(Context context) {
        ImageLoaderConfiguration.Builder builder = new ImageLoaderConfiguration.Builder(context);
        builder.threadPriority(3);
        builder.denyCacheImageMultipleSizesInMemory();
        builder.diskCacheFileNameGenerator(new Md5FileNameGenerator());
        builder.diskCacheSize(50 * 1024 * 1024);
        builder.tasksProcessingOrder(QueueProcessingType.LIFO);
        builder.writeDebugLogs();
        ImageLoader.getInstance().init(builder.build());
    }

    private void loadUserFromPrefs() {
        user = new User();
        user.setId(AbSharedUtil.getLong(this, "user_id"));
        user.setNickname(AbSharedUtil.getString(this, "user_nick_name"));
        user.setHeading(AbSharedUtil.getString(this, "user_head"));
        user.setName(AbSharedUtil.getString(this, "user_account"));
        user.setMobile(AbSharedUtil.getString(this, "user_phone"));
        user.setPassword(AbSharedUtil.getString(this, "user_password"));
        user.setEmail(AbSharedUtil.getString(this, "user_email"));
        user.setSex(AbSharedUtil.getInt(this, "user_sex"));
        user.setBirthday(AbSharedUtil.getLong(this, "user_birthday"));
        user.setToken(AbSharedUtil.getString(this, "user_token"));
        user.setSource(AbSharedUtil.getInt(this, "user_source"));
        user.setSourceDesc(AbSharedUtil.getString(this, "user_source_desc"));
        isLogin = AbSharedUtil.getBoolean(this, "is_login", false);
        if (!isLogin) {
        }
    }

    public void pushActivity(Activity activity) {
        if (activityStack == null) {
            activityStack = new Stack<Activity>();
        }
        activityStack.add(activity);
    }

    public void finishActivitiesByClass(Class<?> cls) {
        // iterate over a copy, finishActivity removes from the stack
        for (Activity act : new ArrayList<Activity>(activityStack)) {
            if (act.getClass().equals(cls)) {
                finishActivity(act);
            }
        }
    }

    public Activity findActivity(Class<?> cls) {
        for (Activity act : activityStack) {
            if (act.getClass().equals(cls)) {
                return act;
            }
        }
        return null;
    }

    public void finishActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
            activity.finish();
        }
    }

    public void clearUserData() {
        SharedPreferences.Editor editor = getSharedPreferences(AbConstant.SHAREPATH, 0).edit();
        editor.clear();
        editor.commit();
        isLogin = false;
        taskCount = 0;
        messageCount = 0;
        needReload = true;
    }

    public String getChannel() {
        String channel = "";
        try {
            channel = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA)
                    .metaData.getString("EVDAZO_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            channel = "";
        }
        return channel;
    }

    public Activity getTopActivity(){
		Activity act = activityStack.lastElement();
		return act;
	}

    public void resetToMainTab() {
        for (int i = 0, size = activityStack.size(); i < size; i++) {
            Activity act = activityStack.get(i);
            if (act instanceof MainActivity) {
                ((MainActivity) act).selectTab(0);
                ((MainActivity) act).refreshHomeFragment();
            } else {
                act.finish();
            }
        }
    }
}
