/*
 * Caches the icon, name and award views of one sign-in task row, looked up once at creation so
 * SignInTaskAdapter can bind them directly.
 */
package com.evdazo.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdazo.R;

class SignInTaskHolder extends RecyclerView.ViewHolder {
    final SignInTaskAdapter adapter;
    ImageView iconView;
    TextView nameView;
    TextView awardView;

    SignInTaskHolder(SignInTaskAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // The task icon lives in the item_avatar view of the row layout.
        iconView = (ImageView) itemView.findViewById(R.id.item_avatar);
        nameView = (TextView) itemView.findViewById(R.id.item_task_name);
        awardView = (TextView) itemView.findViewById(R.id.item_dou);
    }
}
