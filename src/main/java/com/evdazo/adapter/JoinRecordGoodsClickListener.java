/*
 * Opens CrazyWinDetailActivity for the tapped join record. It passes the record's topic category,
 * topic release, record id and isLuck flag.
 */
package com.evdazo.adapter;

import android.content.Intent;
import android.view.View;

import com.evdazo.R;
import com.evdazo.activity.CrazyWinDetailActivity;
import com.evdazo.model.CrazyJoinRecord;

class JoinRecordGoodsClickListener implements View.OnClickListener {
    final CrazyJoinRecordAdapter adapter;

    JoinRecordGoodsClickListener(CrazyJoinRecordAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The position lookup uses the same keyed tag as the detail listener, so both listeners
        // depend on the adapter setting it.
        CrazyJoinRecord record = adapter.records.get((Integer) v.getTag(R.id.list_join_record_item));
        // The category id is cast to int, so the receiver must read it as an int extra.
        adapter.context.startActivity(new Intent(adapter.context, CrazyWinDetailActivity.class)
                .putExtra("topicCategoryId", (int) record.getTopicCategoryId())
                .putExtra("topicReleaseId", record.getTopicReleaseId())
                .putExtra("supportRecordId", record.getId())
                .putExtra("isLuck", record.getIsLuck()));
    }
}
