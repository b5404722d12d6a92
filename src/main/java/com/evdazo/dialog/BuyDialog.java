package com.evdazo.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ab.http.ResponseCallback;
import com.me.library.popdialog.CustomDialog;
import com.me.library.util.NumberUtils;
import com.evdazo.R;
import com.evdazo.api.CartOrderApi;
import com.evdazo.model.Goods;

public class BuyDialog {
	static CustomDialog dialog;
	EditText countInput;
	private ImageView increaseView;
	private ImageView decreaseView;
	private RadioGroup amountGroup;
	private ImageView closeView;
	private Button confirmButton;
	TextView totalView;
	private TextView hintView;
	private TextView limitView;
	
	int count;
	
	Goods goods;
	ResponseCallback callback = new BuyCallback(this);
	Activity activity;
	
	CartOrderApi orderService;

	public BuyDialog(Activity ac, Goods good){
		this.activity = ac;
		this.goods = good;
		orderService = new CartOrderApi(ac);
	}
	
	final void refreshTotals(){
		countInput.setText(count+"");
		totalView.setText(count*goods.getRegion()+"");
		limitView.setText(NumberUtils.formatRatio(count, goods.getTotalStock()));
	}
	
	public CustomDialog show(boolean canceledOnTouchOutside){
		if (dialog != null && dialog.isShowing()) {
			return dialog;
		}
		
		dialog = new CustomDialog(activity, R.style.customdialog, R.layout.dialog_buy);
		dialog.show();
		
		increaseView = (ImageView) dialog.findViewById(R.id.increase_btn);
		decreaseView = (ImageView) dialog.findViewById(R.id.decrease_btn);
		countInput = (EditText) dialog.findViewById(R.id.count_et);
		amountGroup = (RadioGroup) dialog.findViewById(R.id.amount_group);
		totalView = (TextView) dialog.findViewById(R.id.total);
		confirmButton = (Button) dialog.findViewById(R.id.confirm);
		closeView = (ImageView) dialog.findViewById(R.id.close_iv);
		hintView = (TextView) dialog.findViewById(R.id.hint_tv);
		limitView = (TextView) dialog.findViewById(R.id.nums_left);
		
		countInput.setText("1");
		totalView.setText(1*goods.getRegion()+"");
		if(goods.getRegion() == 10){
			hintView.setVisibility(View.VISIBLE);
		}else{
			hintView.setVisibility(View.GONE);
			if(goods.getUsableStock() >= 5){
				countInput.setText(String.valueOf(5));
				totalView.setText(String.valueOf(5 * goods.getRegion()));
			}else{
				countInput.setText(String.valueOf(goods.getUsableStock()));
				totalView.setText(String.valueOf(goods.getUsableStock() * goods.getRegion()));
			}
		}
		
		count = Integer.valueOf(countInput.getText().toString());
		
		if(goods.getTotalStock() * goods.getRegion() > 10000){
			limitView.setVisibility(View.GONE);
		}else{
			limitView.setVisibility(View.VISIBLE);
			limitView.setText(NumberUtils.formatRatio(count, goods.getTotalStock()));
		}
		
		
				
		BuyClickListener clickListener = new BuyClickListener(this);
		increaseView.setOnClickListener(clickListener);
		decreaseView.setOnClickListener(clickListener);
		
		amountGroup.setOnCheckedChangeListener(new BuyAmountListener(this));
		
		countInput.addTextChangedListener(new BuyCountWatcher(this));
		
		confirmButton.setOnClickListener(clickListener);
		closeView.setOnClickListener(clickListener);

		if(!canceledOnTouchOutside){
			BuyBackKeyListener backKeyListener = new BuyBackKeyListener(this);
			dialog.setOnKeyListener(backKeyListener);
		}
		
		dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);

		Window window = dialog.getWindow();
	    window.setGravity(Gravity.BOTTOM);
	    window.setWindowAnimations(R.style.mystyle); 
	    WindowManager.LayoutParams lp = window.getAttributes();
	    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
	    lp.width = activity.getWindowManager().getDefaultDisplay().getWidth();
	    window.setAttributes(lp);
	    
		dialog.show();
		
		return dialog;
	}
	
}
