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
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OrderRecordViewHolder viewHold = null;

        if (convertView == null) {
            convertView = View.inflate(MyApplication.getAppContext(), R.layout.list_order_record_item, null);

            viewHold = new OrderRecordViewHolder(this, convertView);
        }

        viewHold = (OrderRecordViewHolder) convertView.getTag();

        orderRecords = orderRecordVo.getOrderRecordVos();

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        viewHold.titleView.setText(sdf.format(orderRecords.get(position).getCreateTime()));
        viewHold.contentView.setText(String.valueOf(orderRecords.get(position).getBuyCount()));

        viewHold.statusView.setTag(position);
        viewHold.statusView.setOnClickListener(new LookUpDuobaoClickListener(this));

        return convertView;
    }

}
