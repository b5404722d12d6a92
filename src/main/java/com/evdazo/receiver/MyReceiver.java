/*
 * Handles JPush broadcasts by branching on the intent action. Received messages and notifications
 * of type 3 or 7 open a dialog activity over the foreground activity that MyApplication reports.
 * An opened notification first brings MainActivity forward. It then shows the same dialogs, or
 * falls back to a product page, a web page or the main tab, chosen by adOpenWay. The other handled
 * actions are only logged, and printBundle turns the extras into log text.
 */
package com.evdazo.receiver;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.me.library.util.JsonUtils;
import com.me.library.ui.H5Activity;
import com.evdazo.R;
import com.evdazo.activity.DialogRedActivity;
import com.evdazo.activity.DialogWinActivity;
import com.evdazo.activity.ProductDetailsActivity_v2;
import com.evdazo.global.MyApplication;
import com.evdazo.main.MainActivity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {
	/**
	 * Overwritten on every broadcast that has extras, and read only within that same onReceive
	 * call by the two received branches.
	 */
	private String extraData;
	@Override
	public void onReceive(Context context, Intent intent) {
		// printBundle returns an empty string for a null bundle. A broadcast without extras is
		// still logged, but then dropped before any action check, so even registration and
		// connection-change intents stop here.
		Bundle bundle = intent.getExtras();
		Log.d("JPush",
				"[MyReceiver] onReceive - " + intent.getAction() + ", extras: "
						+ printBundle(bundle));
		if (bundle == null) {
			return;
		}
		extraData = bundle.getString(JPushInterface.EXTRA_EXTRA);
		if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
			Log.d("JPush","[MyReceiver] 接收Registration Id : "+ bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID));
		
		} else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent
				.getAction())) {

			String type = JsonUtils.getString(extraData, "type");
			// A null or empty type, as judged by TextUtils.isEmpty, skips the dialogs. Otherwise
			// Integer.valueOf parses it, and non-numeric text throws NumberFormatException out of
			// onReceive.
			if (!TextUtils.isEmpty(type)) {
				Integer messageType = Integer.valueOf(type);
				// Type 3 opens the win dialog with periods and goodsName as extras; type 7 opens
				// DialogRedActivity with no extras; any other number does nothing.
				if (messageType == 3) {
					String periods =  JsonUtils.getString(extraData, "periods");
					String goodsName =  JsonUtils.getString(extraData, "goodsName");
					Activity activity = MyApplication.getInstance().getTopActivity();
					Log.i("=====", "===activity===" + activity);
					// The dialog needs a foreground activity; with none, the message is ignored.
					if (activity != null) {
						activity.startActivity(new Intent(activity, DialogWinActivity.class).putExtra("periods", periods).putExtra("goodsName", goodsName));
						// Called right after startActivity so the dialog animations apply to that
						// transition.
						activity.overridePendingTransition(R.anim.dialog_in,R.anim.dialog_out);
					}
				} else if (messageType == 7) {
					Activity activity = MyApplication.getInstance().getTopActivity();
					if (activity != null) {
						activity.startActivity(new Intent(activity, DialogRedActivity.class));
						activity.overridePendingTransition(R.anim.dialog_in,R.anim.dialog_out);
					}
				}
			}

		} else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent
				.getAction())) {
			// 通知栏的消息，主要是弹出对话框
			String type = JsonUtils.getString(extraData, "type");
			if (!TextUtils.isEmpty(type)) {
				Integer messageType = Integer.valueOf(type);
				if (messageType == 3) {
					String periods =  JsonUtils.getString(extraData, "periods");
					String goodsName =  JsonUtils.getString(extraData, "goodsName");
					Activity activity = MyApplication.getInstance().getTopActivity();
					if (activity != null && activity != null) {
						activity.startActivity(new Intent(activity, DialogWinActivity.class).putExtra("periods", periods).putExtra("goodsName", goodsName));
						activity.overridePendingTransition(R.anim.dialog_in,R.anim.dialog_out);
					}
				} else if(messageType == 7){
					Activity activity = MyApplication.getInstance().getTopActivity();
					if (activity != null) {
						activity.startActivity(new Intent(activity, DialogRedActivity.class));
						activity.overridePendingTransition(R.anim.dialog_in,R.anim.dialog_out);
					}
				}
			}
		} else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent
				.getAction())) {
			//唤醒app
			try {
				// Brings the app forward before any other handling, using a launcher-style intent
				// aimed at MainActivity. NEW_TASK is set because a receiver context has no task of
				// its own. The intent goes through a PendingIntent with request code 0 and no
				// flags.
				Intent launchIntent = new Intent(Intent.ACTION_MAIN);
				launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
				launchIntent.setClass(context, MainActivity.class);
				launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
						| Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
				PendingIntent pendingIntent = PendingIntent.getActivity(
						MyApplication.getContext(),
						0, launchIntent, 0);
				pendingIntent.send();
			} catch (PendingIntent.CanceledException e) {
				e.printStackTrace();
			}
			
			Log.d("JPush",
					"[MyReceiver] 用户点击打开了通知");
			if (bundle != null) {
				// Reads the extras again from the bundle. url, title and adOpenWay decide what
				// opens when no dialog has been shown.
				String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
				Log.i("=====", "===extras===" + extras);
				String  url= JsonUtils.getString(extras, "url");
				String title= JsonUtils.getString(extras, "title");
				String  adOpenWay= JsonUtils.getString(extras, "adOpenWay");
				String type =  JsonUtils.getString(extras, "type");
				if (!TextUtils.isEmpty(type)) {
					Integer messageType = Integer.valueOf(type);
					if (messageType == 3) {
						String periods =  JsonUtils.getString(extras, "periods");
						String goodsName =  JsonUtils.getString(extras, "goodsName");
						Activity activity = MyApplication.getInstance().getTopActivity();
						if (activity != null) {
							activity.startActivity(new Intent(activity, DialogWinActivity.class).putExtra("periods", periods).putExtra("goodsName", goodsName));
							activity.overridePendingTransition(R.anim.dialog_in,R.anim.dialog_out);
							// Returning after a dialog skips the adOpenWay handling. With no
							// foreground activity, control falls through to it.
							return;
						}
					}else if(messageType == 7){
						Activity activity = MyApplication.getInstance().getTopActivity();
						if (activity != null) {
							activity.startActivity(new Intent(activity, DialogRedActivity.class));
							activity.overridePendingTransition(R.anim.dialog_in,R.anim.dialog_out);
							return;
						}
					}
				}
				// With adOpenWay 1, url holds a numeric id: url "1024" opens
				// ProductDetailsActivity_v2 with goodsReleaseId 1024L. With 2, url opens in
				// H5Activity under title. Any other number, or an empty adOpenWay, calls
				// resetToMainTab.
				if (!TextUtils.isEmpty(adOpenWay)) {
					Integer openWay = Integer.valueOf(adOpenWay);
					Log.i("=====", "=========integer===" + openWay );
					if (openWay == 1) {
						// Long.valueOf throws NumberFormatException when url is not a whole
						// number.
						Long id= Long.valueOf(url);
						Log.i("=====","===id===" + id );
						Intent detailIntent = new Intent(context,
								ProductDetailsActivity_v2.class);
						detailIntent.putExtra("goodsReleaseId", id );
						// NEW_TASK is needed because the receiver's context is not an activity.
						detailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(detailIntent);
					} else if (openWay == 2) {
						// 打开链接
						Log.i("=====","===url===" + url );
						Intent webIntent = new Intent(context, H5Activity.class);
						webIntent.putExtra("intent_title", title);
						webIntent.putExtra("intent_url", url);
						webIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(webIntent);
						return;
					} else {
						MyApplication.getInstance().resetToMainTab();
						return;
					}
				} else {
					MyApplication.getInstance().resetToMainTab();
				}
			}

		} else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent
				.getAction())) {
			Log.d("JPush","[MyReceiver] 用户收到到RICH PUSH CALLBACK: "+ bundle.getString(JPushInterface.EXTRA_EXTRA));
		} else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent
				.getAction())) {
			// Falls back to false when the extra is absent.
			boolean connected = intent.getBooleanExtra(
					JPushInterface.EXTRA_CONNECTION_CHANGE, false);
			Log.w("JPush",
					"[MyReceiver]" + intent.getAction()
							+ " connected state change to " + connected);
		} else {
			Log.d("JPush",
					"[MyReceiver] Unhandled intent - " + intent.getAction());
		}
	}

	// 打印所有的 intent extra 数据
	private static String printBundle(Bundle bundle) {
		// Writes one line per extra. The notification id is read as an int, the connection flag as
		// a boolean and the rest as strings, while the JSON extra becomes one line per JSON key.
		StringBuilder sb = new StringBuilder();
		if (bundle == null) {
			return sb.toString();
		}
		for (String key : bundle.keySet()) {
			if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
				sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
			} else if (key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE)) {
				sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
			} else if (key.equals(JPushInterface.EXTRA_EXTRA)) {
				// An empty extra string is logged and skipped instead of parsed.
				if (bundle.getString(JPushInterface.EXTRA_EXTRA).isEmpty()) {
					Log.i("JPush", "This message has no Extra data");
					continue;
				}

				try {
					JSONObject json = new JSONObject(
							bundle.getString(JPushInterface.EXTRA_EXTRA));
					Iterator<String> it = json.keys();

					while (it.hasNext()) {
						String myKey = it.next().toString();
						sb.append("\nkey:" + key + ", value: [" + myKey
								+ " - " + json.optString(myKey) + "]");
					}
				} catch (JSONException e) {
					// Malformed JSON only logs an error; lines already appended for other keys are
					// kept.
					Log.e("JPush", "Get message extra JSON error!");
				}

			} else {
				sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
			}
		}
		return sb.toString();
	}

}
