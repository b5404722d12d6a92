/*
 * Shows BillShow entries with goods icon, region badge, name, period, date, text and up to three
 * thumbnails, and lets the user share an entry. Tapping the share text or the share icon sends a
 * share-link request for that entry's goods release id. The reply arrives in ShareListener, which
 * reads this adapter's context and platformListener and writes shareContent before it opens the
 * share dialog. For that reason these fields are package-visible rather than private.
 */
package com.evdazo.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import cn.sharesdk.framework.PlatformActionListener;

import com.ab.http.ResponseCallback;
import com.me.library.adapter.BaseRecyclerAdapter;
import com.me.library.image.ImageLoader;
import com.me.library.share.ShareContent;
import com.me.library.util.DateUtils;
import com.evdazo.R;
import com.evdazo.api.EvdazoApi;
import com.evdazo.model.BillShow;
import com.evdazo.model.BillShowImage;

import java.util.List;

public class BillShareAdapter extends BaseRecyclerAdapter<BillShow> implements OnClickListener {
    /** Context */
    Context context;
    /** Share content. */
    ShareContent shareContent;
    /** Server response listener. */
    ResponseCallback shareListener = new ShareListener(this);
    /** Platform action listener. */
    PlatformActionListener platformListener;
    /** Data */
    private List<BillShow> shows;

    public BillShareAdapter(Context context, List<BillShow> shows, PlatformActionListener platformListener) {
        super(shows);
        this.context = context;
        this.shows = shows;
        this.platformListener = platformListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bill_share, parent, false);
        return new BillShareViewHolder(v);
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        BillShareViewHolder goodsHolder = (BillShareViewHolder) holder;
        // Both share controls use this adapter as their listener and carry the row position as a
        // tag, so onClick can tell which entry was tapped.
        goodsHolder.shareText.setOnClickListener(this);
        goodsHolder.shareIcon.setOnClickListener(this);
        goodsHolder.shareText.setTag(position);
        goodsHolder.shareIcon.setTag(position);
        BillShow g = shows.get(position);
        List<BillShowImage> images = g.getDisplayImages();
        // Data
        ImageLoader.display(goodsHolder.goodsIcon, g.getGoodsIcon());
        // Region 10 shows the badge. Any other value makes it INVISIBLE, which keeps its space in
        // the layout.
        switch (g.getGoodsRegion()) {
            case 10:
                goodsHolder.regionTag.setVisibility(View.VISIBLE);
                break;
            default:
                goodsHolder.regionTag.setVisibility(View.INVISIBLE);
                break;
        }
        goodsHolder.goodsName.setText(g.getGoodsName());
        goodsHolder.period.setText("期号：" + g.getGoodsReleasePeriod());
        goodsHolder.date.setText(DateUtils.format(g.getdCreateTime(), "yyyy-MM-dd"));
        goodsHolder.content.setText(g.getContent());
        // A null image list hides all three thumbnails.
        if (images == null) {
            goodsHolder.image1.setVisibility(View.INVISIBLE);
            goodsHolder.image2.setVisibility(View.INVISIBLE);
            goodsHolder.image3.setVisibility(View.INVISIBLE);
        } else {
            // The nested checks show the first min(size, 3) thumbnails. For example, a size of 2
            // shows image1 and image2 and hides image3, and a size of 5 shows three and ignores
            // the rest. Each branch sets all three visibilities because holders are recycled, and
            // an image left visible by an earlier row would otherwise remain.
            int size = images.size();
            if (size > 0) {
                goodsHolder.image1.setVisibility(View.VISIBLE);
                ImageLoader.display(goodsHolder.image1,
                        images.get(0).getImgUrl());
                if (size > 1) {
                    goodsHolder.image2.setVisibility(View.VISIBLE);
                    ImageLoader.display(goodsHolder.image2, images.get(1).getImgUrl());
                    if (size > 2) {
                        goodsHolder.image3.setVisibility(View.VISIBLE);
                        ImageLoader.display(goodsHolder.image3, images.get(2).getImgUrl());
                    } else {
                        goodsHolder.image3.setVisibility(View.INVISIBLE);
                    }
                } else {
                    goodsHolder.image2.setVisibility(View.INVISIBLE);
                    goodsHolder.image3.setVisibility(View.INVISIBLE);
                }
            } else {
                goodsHolder.image1.setVisibility(View.INVISIBLE);
                goodsHolder.image2.setVisibility(View.INVISIBLE);
                goodsHolder.image3.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.share_text:
            case R.id.share_icon:
                // Get BillShow data.
                int position = (Integer)v.getTag();
                BillShow billShow = shows.get(position);
                // Call server request.
                EvdazoApi api = new EvdazoApi(context);
                api.getGoodsShareLink(shareListener, billShow.getGoodsReleaseId());
                break;
        }
    }
}
