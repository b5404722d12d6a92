/*
 * Base activity for picking several photos into a grid; the selection itself lives in the shared
 * AlbumSelection state. onCreate prepares the album state, the add icon, the anchor and a bottom
 * popup whose buttons open the camera or the album, or dismiss the popup. Subclasses then call
 * setupGrid to attach the adapter and listeners. Camera results and request codes 11 and 22 resize
 * the grid and redraw it. clearAndFinish resets the shared selection and finishes every registered
 * activity.
 */
package com.me.library.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.me.library.ui.album.utils.AlbumConfig;
import com.me.library.ui.album.utils.AlbumInitializer;
import com.me.library.ui.album.utils.AlbumSelection;
import com.me.library.ui.album.utils.ImageSaver;
import com.me.library.ui.album.utils.PhotoItem;
import com.evdazo.R;

import java.util.ArrayList;

public class PicMutiSelectActivity extends BaseActivity {


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Codes 11 and 22 read no data here; the grid is only resized and the adapter told to
            // redraw.
            case 11:
                adjustGridHeight(gridView);
                imageAdapter.notifyDataSetChanged();
                break;
            case 1: //照相机返回
                // A shot is kept only below the max count and with RESULT_OK. With max 9 and 9
                // photos selected, a new shot is dropped.
                if (AlbumSelection.selectedPhotos.size() < AlbumConfig.maxCount && resultCode == RESULT_OK) {
                    // The current time in milliseconds names the file, and the same name is used
                    // both to save it and to build the stored path.
                    String pathString = String.valueOf(System.currentTimeMillis());
                    // The capture intent sets no output URI, so the result holds only the small
                    // bitmap in the data extra. That bitmap is saved and also kept as the
                    // thumbnail.
                    Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                    ImageSaver.saveBitmap(bitmap, pathString);
                    PhotoItem photoItem = new PhotoItem();
                    photoItem.setBitmap(bitmap); //存入缩略图
                    photoItem.setPath(ImageSaver.saveDir + pathString + ".jpg"); //设置路径
                    AlbumSelection.selectedPhotos.add(photoItem);
                    adjustGridHeight(gridView);
                    imageAdapter.notifyDataSetChanged();
                }
                break;
            case 22:
                adjustGridHeight(gridView);
                imageAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AlbumInitializer.init(this);
        addIcon = BitmapFactory.decodeResource(getResources(), R.drawable.pick_addphoto2);
        // Registers this activity in the shared list that clearAndFinish walks.
        AlbumConfig.activities.add(this);
        anchorView = createAnchorView();
        initPopupWindow();
    }

    @Override
    protected void onDestroy() {
        clearAndFinish();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back clears the selection, finishes the registered activities and returns false. Every
        // other key returns true, which marks it handled, so it does not reach the superclass.
        boolean result;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                clearAndFinish();
                result = false;
                break;
            default:
                result = true;
                break;
        }
        return result;
    }

    public void openCamera() {
        // Request code 1 is the one onActivityResult treats as a camera return.
        AlbumSelection.cameraPath = ""; //初始化照片路径
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onRestart() {
        imageAdapter.refresh();
        super.onRestart();
    }

    public void clearAndFinish() {
        AlbumSelection.lastPosition = 0;
        AlbumSelection.cameraPath = "";
        AlbumSelection.selectedPhotos.clear();
        AlbumSelection.selectedCount = 0;
        AlbumSelection.loadIndex = 0;
        // Finishes every non-null entry, this activity included; the list itself is not cleared
        // here.
        for (int i = 0; i < AlbumConfig.activities.size(); i++) {
            if (null != AlbumConfig.activities.get(i)) {
                AlbumConfig.activities.get(i).finish();
            }
        }
    }


    private GridView gridView;
    boolean showCamera;
    public static Bitmap addIcon;
    LinearLayout bottomBar;
    PicGridAdapter imageAdapter;
    PopupWindow popupWindow = null;
    protected ArrayList<String> selectedPaths = new ArrayList<String>();
    View anchorView;

    /**
     * Call after onCreate, since the listeners it attaches use the popup and anchor made there. It
     * also sets the shared max count that camera results are checked against.
     */
    protected void setupGrid(GridView gridView, View clickView, int maxCount, boolean showCamera, EditText editText) {
        this.showCamera = showCamera;
        AlbumConfig.maxCount = maxCount;
        this.gridView = gridView;
        this.gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        imageAdapter = new PicGridAdapter(this, this);
        imageAdapter.refresh();
        this.gridView.setAdapter(imageAdapter);
        this.gridView.setOnItemClickListener(new CameraItemClickListener(this, editText));
        if (clickView != null) {
            clickView.setOnClickListener(new PopupShowListener(this, editText));
        }
    }

    /**
     * Adds up the measured height of the first item in each row of four and uses the sum as the
     * grid height. For example, 9 items measure items 0, 4 and 8, giving three rows.
     */
    private void adjustGridHeight(GridView gridView) {
        ListAdapter adapter = gridView.getAdapter(); //得到GridView适配器对象
        if (adapter == null) {
            return;
        }
        int totalHeight = 0;
        int rowCount = 4; //每行四项
        for (int i = 0, len = adapter.getCount(); i < len; i += rowCount) {// getCount()返回数据项的数目
            View listItem = adapter.getView(i, null, gridView);
            // measure(0, 0) passes UNSPECIFIED for both sides, so each item reports its natural
            // size.
            listItem.measure(0, 0); // 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight(); // 累加每行首项的高度
        }

        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        params.height = totalHeight;
        ((android.view.ViewGroup.MarginLayoutParams) params).setMargins(10, 10, 10, 10);
        gridView.setLayoutParams(params);
    }


    View createAnchorView() {
        return getWindow().getDecorView();
    }

    public void initPopupWindow() {

        popupWindow = new PopupWindow(this);
        View v = getLayoutInflater().inflate(R.layout.pick_popup, null);

        bottomBar = (LinearLayout) v.findViewById(R.id.bottomBar);

        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // With a background set, plus focusable and outside-touchable, a tap outside the popup or
        // a back press closes it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setContentView(v);

        RelativeLayout container = (RelativeLayout) v.findViewById(R.id.container);

        Button takePhotoBtn = (Button) v.findViewById(R.id.ok);
        Button albumBtn = (Button) v.findViewById(R.id.albumBtn);
        // The button with id cameraBtn works as cancel: it and the container get the same dismiss
        // listener.
        Button cancelBtn = (Button) v.findViewById(R.id.cameraBtn);

        container.setOnClickListener(new PopupDismissListener(this));
        takePhotoBtn.setOnClickListener(new PopupCameraListener(this));
        albumBtn.setOnClickListener(new AlbumOpenListener(this));
        cancelBtn.setOnClickListener(new PopupDismissListener(this));
    }

}
