/*
 * Binds CrazyUserRecord entries to item_crazy_user rows showing avatar, user name, amount and
 * payment time. It extends RecyclerView.Adapter directly, so the item count comes straight from
 * the records list.
 */
package com.evdazo.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.me.library.image.ImageLoader;
import com.evdazo.R;
import com.evdazo.model.CrazyUserRecord;

import java.text.SimpleDateFormat;
import java.util.List;

public class CrazyUserAdapter extends RecyclerView.Adapter<CrazyUserViewHolder> {
	private Context context;
	private List<CrazyUserRecord> records;

	public CrazyUserAdapter(Context context, List<CrazyUserRecord> records) {
		super();
		this.context = context;
		this.records = records;
	}

	@Override
	public int getItemCount() {
		return records.size();
	}

	@Override
	public CrazyUserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Inflated with a null parent, so the root's layout_ attributes from the XML are not
		// applied to the row.
		View v = LayoutInflater.from(context).inflate(
				R.layout.item_crazy_user, null);
		return new CrazyUserViewHolder(this, v);
	}

	@Override
	public void onBindViewHolder(CrazyUserViewHolder viewHolder, int position) {
		ImageLoader.display(viewHolder.avatar, records.get(position)
				.getHeading());
		viewHolder.userName.setText(records.get(position).getUserName());
		viewHolder.amount.setText(String.valueOf(records.get(position)
				.getAmount()));
		// Formats the payment time, in epoch milliseconds, to minute precision as yyyy-MM-dd
		// HH:mm.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		viewHolder.payTime.setText(formatter.format(records.get(position)
				.getPayTime()));
	}
}
