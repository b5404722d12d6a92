/*
 * Lists a user's WinRecord entries and turns taps on each row's action button, join button, show
 * icon and share icon into navigation or server calls. Binding makes this adapter the single click
 * listener for all four views and tags each with its row position. onClick reads that tag into
 * selectedPosition and branches on the view id. Server replies go to a WinRecordCallback, which
 * uses selectedPosition to update the tapped record after a receipt confirmation, and uses
 * shareContent and shareListener to open a share dialog.
 */
package com.evdazo.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.sharesdk.framework.PlatformActionListener;

import com.ab.callback.ResponseCallback;
import com.me.library.adapter.BaseRecyclerAdapter;
import com.me.library.image.ImageLoader;
import com.me.library.share.ShareContent;
import com.me.library.util.DateUtils;
import com.me.library.util.StringUtils;
import com.evdazo.R;
import com.evdazo.activity.BillShowActivity;
import com.evdazo.activity.JoinDetailActivity;
import com.evdazo.activity.WinDetailsActivity;
import com.evdazo.activity.WinDetailsVirtualActivity;
import com.evdazo.activity.WinRecordActivity;
import com.evdazo.api.CartOrderApi;
import com.evdazo.api.EvdazoApi;
import com.evdazo.global.MyApplication;
import com.evdazo.model.WinRecord;

import java.util.List;

public class WinRecordAdapter extends BaseRecyclerAdapter<WinRecord> implements View.OnClickListener{

	/**
	 * Stays -1 until the first tap. WinRecordCallback indexes records with it, so a receive reply
	 * must follow a tap on a row.
	 */
	public int selectedPosition = -1;
	
	Context context;
	
	/**
	 * The list also handed to the base constructor. This adapter reads it by position, and
	 * WinRecordCallback changes its entries in place.
	 */
	List<WinRecord> records;
	
	/**
	 * Supplied by the caller and attached to each goods share dialog the callback opens.
	 */
	PlatformActionListener shareListener;
	
	ShareContent shareContent;
	
	private CartOrderApi goodsService;
	
	private EvdazoApi taskService;
	
	ResponseCallback callback;
	
