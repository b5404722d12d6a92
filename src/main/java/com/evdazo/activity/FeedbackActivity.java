/*
 * Feedback form with text plus pictures chosen through the shared multi-select picker. The draft
 * text from AlbumSelection is restored on open and watched for changes. The title-bar submit
 * action requires non-empty text, copies the chosen photo paths, shows a sending dialog and
 * uploads everything through EvdazoApi, with the reply going to uploadListener.
 */
package com.evdazo.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.ab.http.ResponseCallback;
import com.me.library.ui.PicMutiSelectActivity;
import com.me.library.ui.album.utils.AlbumSelection;
import com.me.library.util.ToastUtil;
import com.evdazo.R;
import com.evdazo.api.EvdazoApi;

public class FeedbackActivity extends PicMutiSelectActivity implements View.OnClickListener {
	ResponseCallback uploadListener = new FeedbackCallback(this);

	private EvdazoApi feedbackRequest;

	TextView countView;

	private EditText contentEdit;

	private GridView imageGrid;

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.second_left_dropdown:
			String content = contentEdit.getText().toString();
			// Only the text is required; the photo list may be empty.
			if (TextUtils.isEmpty(content)) {
				ToastUtil.showToast("意见不能为空");
				return;
			}
			
			// Cleared and rebuilt from AlbumSelection.selectedPhotos on every submit, so repeated
			// taps never send duplicate paths.
			selectedPaths.clear();
			for (int i = 0; i < AlbumSelection.selectedPhotos.size(); i++) {
				selectedPaths.add(AlbumSelection.selectedPhotos.get(i).getImagePath());
			}
			showMessageDialog("正在发送...");
			feedbackRequest.uploadAdviceWithImages(content, selectedPaths, this, uploadListener);
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setPageContent(R.layout.activity_feedback);
		showSecondDropdown().setText("意见反馈");
		showSecondDropdown().setClickable(false);
		showThirdDropdown().setText("提交");
		showThirdDropdown().setTextSize(16);
		showThirdDropdown().setOnClickListener(this);

		imageGrid = (GridView) findViewById(R.id.des_image_grid);
		countView = (TextView) findViewById(R.id.text_limit);

		contentEdit = (EditText) findViewById(R.id.des_text_edit);
		contentEdit.setText(AlbumSelection.draftText);
		contentEdit.addTextChangedListener(new ContentTextWatcher(this));
		setupGrid(imageGrid, null, 3, true, contentEdit);

		feedbackRequest = new EvdazoApi(this);
	}
}
