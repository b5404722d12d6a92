/*
 * Feeds a grid of share targets with one centered TextView per label from a fixed array. It shows
 * all seven labels only inside InviteFriendsActivity2 and the first five everywhere else.
 */
package com.me.library.share;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evdazo.activity.InviteFriendsActivity2;

/** Grid of share targets, in the order the share dialogs map positions to platforms. */
public class ShareGridAdapter extends BaseAdapter {
    private static final String[] NAMES = {"微信", "QQ", "新浪微博", "朋友圈", "QQ空间", "复制链接", "二维码"};
    private final Context context;

    public ShareGridAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // Counting only 5 leaves the last two labels out, so every other screen sees positions 0
        // to 4.
        return context instanceof InviteFriendsActivity2 ? NAMES.length : 5; // the invite dialog adds link and QR code
    }

    @Override
    public Object getItem(int position) {
        return NAMES[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled TextView is reused; every property is set again below, so nothing from its
        // old position remains.
        TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(0, 24, 0, 24);
        tv.setText(NAMES[position]);
        return tv;
    }
}
