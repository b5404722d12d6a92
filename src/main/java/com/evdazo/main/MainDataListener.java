package com.evdazo.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.ab.http.ResponseCallback;
import com.ab.util.AbSharedUtil;
import com.bumptech.glide.Glide;
import com.me.library.image.ImageFetcher;
import com.evdazo.model.Launcher;
import com.evdazo.model.Notice;
import com.evdazo.model.Version;

class MainDataListener extends ResponseCallback {
    final MainActivity activity;

    MainDataListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String action, Object data) {
        if ("system/banner/big".equals(action)) {
            if (data == null) {
                activity.bannerImage.setVisibility(View.GONE);
                activity.skipText.setVisibility(View.GONE);
            } else {
                activity.launcher = (Launcher) data;
                // as an Activity: Glide's FragmentActivity path needs the full support library
                Glide.with((Activity) activity).load(activity.launcher.getBannerUrl()).asBitmap().into(new BannerImageTarget(this));
            }
        } else if ("system/check/android/version".equals(action)) {
            activity.version = (Version) data;
            switch (activity.version.getCoerce()) {
                case 1:
                    activity.updateDialogBuilder.setTitle("检查到新版本");
                    String desription = activity.version.getDescription().replace("\\n", "\n");
                    activity.updateDialogBuilder.setMessage(desription);
                    activity.updateDialogBuilder.setPositiveButton("更新", null);
                    activity.updateDialog = activity.updateDialogBuilder.create();
                    activity.updateDialog.show();
                    activity.updateDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new UpdateClickListener(this));
                    break;
                case 2:
                    activity.updateDialogBuilder.setTitle("检查到新版本");
                    activity.updateDialogBuilder.setMessage(activity.version.getDescription().replace("\\n", "\n"));
                    activity.updateDialogBuilder.setPositiveButton("更新", new UpdateDialogListener(this));
                    activity.updateDialogBuilder.setNegativeButton("取消", new DismissDialogListener(this));
                    activity.updateDialogBuilder.show();
                    break;
                default:
                    break;
            }
        } else if ("msg/sync/message".equals(action)) {
            int unreadCount = (Integer) data;
            activity.setBadgeCount(unreadCount);
        } else if ("system/android/notice".equals(action)) {
            activity.notice = (Notice) data;
            long noticeId = AbSharedUtil.getLong(activity, "notice_id");
            int noticeCount = AbSharedUtil.getInt(activity, "notice_count");
            if (noticeId != activity.notice.getId()) {
                noticeId = activity.notice.getId();
                AbSharedUtil.putLong(activity, "notice_id", noticeId);
                noticeCount = 0;
            }
            if (noticeCount < activity.notice.getCount()) {
                if (activity.notice.getType() == 1) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setTitle(activity.notice.getTitle());
                    String message = activity.notice.getContent().replace("\\n", "\n");
                    builder.setMessage(message);
                    builder.setPositiveButton("确定", new AdDialogListener(this));
                    builder.setNegativeButton("取消", new CloseDialogListener(this));
                    builder.show();
                } else if (activity.notice.getType() == 2) {
                    ImageFetcher.getInstance(activity).fetch(activity.notice.getImgUrl(), activity, true);
                }
                AbSharedUtil.putInt(activity, "notice_count", ++noticeCount);
            }
        }
    }

    @Override
    public void onFailure(String action, String errorMessage) {
    }
}
