/*
 * Handles payment status replies for PayQueryDialog. It retries through the dialog's shared
 * retryCount until the status is "3" or five queries have been sent, then shows the retry prompt.
 */
package com.evdazo.dialog;

import android.os.Handler;

import com.ab.http.ResponseCallback;
import com.me.library.ui.BaseActivity;
import com.evdazo.activity.BuyModouActivity;
import com.evdazo.global.MyApplication;

class PayQueryCallback extends ResponseCallback {
    final PayQueryDialog payQueryDialog;

    PayQueryCallback(PayQueryDialog payquerydialog) {
        payQueryDialog = payquerydialog;
    }

    @Override
    public void onError(String s, int i, String s1) {
        // Errors retry at once with no delay. Because retryCount starts at 1, this allows four
        // retries before the loading dialog closes and the prompt appears.
        if (payQueryDialog.retryCount < 5) {
            PayQueryDialog payquerydialog = payQueryDialog;
            payquerydialog.retryCount = 1 + payquerydialog.retryCount;
            payQueryDialog.payService.getPayStatus(payQueryDialog.orderId, payQueryDialog.callback);
        } else {
            ((BaseActivity) payQueryDialog.activity).dismissLoadingDialog();
            payQueryDialog.messageView.setText("\u67e5\u8be2\u5931\u8d25,\u518d\u8bd5\u4e00\u6b21");
            payQueryDialog.dialog.show();
        }
    }

    @Override
    public void onSuccess(String s, Object obj) {
        ((BaseActivity) payQueryDialog.activity).dismissLoadingDialog();
        
        String status = (String) obj;
        // Status "3" sets the application-wide isDebug flag. It finishes the activity only when
        // that activity is a BuyModouActivity.
        if(status.equals("3")){
        	MyApplication.isDebug = true;
        	
        	if(payQueryDialog.activity instanceof BuyModouActivity){
        		payQueryDialog.activity.finish();
        	}
		} else {
			if(payQueryDialog.retryCount < 5){
				// Any other status retries after 1000 ms through PayQueryRetryTask, posted on the
				// calling thread's Looper. Counts 1 to 4 each schedule one more query, and the
				// reply seen at 5 shows the prompt.
				new Handler().postDelayed(new PayQueryRetryTask(this), 1000);
			}else{
				payQueryDialog.messageView.setText("\u67e5\u8be2\u5931\u8d25,\u518d\u8bd5\u4e00\u6b21");
				payQueryDialog.dialog.show();
			}
			
		}
        
        
    }
}
