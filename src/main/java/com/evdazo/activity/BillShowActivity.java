/*
 * Lets the user post a review with photos for a won item, identified by the goodsOpenId extra. The
 * text box starts from AlbumSelection.draftText and is watched by BillShowTextWatcher, while the
 * photo grid comes from the inherited setupGrid. On submit, the text and the photos in
 * AlbumSelection.selectedPhotos are checked. The photos are then copied into the inherited
 * selectedPaths and uploaded through DisplayApi, with BillShowUploadCallback receiving the result.
 */
package com.evdazo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ab.http.ResponseCallback;
import com.me.library.image.ImageLoader;
import com.me.library.ui.PicMutiSelectActivity;
import com.me.library.ui.album.utils.AlbumSelection;
import com.me.library.util.ToastUtil;
import com.evdazo.R;
import com.evdazo.api.DisplayApi;

public class BillShowActivity extends PicMutiSelectActivity implements
		View.OnClickListener {

	private GridView imageGrid;

	private LinearLayout imageContainer;

	private ImageView goodsImage;

	TextView titleText;

	private EditText contentEdit;

	private DisplayApi api;

	int position;
	private long goodsOpenId;
	private String goodsIcon;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setPageContent(R.layout.activity_send_bill);

		showSecondDropdown().setText("我要晒单");

		showSecondDropdown().setClickable(false);
		showThirdDropdown().setText("提交");
		showThirdDropdown().setTextSize(16);
		showThirdDropdown().setOnClickListener(this);

		Intent intent = getIntent();
		if (intent != null) {
			// Missing extras leave position and goodsOpenId at 0 and goodsIcon null.
			position = intent.getIntExtra("position", 0);
			goodsOpenId = intent.getLongExtra("goodsOpenId", 0);
			goodsIcon = intent.getStringExtra("goodsIcon");
		}
		imageGrid = (GridView) findViewById(R.id.gv_album_bucket);
		imageContainer = (LinearLayout) findViewById(R.id.ll_bottom_menu);
		goodsImage = (ImageView) findViewById(R.id.goods_icon);
		titleText = (TextView) findViewById(R.id.title_text);
		ImageLoader.display(goodsImage, goodsIcon);

		contentEdit = (EditText) findViewById(R.id.display_content);
		// Restores the shared draft text held on AlbumSelection.
		contentEdit.setText(AlbumSelection.draftText);
		contentEdit.addTextChangedListener(new BillShowTextWatcher(this));
		setupGrid(imageGrid, imageContainer, 10, false,contentEdit);

		api = new DisplayApi(this);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.second_left_dropdown:
			// Not trimmed, so text of only spaces passes this check.
			String content = contentEdit.getText().toString();

			if (TextUtils.isEmpty(content)) {
				ToastUtil.showToast("请说说你的获奖体会吧~");
				return;
			}

			// Cleared first so a repeated submit does not append the same paths twice; the list is
			// rebuilt from the shared selection each time.
			selectedPaths.clear();
			for (int i = 0; i < AlbumSelection.selectedPhotos.size(); i++) {
				selectedPaths.add(AlbumSelection.selectedPhotos.get(i).getImagePath());
			}
			
			// At least one photo is required; with none selected the upload is not sent.
			if(selectedPaths.size() <= 0){
				ToastUtil.showToast("您还没有选择图片哦~");
				return;
			}

			showMessageDialog("正在发送...");
			api.uploadDisplay(goodsOpenId, content, selectedPaths, this,
					callback);
			break;

		default:
			break;
		}
	}

	ResponseCallback callback = new BillShowUploadCallback(this);

}
