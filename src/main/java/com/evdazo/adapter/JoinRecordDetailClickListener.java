/*
 * Opens CrazyNumActivity for the tapped join record. It passes the adapter's mode as pageFlag, the
 * record id, the topic release id, and all set to false.
 */
package com.evdazo.adapter;

import android.content.Intent;
import android.view.View;

import com.evdazo.R;
import com.evdazo.activity.CrazyNumActivity;
import com.evdazo.model.CrazyJoinRecord;

class JoinRecordDetailClickListener implements View.OnClickListener {
    final CrazyJoinRecordAdapter adapter;

    JoinRecordDetailClickListener(CrazyJoinRecordAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The row position comes from the tag stored under R.id.list_join_record_item. If that tag
        // is missing, the Integer unboxing fails.
        CrazyJoinRecord record = adapter.records.get((Integer) v.getTag(R.id.list_join_record_item));
        adapter.context.startActivity(new Intent(adapter.context, CrazyNumActivity.class)
                .putExtra("pageFlag", adapter.mode)
                .putExtra("supportRecordId", record.getId())
                .putExtra("topicReleaseId", record.getTopicReleaseId())
                .putExtra("all", false));
    }
}
