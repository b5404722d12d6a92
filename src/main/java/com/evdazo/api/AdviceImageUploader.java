/*
 * Runs on whatever thread executes it, turning each local photo path into a scaled image saved
 * through ImageSaver, then posting all of them as one multipart form to the advice save endpoint
 * along with the supplied params. Results and failures both go to the same ResponseCallback.
 */
package com.evdazo.api;

import android.content.Context;
import android.graphics.Bitmap;

import com.ab.http.ResponseCallback;
import com.me.library.http.FormPart;
import com.me.library.http.MultipartUploader;
import com.me.library.ui.album.utils.ImageSaver;
import com.me.library.util.BitmapUtils;

import java.io.File;
import java.util.List;
import java.util.Map;

class AdviceImageUploader implements Runnable{
    final EvdazoApi host;
    final List photoPaths;
    final Map params;
    final Context context;
    final ResponseCallback callback;

    AdviceImageUploader(EvdazoApi host, List photoPaths, Map params, Context context, ResponseCallback callback) {
        super();
        this.host = host;
        this.photoPaths = photoPaths;
        this.params = params;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            // The array has one slot per path and each pass of the loop fills slot i, so an empty
            // list uploads the params with no file parts.
            FormPart[] parts =  new FormPart[this.photoPaths.size()];
            for (int  i = 0; i < this.photoPaths.size(); ++i) {
                // The current time in milliseconds names both the saved bitmap and its form part.
                String fileName = String.valueOf(System.currentTimeMillis());
                // The target height is computed in int arithmetic before it becomes a float:
                // 640x480 gives 480*320/640 = 240, while 1000x333 truncates 106.56 to 106.
                Bitmap bitmap = BitmapUtils.decodeFile((String) this.photoPaths.get(i));
                // scale to 320 px wide, keeping the aspect ratio
                Bitmap scaled = BitmapUtils.scale(bitmap, 320.0F, bitmap.getHeight() * 320 / bitmap.getWidth());
                ImageSaver.saveBitmap(scaled, fileName);
                // This path must match where saveBitmap wrote the image, so it repeats
                // ImageSaver.saveDir, the name and ".jpg". Every part uses the form field
                // "myfiles".
                FormPart part = new FormPart(fileName + ".jpg", new File(ImageSaver.saveDir + fileName + ".jpg"), "myfiles");
                parts[i] = part;
            }
            MultipartUploader.uploadMultipart(ApiUrls.buildApiUrlWithPort("advice/save"), this.params, parts, this.context, this.callback);
        } catch (Exception e) {
            this.callback.onFailure("act_upload", "调用失败，请确保网络正常");
            e.printStackTrace();
        }
    }
}
