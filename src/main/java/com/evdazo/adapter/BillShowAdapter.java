/*
 * Binds a list of bill-show posts into RecyclerView rows. Each row shows the product icon, name,
 * period, creation date and text, plus up to three thumbnails from the post's display images. Rows
 * are inflated from one layout and held by BillShowViewHolder. The adapter keeps the same list it
 * gives its base class, so base-class positions index it directly.
 */
package com.evdazo.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.me.library.adapter.BaseRecyclerAdapter;
import com.me.library.image.ImageLoader;
import com.me.library.util.DateUtils;
import com.evdazo.R;
import com.evdazo.model.BillShow;
import com.evdazo.model.BillShowImage;

import java.util.List;

public class BillShowAdapter extends BaseRecyclerAdapter<BillShow> {

    /**
     * This is the same list passed to the base adapter, so both read the same positions.
     */
    private List<BillShow> billList;
    private Context context;

    public BillShowAdapter(List<BillShow> data, Context context) {
        super(data);
        this.billList = data;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_bill_show, parent, false);
        return new BillShowViewHolder(this, itemView);
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BillShowViewHolder holder = (BillShowViewHolder) viewHolder;
        BillShow bill = billList.get(position);
        // This can be null, and the check below handles that case.
        List<BillShowImage> imageList = bill.getDisplayImages();

        ImageLoader.display(holder.goodsIcon, bill.getGoodsIcon());
        holder.goodsNameText.setText(bill.getGoodsName());
        holder.periodText.setText("期号：" + bill.getGoodsReleasePeriod());
        holder.dateText.setText(DateUtils.format(bill.getdCreateTime(), "yyyy-MM-dd"));
        holder.contentText.setText(bill.getContent());

        // A null image list and an empty one both hide all three thumbnails.
        if (imageList == null) {
            holder.imageView1.setVisibility(View.INVISIBLE);
            holder.imageView2.setVisibility(View.INVISIBLE);
            holder.imageView3.setVisibility(View.INVISIBLE);
        } else {
            // Slots are filled in order. With two images, slots 1 and 2 show images 0 and 1 and
            // slot 3 is hidden, and images past the third are ignored. Each branch sets all three
            // slots, so a recycled row never keeps thumbnails from its previous post. INVISIBLE
            // keeps each slot's space, so the row layout does not shift.
            int length = imageList.size();
            if (length > 0) {
                holder.imageView1.setVisibility(View.VISIBLE);
                ImageLoader.display(holder.imageView1, imageList.get(0).getImgUrl());

                if (length > 1) {
                    holder.imageView2.setVisibility(View.VISIBLE);
                    ImageLoader.display(holder.imageView2, imageList.get(1).getImgUrl());

                    if (length > 2) {
                        holder.imageView3.setVisibility(View.VISIBLE);
                        ImageLoader.display(holder.imageView3, imageList.get(2).getImgUrl());
                    } else {
                        holder.imageView3.setVisibility(View.INVISIBLE);
                    }
                } else {
                    holder.imageView2.setVisibility(View.INVISIBLE);
                    holder.imageView3.setVisibility(View.INVISIBLE);
                }
            } else {
                holder.imageView1.setVisibility(View.INVISIBLE);
                holder.imageView2.setVisibility(View.INVISIBLE);
                holder.imageView3.setVisibility(View.INVISIBLE);
            }
        }
    }
}
