/*
 * Shows the SignDay entries of a SignInfo as RecyclerView cells, each labelled with its day number
 * and given an icon chosen from the day's type and status. onCreateViewHolder inflates a cell and
 * wraps it in a SignDayHolder. onBindViewHolder casts the holder back to that type and passes it
 * to bindDay.
 */
package com.evdazo.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdazo.R;
import com.evdazo.model.SignDay;
import com.evdazo.model.SignInfo;

public class SignInCalendarAdapter extends RecyclerView.Adapter{

	private Context context;
    private SignInfo signInfo;
	
    public SignInCalendarAdapter(Context context, SignInfo signInfo){
		this.context = context;
		this.signInfo = signInfo;
	}
    
    @Override
    public int getItemCount() { return signInfo.getList() == null ? 0 : signInfo.getList().size(); }

    public SignDayHolder createDayHolder(ViewGroup parent, int viewType) {
        View signDayView = LayoutInflater.from(context).inflate(R.layout.sign_day_layout, null);
        return new SignDayHolder(this, signDayView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { bindDay((SignDayHolder) holder, position); }
    
    public void bindDay(SignDayHolder holder, int position) {
        SignDay signDay = signInfo.getList().get(position);
        // For example, a getDay() of 3 gives the label 第3天.
        holder.dayText.setText("第" + signDay.getDay() + "天");
        
        // Type 1 days get a signed, unsigned or expired icon, and type 2 days get a get or lottery
        // icon chosen by colour. Any other type or status sets no icon, so a recycled cell keeps
        // the image from its previous bind.
        if(signDay.getType() == 1){
        	if(signDay.getStatus() == 1){
        		// The signed icon needs both this position to equal signInfo's sign-day index and
        		// today to be signed. For example, with getSignDay() 2 and getTodayIsSign() 1,
        		// only position 2 shows signed; the other status-1 days show unsigned.
        		if(signInfo.getSignDay() == position && signInfo.getTodayIsSign() == 1){
                	holder.dayIcon.setImageResource(R.mipmap.bg_sign_day_signed);
                }else{
                	holder.dayIcon.setImageResource(R.mipmap.bg_sign_day_unsign);
                }
        	}else if(signDay.getStatus() == 2){
        		holder.dayIcon.setImageResource(R.mipmap.bg_sign_day_expired);
        	}
        }else if(signDay.getType() == 2){
        	if(signDay.getStatus() == 1){
        		// getColor() must be non-null for status-1 days of type 2, because equals is
        		// called on it.
        		if(signDay.getColor().equals("yellow")){
        			holder.dayIcon.setImageResource(R.mipmap.bg_sign_day_get);
        		}else{
        			holder.dayIcon.setImageResource(R.mipmap.bg_sign_day_lottery);
        		}
        	}else if(signDay.getStatus() == 2){
        		holder.dayIcon.setImageResource(R.mipmap.bg_sign_day_expired);
        	}
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createDayHolder(parent, viewType);
    }
	
}
