/*
 * List adapter for WebsiteMail items. It inflates system_message_list_item rows, reuses them
 * through the MailViewHolder stored as their tag, and fills in title, content and a formatted
 * creation time.
 */
package com.evdazo.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.evdazo.R;
import com.evdazo.global.MyApplication;
import com.evdazo.model.WebsiteMail;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class WebsiteMailAdapter extends BaseAdapter {
	private List<WebsiteMail> mails;

	public WebsiteMailAdapter(List<WebsiteMail> mails) {
		this.mails = mails;
	}

	@Override
	public int getCount() {
		return mails.size();
	}

	@Override
	public Object getItem(int position) {
		// Items are not exposed: getItem returns null and getItemId returns 0 for every position.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = View.inflate(MyApplication.getAppContext(),
					R.layout.system_message_list_item, null);
			// The holder's constructor sets itself as convertView's tag, so the result need not be
			// kept here and getTag below works for new and recycled rows.
			new MailViewHolder(this, convertView);
		}
		MailViewHolder holder = (MailViewHolder) convertView.getTag();
		WebsiteMail mail = mails.get(position);
		// Status 2 gets a different content color from every other status; the title and time
		// colors are the same in both branches.
		if (mail.getStatus() == 2) {
			holder.titleView.setTextColor(0xffd43047);
			holder.contentView.setTextColor(0xff787878);
			holder.timeView.setTextColor(Color.WHITE);
		} else {
			holder.titleView.setTextColor(0xffd43047);
			holder.contentView.setTextColor(0xff201f1f);
			holder.timeView.setTextColor(Color.WHITE);
		}
		holder.titleView.setText(mail.getTitle());
		holder.contentView.setText(mail.getContent());
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		// new Date reads getCreateTime as epoch milliseconds.
		String time = formatter.format(new Date(mail.getCreateTime()));
		holder.timeView.setText(time);
		return convertView;
	}

}
