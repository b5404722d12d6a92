/*
 * Worker thread that passes PicSingleSelectActivity's avatar bitmap to the static saveThumbnail of
 * PicSingleSelectActivity_V2, using the image directory. It then posts the directory path plus
 * "head_thumb.jpg" to the activity's handler.
 */
package com.me.library.ui;

import android.os.Message;

class HeadThumbSaver extends Thread {
    final PicSingleSelectActivity activity;

    HeadThumbSaver(PicSingleSelectActivity activity) {
        this.activity = activity;
    }

    public void run() {
        PicSingleSelectActivity_V2.saveThumbnail(PicSingleSelectActivity_V2.getImageDir(), activity.avatarBitmap);

        // The message is built only after saveThumbnail returns, so the receiver gets the path
        // once the save call has finished.
        Message message = new Message();
        message.obj = PicSingleSelectActivity_V2.getImageDir() + "head_thumb.jpg";
        activity.handler.sendMessage(message);
    }
}
