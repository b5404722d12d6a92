/*
 * Runs on a worker thread to shrink each image to 640 pixels wide and save it as a JPEG named by
 * the current time in milliseconds. It then sends all the images and the given form fields as one
 * multipart request to the display save endpoint on the port-qualified base.
 */
package com.evdazo.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.ab.http.ResponseCallback;
import com.me.library.http.FormPart;
import com.me.library.http.MultipartUploader;
import com.me.library.ui.album.utils.ImageSaver;
import com.me.library.util.BitmapUtils;

import java.io.File;
import java.util.List;
import java.util.Map;

class DisplayImageUploadTask implements Runnable {

	List imagePaths;
	DisplayApi owner;
	Map params;
	Context context;
	ResponseCallback callback;
	
	DisplayImageUploadTask(DisplayApi owner, List pics, Map params,
			Context context, ResponseCallback callback) {
		this.owner = owner;
		this.imagePaths = pics;
		this.params = params;
		this.context = context;
		this.callback = callback;
	}
	
	@Override
	public void run() {
		try {
			// The array holds one part per path, each under the field name myfiles.
			FormPart[] files = new FormPart[imagePaths.size()];
			for (int i = 0; i < imagePaths.size(); i++) {
				String currTime = String.valueOf(System.currentTimeMillis());
				Bitmap bitmap = BitmapUtils.decodeFile((String) imagePaths.get(i));
				// 按宽640等比缩放后保存为jpg
				Bitmap scaledImage = BitmapUtils.scale(bitmap, 640.0F, bitmap.getHeight() * 640 / bitmap.getWidth());
				ImageSaver.saveBitmap(scaledImage, currTime);
				files[i] = new FormPart(currTime + ".jpg",
						new File(ImageSaver.saveDir + currTime + ".jpg"),
						"myfiles");
			}
			Log.i("===", "===files===" + files);
			MultipartUploader.uploadMultipart(ApiUrls
					.buildApiUrlWithPort("display/save"), params, files, context, callback);
		} catch (Exception e) {
			callback.onFailure("act_upload", "调用失败，请确保网络正常");
			e.printStackTrace();
		}
	}

}
