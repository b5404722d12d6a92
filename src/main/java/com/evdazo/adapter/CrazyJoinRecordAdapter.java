/*
 * Binds participation records to rows grouped by day: each row shows its date header only when its
 * formatted month and day differ from the previous row's. Rows show the category, period, purchase
 * count and amount, with the amount colored by the winning flag. Two click areas carry the row
 * position for their listeners.
 */
package com.evdazo.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdazo.R;
import com.evdazo.model.CrazyJoinRecord;

import java.text.SimpleDateFormat;
import java.util.List;

public class CrazyJoinRecordAdapter extends RecyclerView.Adapter{
	
	Context context;
	List<CrazyJoinRecord> records;
	int mode;

	public CrazyJoinRecordAdapter(Context context,List<CrazyJoinRecord> records,int mode) {
		this.context = context;
		this.records = records;
		this.mode  = mode;
	}
	
    @Override
    public int getItemCount() {
        return records.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((JoinRecordViewHolder) holder, position);
    }


	public JoinRecordViewHolder createHolder(ViewGroup parent, int viewType) {
		// Inflated with no parent, so the row layout's root params are dropped.
		View view = LayoutInflater.from(context).inflate(R.layout.list_join_record_item,null);
		JoinRecordViewHolder holder = new JoinRecordViewHolder(
				this, view);
		return holder;
	}

	public void bindHolder(JoinRecordViewHolder holder, int position) {
		CrazyJoinRecord joinRecord = records.get(position);
		
		long createTime = joinRecord.getCreateTime();
		// Built on each bind; the pattern holds only month and day, so rows are compared on those.
		SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日");
		String createDate = sdf.format(createTime);
		// the date header is only shown when the day differs from the previous item
		if (position == 0) {
			holder.dateText.setVisibility(View.VISIBLE);
			holder.dateText.setText(createDate);
		}else{
            String prevDate = sdf.format(records.get(position-1).getCreateTime());
            if(createDate.equals(prevDate)){
            	holder.dateText.setVisibility(View.GONE);
            }else{
            	holder.dateText.setVisibility(View.VISIBLE);
    			holder.dateText.setText(createDate);
            }
        }
		
		holder.categoryNameText.setText(joinRecord.getTopicCategoryName());
		holder.periodText.setText(joinRecord.getTopicPeriod());
		holder.buyCountText.setText(joinRecord.getBuyCount());
		
		// isLuck value 2 gets the red color; any other value gets gray.
		if(joinRecord.getIsLuck() == 2){
			holder.amountText.setTextColor(context.getResources().getColor(R.color.red_FD2A20));
		}else{
			holder.amountText.setTextColor(context.getResources().getColor(R.color.gray_A2A2A2));
		}
		holder.amountText.setText(joinRecord.getAmount());

		// Tagged with the current position on every bind, so the tag stays right when a recycled
		// holder shows another row.
		holder.detailView.setTag(R.id.list_join_record_item, position);
		holder.detailView.setOnClickListener(new JoinRecordDetailClickListener(this));

		holder.goodsView.setTag(R.id.list_join_record_item, position);
		holder.goodsView.setOnClickListener(new JoinRecordGoodsClickListener(this));

	}
	


}
