/*
 * Body of PicGridAdapter's refresh thread. It raises AlbumSelection.loadIndex one step at a time
 * until it equals the number of selected photos, sending refresh message 1 after each step, and
 * then sends one final message.
 */
package com.me.library.ui;

import android.os.Message;

import com.me.library.ui.album.utils.AlbumSelection;

class ThumbnailLoader implements Runnable {
    final PicGridAdapter adapter;

    ThumbnailLoader(PicGridAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        Message message;
        // For example, with loadIndex 2 and 5 photos it sends three step messages and then the
        // final one, four refreshes in all. If loadIndex already equals the size, only the final
        // message is sent.
        while (AlbumSelection.loadIndex != AlbumSelection.selectedPhotos.size()) {
            AlbumSelection.loadIndex += 1;
            message = new Message();
            message.what = 1;
            adapter.handler.sendMessage(message);
        }
        // 发送刷新消息
        message = new Message();
        message.what = 1;
        adapter.handler.sendMessage(message);
    }
}
