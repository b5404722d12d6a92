/*
 * Opens the album picker. Each create rescans the device's pictures into the shared static
 * contentList, then shows a one-column grid of folders through FolderAdapter.
 */
package com.me.library.ui.album.activity;

import android.os.Bundle;
import android.widget.GridView;

import com.me.library.ui.BaseActivity;
import com.me.library.ui.album.adapter.FolderAdapter;
import com.me.library.ui.album.utils.AlbumConfig;
import com.me.library.ui.album.utils.AlbumInitializer;
import com.me.library.ui.album.utils.ImageBucket;

import java.util.ArrayList;
import java.util.List;

/** The picture folders of the device; a folder opens ShowAllPhoto. */
public class AlbumActivity extends BaseActivity {
    public static List<ImageBucket> contentList = new ArrayList<ImageBucket>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AlbumConfig.activities.add(this);
        // The scan runs on the main thread before the grid is built, so a large library delays the
        // first frame.
        AlbumInitializer.init(this);
        GridView grid = new GridView(this);
        grid.setNumColumns(1);
        grid.setAdapter(new FolderAdapter(this));
        setAbContentView(grid);
        setTitleText("相册");
    }
}
