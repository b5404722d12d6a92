// Replacement for the app-bundled winner-ticker adapter of com.tony.autoscroll (not served).
package com.tony.autoscroll;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evdazo.model.Roll;

import java.util.List;

public class RollAdapter extends BaseAdapter {
    private final List<Roll> rolls;
    private final Context context;

    public RollAdapter(List<Roll> rolls, Context context) {
        this.rolls = rolls;
        this.context = context;
    }

    @Override
    public int getCount() {
        return rolls.size();
    }

    @Override
    public Object getItem(int position) {
        return rolls.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView text = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        Roll roll = rolls.get(position);
        text.setSingleLine(true);
        text.setEllipsize(TextUtils.TruncateAt.END);
        text.setText("恭喜 " + roll.getUserName() + " 获得 第" + roll.getPeriods() + "期 " + roll.getGoodsName());
        return text;
    }
}
