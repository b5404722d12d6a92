/*
 * Backs an ExpandableListView with exactly one group: a summary title that expands into one plain
 * text row per goods name. Group and child rows both come from textView(), which reuses a recycled
 * view when one is offered and fills its built-in text1 field.
 */
package com.evdazo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.List;

public class GoodsExpandableAdapter extends BaseExpandableListAdapter {
    private String title;
    private List<String> names;
    private Context context;

    public GoodsExpandableAdapter(String title, List<String> names, Context context) {
        // With more than one name the title gains a count suffix, e.g. "Phone" with 3 names
        // becomes "Phone等3件商品"; with 0 or 1 name it stays as given.
        this.title = names.size() > 1 ? title + "等" + names.size() + "件商品" : title;
        this.names = names;
        this.context = context;
    }

    @Override
    public int getGroupCount() {
        // Only one group is reported, so the group methods below are asked about position 0.
        return 1;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return names.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return title;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return names.get(childPosition);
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
        return textView(android.R.layout.simple_expandable_list_item_1, title, convertView, parent);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        return textView(android.R.layout.simple_list_item_1, names.get(childPosition), convertView, parent);
    }

    private View textView(int layout, String text, View convertView, ViewGroup parent) {
        // Inflates only when no recycled view is offered; the layout must contain a TextView with
        // id android.R.id.text1.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layout, parent, false);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(text);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }
}