	public WinRecordAdapter(Context context, List<WinRecord> records, PlatformActionListener shareListener){
		super(records);
		// A single callback serves the share-link and receive-goods requests, and the reply's
		// action string tells them apart.
		this.callback = new WinRecordCallback(this);
		this.context = context;
		this.records = records;
		this.shareListener = shareListener;
		this.goodsService = new CartOrderApi(context);
		this.taskService = new EvdazoApi(context);
	}
	
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
			int viewType) {
		// Inflating with the parent and attachToRoot false keeps the layout's own size parameters
		// without adding the view to the parent.
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_win_records, parent, false);
		return new WinRecordHolder(view);
	}

	@Override
	protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
		WinRecordHolder winHolder = (WinRecordHolder) holder;
		winHolder.actionButton.setOnClickListener(this);
		winHolder.joinButton.setOnClickListener(this);
		winHolder.showIcon.setOnClickListener(this);
		winHolder.shareIcon.setOnClickListener(this);
		// onClick finds the record through these position tags. They are reset on every bind, so a
		// recycled view points at its new row.
		winHolder.actionButton.setTag(position);
		winHolder.joinButton.setTag(position);
		winHolder.showIcon.setTag(position);
		winHolder.shareIcon.setTag(position);
		WinRecord record = records.get(position);
		ImageLoader.display(winHolder.goodsIcon, record.getGoodsIcon());
		// Region 10 shows the region badge. INVISIBLE for any other region keeps the badge's space
		// in the layout.
		switch(record.getGoodsRegion()){
		case 10:
			winHolder.regionIcon.setVisibility(View.VISIBLE);
			break;
		default:
			winHolder.regionIcon.setVisibility(View.INVISIBLE);
			break;
		}
		// The already-shown icon needs both isShow 1 and delivery state 4. onClick applies the
		// same test before it opens BillShowActivity.
		if(record.getIsShow() == 1 && record.getIsDeliver() == 4){
			winHolder.showIcon.setImageResource(R.mipmap.ic_bask_already);
		}else{
			winHolder.showIcon.setImageResource(R.mipmap.ic_bask_need);
		}
		winHolder.goodsNameView.setText(record.getGoodsName());
		// highlight colours the count inside the label; for example, a buy count of 3 colours the
		// "3" in the text.
		winHolder.participateView.setText(StringUtils.highlight("本期参与：" + record.getUserBuyCount() + "次", "" + record.getUserBuyCount(), context.getResources().getColor(R.color.text_highlight)));
		winHolder.periodView.setText("期号：" + record.getGoodsReleasePeriod());
		winHolder.luckyNumberView.setText(StringUtils.highlight("幸运号码：" + record.getTreasureNo(), "" + record.getTreasureNo(), context.getResources().getColor(R.color.text_highlight)));
		// Only the date part of the lottery time is shown, in yyyy-MM-dd form.
		winHolder.timeView.setText("揭晓时间：" + DateUtils.format(record.getLotteryTime(), "yyyy-MM-dd"));
		// Both badges are reset on every bind, so a recycled row never keeps the expired badge
		// from its previous record. Only state 99 turns it back on.
		winHolder.expiredIcon.setVisibility(View.INVISIBLE);
		winHolder.deliverIcon.setVisibility(View.GONE);
		// States 1 and 3 make the action button a clickable styled button, 2 and 4 a flat
		// unclickable label, and 99 an expired label that also shows the expired badge. Any other
		// value leaves the button as a recycled view last had it.
		switch(record.getIsDeliver()){
		case 1:
			winHolder.actionButton.setBackgroundResource(R.drawable.selector_bg_button);
			winHolder.actionButton.setTextColor(context.getResources().getColor(R.color.text_large_white));
			winHolder.actionButton.setText(" 确认地址 ");
			winHolder.actionButton.setClickable(true);
			break;
		case 2:
			winHolder.actionButton.setBackgroundColor(context.getResources().getColor(R.color.bg_background));
			winHolder.actionButton.setTextColor(context.getResources().getColor(R.color.text_large_white));
			winHolder.actionButton.setText("待发货...");
			winHolder.actionButton.setClickable(false);
			break;
		case 3:
			winHolder.actionButton.setBackgroundResource(R.drawable.selector_bg_button);
			winHolder.actionButton.setTextColor(context.getResources().getColor(R.color.text_large_white));
			winHolder.actionButton.setText(" 确认收货 ");
			winHolder.actionButton.setClickable(true);
			break;
		case 4:
			winHolder.actionButton.setBackgroundColor(context.getResources().getColor(R.color.bg_background));
			winHolder.actionButton.setTextColor(context.getResources().getColor(R.color.text_highlight));
			winHolder.actionButton.setText("已完成");
			winHolder.actionButton.setClickable(false);
			break;
		case 99:
			winHolder.actionButton.setBackgroundColor(context.getResources().getColor(R.color.bg_background));
			winHolder.actionButton.setTextColor(0xFFFF9700);
			winHolder.actionButton.setText("订单已过期");
			winHolder.actionButton.setClickable(false);
			winHolder.expiredIcon.setVisibility(View.VISIBLE);
			winHolder.expiredIcon.setVisibility(View.VISIBLE);
			break;
		}
	}

	@Override
	public void onClick(View v) {
		// Each view that uses this listener carries an Integer position tag set during binding,
		// and the view id below picks the action.
		selectedPosition = (Integer) v.getTag();
		switch(v.getId()){
		case R.id.win_joinButton:
			// Needs a logged-in user in MyApplication for the userId extra.
			context.startActivity(new Intent(context, JoinDetailActivity.class).putExtra("userId", MyApplication.getInstance().user.getId())
					.putExtra("goodsReleaseId", records.get(selectedPosition).getGoodsReleaseId()));
			break;
		case R.id.win_statusText:
			// Only states 1 and 3 act here, which matches the states that binding makes clickable.
			int isDeliver = records.get(selectedPosition).getIsDeliver();
			if(isDeliver == 1){
				// Goods type 1 opens the virtual-goods detail screen, and any other type opens the
				// regular one. Both are started from the context cast to WinRecordActivity, so the
				// context must be that activity, and both use request code 2016.
				if(records.get(selectedPosition).getGoodsType() == 1){
					Intent intent = new Intent(MyApplication.getAppContext(), WinDetailsVirtualActivity.class);
		            intent.putExtra("id", records.get(selectedPosition).getId());
		            ((WinRecordActivity)context).startActivityForResult(intent,2016);
				}else{
					Intent intent = new Intent(MyApplication.getAppContext(), WinDetailsActivity.class);
		            intent.putExtra("id", records.get(selectedPosition).getId());
		            ((WinRecordActivity)context).startActivityForResult(intent,2016);
				}
			}else if(isDeliver == 3){
				// Confirms receipt on the server. On success WinRecordCallback sets the record at
				// selectedPosition to state 4 and refreshes the list.
				taskService.receiveGoods(records.get(selectedPosition).getId(),callback);
			}
			break;
		case R.id.lucky_share_iconid:
			// The reply arrives in WinRecordCallback as a JSON string, which becomes the share
			// dialog's content.
			taskService.getGoodsShareLink(callback, records.get(selectedPosition).getGoodsReleaseId());
			break;
		case R.id.goods_show_icon:
			// Needs the already-shown state, matching the icon choice made during binding. It
			// passes the row position and record id as extras with request code 8010, and the
			// context must be an Activity.
			if(records.get(selectedPosition).getIsShow() == 1 && records.get(selectedPosition).getIsDeliver() == 4){
				((Activity) context).startActivityForResult(new Intent(context, BillShowActivity.class).putExtra("position", selectedPosition)
						.putExtra("goodsOpenId", records.get(selectedPosition).getId()).putExtra("goodsIcon", records.get(selectedPosition).getGoodsIcon()),8010);
			}
			break;
		}
	}

}
