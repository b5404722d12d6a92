/*
 * Shows a user's records in a RecyclerView with three row layouts chosen by status: 1 uses the
 * ongoing layout, 3 or 5 the lucky layout, and any other status the completed layout.
 * onCreateViewHolder inflates the matching holder, and onBindViewHolder fills it from the record
 * at that position. Buttons are tagged with the position so the click listener classes can look
 * the record up again through the package-visible records and activity fields. New listeners are
 * created on every bind.
 */
package com.evdazo.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.me.library.adapter.BaseRecyclerAdapter;
import com.me.library.countdown.CountDownListener;
import com.me.library.image.ImageLoader;
import com.evdazo.R;
import com.evdazo.api.CartOrderApi;
import com.evdazo.global.MyApplication;
import com.evdazo.model.UserRecord;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class UserRecordAdapter extends BaseRecyclerAdapter<UserRecord> {
    List<UserRecord> records;
    private final CartOrderApi cache = new CartOrderApi(MyApplication.getAppContext());
    private LayoutInflater inflater;
    Activity activity;
    private List<String> tags = new ArrayList<String>();
    private int viewType;
    private CountDownListener listener;
    final int TYPE_FOOTER = 3;
    /**
     * The three row type ids that getItemViewType returns for real records.
     */
    final int TYPE_GOODS = 0;
    final int TYPE_LUCKY = 1;
    final int TYPE_COMPLETED = 2;

    public UserRecordAdapter(List<UserRecord> infos, Activity activity, CountDownListener listener) {
        super(infos);
        this.records = infos;
        inflater = LayoutInflater.from(MyApplication.getAppContext());
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // A negative position, an empty list, or a position equal to the list size returns -1;
        // with 4 records, position 4 gives -1. Otherwise status 3 or 5 gives TYPE_LUCKY, status 1
        // gives TYPE_GOODS, and any other status, such as 2, gives TYPE_COMPLETED.
        if (position >= 0 && records.size() != 0 && position != records.size())
            if (records.get(position).getStatus() != 3 && records.get(position).getStatus() != 5)
                if (records.get(position).getStatus() == 1)
                    return TYPE_GOODS;
                else
                    return TYPE_COMPLETED;
            else
                return TYPE_LUCKY;
        else
            return -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Any type other than goods or lucky, including -1, gets the completed layout.
        if (viewType == TYPE_GOODS) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_record_goods, parent, false);
            holder = new GoodsViewHolder(this, view);
        } else if (viewType == TYPE_LUCKY) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_record_lucky, parent, false);
            holder = new LuckyViewHolder(this, view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_record_completed, parent, false);
            holder = new CompletedViewHolder(this, view);
        }
        return holder;
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);

        // The computed type is stored in a field and read at once; none of the branches below
        // matches -1, so such a position binds nothing.
        viewType = getItemViewType(position);

        if (viewType == TYPE_GOODS) {

            GoodsViewHolder goodsHolder = (GoodsViewHolder) holder;


            // Region 10 shows the badge; INVISIBLE keeps its space, and setting both branches
            // resets recycled holders.
            if (records.get(position).getGoodsRegion() == 10) {
                goodsHolder.regionBadge.setVisibility(View.VISIBLE);
            } else {
                goodsHolder.regionBadge.setVisibility(View.INVISIBLE);
            }

            ImageLoader.display(goodsHolder.icon, records.get(position).getGoodsIcon());
            goodsHolder.name.setText(records.get(position).getGoodsName());
            goodsHolder.periodText.setText("期号: " + records.get(position).getPeriods());
            goodsHolder.buyCountText.setText(String.valueOf(records.get(position).getBuyCount()));

            goodsHolder.totalText.setText("总需: " + records.get(position).getTotalStock());
            goodsHolder.remainText.setText("剩余: " + records.get(position).getUsableStock());
            goodsHolder.progressBar.setMax(records.get(position).getTotalStock());
            // Progress is total minus usable: total 200 and usable 50 give 150 out of a max of
            // 200.
            goodsHolder.progressBar.setProgress(records.get(position).getTotalStock() - records.get(position).getUsableStock());

            // The tags hold the adapter position, which the listeners read back to index records.
            goodsHolder.detailButton.setTag(position);
            // Ongoing rows open details without the fromBanner flag; lucky and completed rows open
            // them with it.
            goodsHolder.detailButton.setOnClickListener(new GoodsDetailClickListener(this));
            goodsHolder.joinButton.setTag(position);
            goodsHolder.joinButton.setOnClickListener(new RecordJoinClickListener(this));
        } else if (viewType == TYPE_LUCKY) {

            LuckyViewHolder luckyHolder = (LuckyViewHolder) holder;

            // Luck status 1 takes priority and shows the lucky image; otherwise the same view
            // shows the new-v image for region 10 or is hidden.
            if (records.get(position).getLuckStatus() == 1) {
                luckyHolder.luckBadge.setVisibility(View.VISIBLE);
                luckyHolder.luckBadge.setImageResource(R.mipmap.ic_lucky);
            } else {
                if (records.get(position).getGoodsRegion() == 10) {
                    luckyHolder.luckBadge.setVisibility(View.VISIBLE);
                    luckyHolder.luckBadge.setImageResource(R.mipmap.ic_new_v);
                } else {
                    luckyHolder.luckBadge.setVisibility(View.INVISIBLE);
                }
            }


            ImageLoader.display(luckyHolder.icon, records.get(position).getGoodsIcon());
            luckyHolder.name.setText(records.get(position).getGoodsName());
            luckyHolder.periodText.setText("期号: " + records.get(position).getPeriods());
            luckyHolder.buyCountText.setText(String.valueOf(records.get(position).getBuyCount()));
            luckyHolder.treasureNoText.setText(records.get(position).getTreasureNo());
            // A new formatter is made on each bind, and it formats only the date, in the default
            // time zone, without the hour.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String date = sdf.format(records.get(position).getOpenTime());
            luckyHolder.openTimeText.setText("揭晓时间 : " + date);

            luckyHolder.detailButton.setTag(position);
            luckyHolder.detailButton.setOnClickListener(new RecordDetailClickListener(this));
            luckyHolder.joinButton.setTag(position);
            luckyHolder.joinButton.setOnClickListener(new RecordJoinClickListener(this));
        } else if (viewType == TYPE_COMPLETED) {

            CompletedViewHolder completedHolder = (CompletedViewHolder) holder;

            if (records.get(position).getGoodsRegion() == 10) {
                completedHolder.regionBadge.setVisibility(View.VISIBLE);
            } else {
                completedHolder.regionBadge.setVisibility(View.INVISIBLE);
            }

            ImageLoader.display(completedHolder.icon, records.get(position).getGoodsIcon());
            completedHolder.name.setText(records.get(position).getGoodsName());
            completedHolder.buyCountText.setText(String.valueOf(records.get(position).getBuyCount()));

            completedHolder.detailButton.setTag(position);
            // Completed rows share the detail and join listener classes with lucky rows.
            completedHolder.detailButton.setOnClickListener(new RecordDetailClickListener(this));
            completedHolder.joinButton.setTag(position);
            completedHolder.joinButton.setOnClickListener(new RecordJoinClickListener(this));
        }
    }
}
