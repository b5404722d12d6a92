/*
 * Worker thread that passes PicSingleSelectActivity_V2's avatar bitmap to saveThumbnail in the
 * activity's image directory. It then posts that directory path plus "head_thumb.jpg" to the
 * activity's handler.
 */
package com.me.library.ui;

import android.os.Message;

class HeadThumbSaverV2 extends Thread {
    final PicSingleSelectActivity_V2 activity;

    HeadThumbSaverV2(PicSingleSelectActivity_V2 activity) {
        this.activity = activity;
    }

    public void run() {
        PicSingleSelectActivity_V2.saveThumbnail(activity.getImageDir(),
                activity.avatarBitmap);

        // The message is sent only after saveThumbnail returns, so the receiver gets the path
        // after the save call has finished.
        Message message = new Message();
        message.obj = activity.getImageDir() + "head_thumb.jpg";
        activity.handler.sendMessage(message);
    }
}
