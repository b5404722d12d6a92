package com.me.library.ui;

import android.os.Message;

class HeadThumbSaver extends Thread {
    final PicSingleSelectActivity activity;

    HeadThumbSaver(PicSingleSelectActivity activity) {
        this.activity = activity;
    }

    public void run() {
        PicSingleSelectActivity.saveThumbnail(activity.getImageDir(), activity.avatarBitmap);

        Message message = new Message();
        message.obj = activity.getImageDir() + "head_thumb.jpg";
        activity.handler.sendMessage(message);
    }
}
