/*
 * Shows the pictures in the static dataList in a four-column grid, with a done button that counts
 * selections against AlbumConfig.maxCount. Selections live in the static
 * AlbumSelection.selectedPhotos, so they outlast this screen. dataList must be filled before the
 * activity starts, because onCreate hands it straight to the adapter. Each toggle enforces the
 * limit before it changes the selection and the count. Done closes every AlbumActivity listed in
 * AlbumConfig.activities and then this screen.
 */
package com.me.library.ui.album.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import com.me.library.ui.BaseActivity;
import com.me.library.ui.album.adapter.AlbumAdapter;
import com.me.library.ui.album.adapter.ToggleCallback;
import com.me.library.ui.album.utils.AlbumConfig;
import com.me.library.ui.album.utils.AlbumSelection;
import com.me.library.ui.album.utils.PhotoItem;
import com.me.library.util.ToastUtil;

import java.util.ArrayList;

/** The pictures of one folder; toggling adds to or removes from AlbumSelection.selectedPhotos. */
public class ShowAllPhoto extends BaseActivity implements ToggleCallback, View.OnClickListener {
    /**
     * This is static so the caller can fill it before starting the activity. The adapter uses this
     * same list object.
     */
    public static ArrayList<PhotoItem> dataList = new ArrayList<PhotoItem>();
    Button doneButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        GridView grid = new GridView(this);
        grid.setNumColumns(4);
        AlbumAdapter adapter = new AlbumAdapter(this, dataList);
        adapter.setToggleCallback(this);
        grid.setAdapter(adapter);
        // Height 0 with weight 1 lets the grid fill the space above the button.
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        doneButton = new Button(this);
        doneButton.setOnClickListener(this);
        root.addView(doneButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setAbContentView(root);
        setTitleText(getIntent().getStringExtra("folderName"));
        showCount();
    }

    void showCount() {
        // For example, 3 selected with a limit of 9 reads "完成(3/9)".
        doneButton.setText("完成(" + AlbumSelection.selectedPhotos.size() + "/" + AlbumConfig.maxCount + ")");
    }

    @Override
    public void onToggle(ToggleButton toggleButton, int position, boolean isChecked, Button mark) {
        PhotoItem item = dataList.get(position);
        // The contains check stops a picture from being added twice when it is checked again.
        if (isChecked && !AlbumSelection.selectedPhotos.contains(item)) {
            // At the limit, say 9 of 9, the toggle is unchecked and a toast shown. The method
            // returns before the mark or the count changes.
            if (AlbumSelection.selectedPhotos.size() >= AlbumConfig.maxCount) {
                toggleButton.setChecked(false);
                ToastUtil.showToast("最多选择" + AlbumConfig.maxCount + "张图片");
                return;
            }
            AlbumSelection.selectedPhotos.add(item);
        } else if (!isChecked) {
            AlbumSelection.selectedPhotos.remove(item);
        }
        mark.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        showCount();
    }

    /** Done: close this folder and the folder list, back to the picker. */
    @Override
    public void onClick(View v) {
        // Only AlbumActivity entries are finished. Other activities in the list stay open.
        for (Activity activity : AlbumConfig.activities) {
            if (activity instanceof AlbumActivity) {
                activity.finish();
            }
        }
        finish();
    }
}
