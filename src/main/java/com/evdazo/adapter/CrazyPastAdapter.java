/*
 * Shows past rounds, each row with its period, winner name and winning number. Colors and the
 * current user's id are read once in the constructor. A row's number gets the red_FD2A20 color
 * when its winner id equals the current user's id, and gray otherwise.
 */
package com.evdazo.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.me.library.adapter.BaseRecyclerAdapter;
import com.evdazo.R;
import com.evdazo.global.MyApplication;
import com.evdazo.model.CrazyPast;

import java.util.List;

public class CrazyPastAdapter extends BaseRecyclerAdapter<CrazyPast> {

    private List<CrazyPast> pastList;
    private int winColor;
    private int loseColor;
    private long myUserId;

    public CrazyPastAdapter(Context context, List<CrazyPast> pastList) {
        super(pastList);
        this.pastList = pastList;
        winColor = context.getResources().getColor(R.color.red_FD2A20);
        loseColor = context.getResources().getColor(R.color.gray_A2A2A2);
        // Requires a logged-in user at construction; the id is not read again, so a later account
        // change is not reflected.
        myUserId = MyApplication.getInstance().user.getId();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_crazy_past, parent, false);
        return new PastViewHolder(this, view);
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        PastViewHolder pastHolder = (PastViewHolder) holder;
        CrazyPast crazyPast = pastList.get(position);
        pastHolder.periodText.setText(crazyPast.getPeriods());
        pastHolder.userNameText.setText(crazyPast.getUserName());
        // A color is set on every bind, so a recycled holder never keeps the previous row's color.
        if (myUserId == crazyPast.getUserId()) {
            pastHolder.treasureNoText.setTextColor(winColor);
        } else {
            pastHolder.treasureNoText.setTextColor(loseColor);
        }
        pastHolder.treasureNoText.setText(crazyPast.getTreasureNo());
    }
}
