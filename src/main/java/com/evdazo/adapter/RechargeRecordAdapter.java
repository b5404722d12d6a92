/*
 * Lists recharge records, each row showing the paid amount in yuan, the payment method, the end
 * time to the second and how many coins arrived. A row is inflated only when no recycled view is
 * offered, and all four fields are reset on every call so reused rows show no stale data.
 */
package com.evdazo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evdazo.R;
import com.evdazo.model.RechargeRecord;

import java.text.SimpleDateFormat;
import java.util.List;

public class RechargeRecordAdapter extends BaseAdapter {
    private List<RechargeRecord> records;

    public RechargeRecordAdapter(List<RechargeRecord> records) {
        this.records = records;
    }

    @Override
    public int getCount() {
        return records.size();
    }

    @Override
    public Object getItem(int position) {
        return records.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recharge_record, parent, false);
        }
        RechargeRecord record = records.get(position);
        // Code 1 and code 2 each map to a named payment method; any other value, 0 included, falls
        // back to the generic label.
        String way = record.getRechargeWay() == 1 ? "微信支付" : record.getRechargeWay() == 2 ? "支付宝" : "其他";
        ((TextView) convertView.findViewById(R.id.recharge_amount)).setText(record.getAmount() + "元");
        ((TextView) convertView.findViewById(R.id.recharge_way)).setText(way);
        ((TextView) convertView.findViewById(R.id.recharge_time)).setText(
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(record.getEndTime()));
        ((TextView) convertView.findViewById(R.id.recharge_num)).setText("到账:" + record.getRechargeNum() + "夺宝币");
        return convertView;
    }
}
