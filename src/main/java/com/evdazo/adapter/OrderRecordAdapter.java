/*
 * ListView adapter for order records held in a wrapper object. Each row shows the record's
 * creation time and buy count, and its status view opens the record through
 * LookUpDuobaoClickListener. The row count is read from the wrapper's list on each call. getView
 * copies that list into a package-private field that the listener reads.
 */
package com.evdazo.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.evdazo.R;
import com.evdazo.global.MyApplication;
import com.evdazo.model.OrderRecord;
import com.evdazo.model.OrderRecordVo_v2;

import java.text.SimpleDateFormat;
import java.util.List;

public class OrderRecordAdapter extends BaseAdapter {

    private OrderRecordVo_v2 orderRecordVo;
    List<OrderRecord> orderRecords;
    Activity activity;

    public OrderRecordAdapter(OrderRecordVo_v2 orderRecordVo, Activity activity) {
        this.orderRecordVo = orderRecordVo;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return orderRecordVo.getOrderRecordVos().size();
    }

    @Override
    public Object getItem(int position) {
        // This returns the position itself, not the record.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OrderRecordViewHolder holder = null;

        // A new row is inflated and given a holder, which stores itself as the view's tag. A
        // recycled row already carries that tag.
        if (convertView == null) {
            convertView = View.inflate(MyApplication.getAppContext(), R.layout.list_order_record_item, null);

            holder = new OrderRecordViewHolder(this, convertView);
        }

        holder = (OrderRecordViewHolder) convertView.getTag();

        orderRecords = orderRecordVo.getOrderRecordVos();

        // Creation times are shown to the second.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        holder.createTimeView.setText(sdf.format(orderRecords.get(position).getCreateTime()));
        holder.buyCountView.setText(String.valueOf(orderRecords.get(position).getBuyCount()));

        // The listener reads this position tag to find the record.
        holder.statusView.setTag(position);
        holder.statusView.setOnClickListener(new LookUpDuobaoClickListener(this));

        return convertView;
    }

}
