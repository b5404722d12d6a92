/*
 * Callback that reports a photo selection change to its listener.
 */
package com.me.library.ui.album.adapter;

import android.widget.Button;
import android.widget.ToggleButton;

/**
 * 选择图片的监听
 */
public interface ToggleCallback {
	/**
	 * Receives the button, the item position, its new checked state and the check mark to update.
	 */
	public void onToggle(ToggleButton toggleButton,int position,boolean isChecked,Button checkMark);
}
