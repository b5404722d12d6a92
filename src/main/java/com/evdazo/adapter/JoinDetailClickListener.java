/*
 * Opens the participation detail screen for the history row whose position is in the clicked
 * view's tag. It passes the release id, the adapter's user id and that row's treasure number.
 */
package com.evdazo.adapter;

import android.content.Intent;
import android.view.View;

import com.evdazo.activity.JoinDetailActivity;

class JoinDetailClickListener implements View.OnClickListener {
    final JoinHistoryAdapter outerAdapter;

    JoinDetailClickListener(JoinHistoryAdapter adapter) {
        outerAdapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // JoinHistoryAdapter sets this tag on the ongoing layout each time it binds the row.
        int position = (int)v.getTag();
        Intent intent = new Intent(outerAdapter.context, JoinDetailActivity.class);
        intent.putExtra("goodsReleaseId", outerAdapter.joinList.get(position).getGoodsReleaseId());
        intent.putExtra("userId", outerAdapter.userId);
        // The treasure number is sent under the "winId" key.
        intent.putExtra("winId", outerAdapter.joinList.get(position).getTreasureNo());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        outerAdapter.context.startActivity(intent);
    }
}
