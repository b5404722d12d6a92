/*
 * Feeds BillShowImage URLs to an AdapterView. Each image is loaded through AbImageLoader at a
 * width computed once in the constructor, and view holders are reused through the row view's tag.
 */
package com.evdazo.adapter;

import android.content.Context;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.ab.image.AbImageLoader;
import com.ab.util.AbAppUtil;
import com.me.library.helper.ImageLoaderHelper;
import com.evdazo.R;
import com.evdazo.model.BillShowImage;

import java.util.List;

public class ImageGalleryAdapter extends BaseAdapter implements OnClickListener {
	private AbImageLoader imageLoader = null;
	private Context context;
	private List<BillShowImage> images;
	private int imageWidth; // 图片的实际宽度。

	public ImageGalleryAdapter(Context context,
			List<BillShowImage> images) {
		this.context = context;
		this.images = images;
		// 获取屏幕宽度
		this.imageWidth = AbAppUtil.getDisplayMetrics(context).widthPixels
				- context.getResources().getDimensionPixelOffset(
						R.dimen.margin_horizontal);
		this.imageLoader = ImageLoaderHelper.getInstance(context);
	}

	@Override
	public int getCount() {
		// A null image list counts as zero items.
		return this.images == null ? 0 : this.images.size();
	}

	@Override
	public Object getItem(int position) {
		return this.images.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageViewHolder holder;
		// New rows build an ImageViewHolder and store it as the tag. Recycled rows read the holder
		// back from the tag.
		if (convertView == null) {
			holder = new ImageViewHolder();
			convertView = View.inflate(this.context, R.layout.image_gallery,
					null);
			holder.image = (ImageView) convertView.findViewById(R.id.img);
			convertView.setTag(holder);
		} else {
			holder = (ImageViewHolder) convertView.getTag();
		}
		BillShowImage image = this.images.get(position);
		this.imageLoader.display(holder.image, null, image.getImgUrl(),
				this.imageWidth);
		return convertView;
	}

	@Override
	public void onClick(View v) {

	}
}
