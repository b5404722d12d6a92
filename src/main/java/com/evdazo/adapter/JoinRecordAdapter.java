/*
 * Lists purchase records as the groups of an ExpandableListView with no children, so it behaves as
 * a flat list. Each row shows the buyer's avatar, name, payment location and IP, the participation
 * count and the creation time to milliseconds. Every avatar shares this adapter as click listener:
 * the row position is stored in the avatar's tag, and onClick reads it back to open
 * HisInfoActivity for that user.
 */
package com.evdazo.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.me.library.image.ImageLoader;
import com.evdazo.R;
import com.evdazo.activity.HisInfoActivity;
import com.evdazo.model.OrderRecord;

import java.text.SimpleDateFormat;
import java.util.List;

public class JoinRecordAdapter extends BaseExpandableListAdapter implements View.OnClickListener {
    private List<OrderRecord> records;

    public JoinRecordAdapter(List<OrderRecord> records) {
        this.records = records;
    }

    @Override
    public int getGroupCount() {
        return records.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every group reports zero children, so expanding a row adds nothing beneath it.
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return records.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A row is inflated only when no recycled view is offered; every field is reset below,
            // so a reused row keeps no stale text.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_join_record, parent, false);
        }
        OrderRecord record = records.get(groupPosition);
        ImageView avatar = (ImageView) convertView.findViewById(R.id.join_avatar);
        ImageLoader.display(avatar, record.getHeading());
        // The tag is set on every bind, so a recycled avatar carries its current position rather
        // than the one from its earlier row.
        avatar.setTag(groupPosition);
        avatar.setOnClickListener(this);
        ((TextView) convertView.findViewById(R.id.join_user_name)).setText(record.getUserName());
        ((TextView) convertView.findViewById(R.id.join_ip)).setText("(" + record.getPayIpAddress() + " IP:" + record.getPayIp() + ")");
        ((TextView) convertView.findViewById(R.id.join_count)).setText("参与了" + record.getBuyCount() + "人次");
        ((TextView) convertView.findViewById(R.id.join_time)).setText(
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(record.getCreateTime()));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    @Override
    public void onClick(View v) {
        // The tag holds the Integer position stored in getGroupView; the user's id, name and
        // heading are passed on as "userId", "userName" and "userHeading" extras.
        OrderRecord record = records.get((Integer) v.getTag());
        v.getContext().startActivity(new Intent(v.getContext(), HisInfoActivity.class)
                .putExtra("userId", record.getUserId())
                .putExtra("userName", record.getUserName())
                .putExtra("userHeading", record.getHeading()));
    }
}
