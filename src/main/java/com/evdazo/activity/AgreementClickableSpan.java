/*
 * Each span holds one piece of the registration agreement text and colours itself by that text.
 * Only the piece equal to the agreement title opens the user agreement in an in-app web page when
 * tapped.
 */
package com.evdazo.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.me.library.ui.H5Activity;
import com.evdazo.api.ApiUrls;

//用户协议（点击跳转）
class AgreementClickableSpan extends ClickableSpan {
    final RegisterActivity activity;

    String text;
    Context context;

    public AgreementClickableSpan(RegisterActivity activity,
                                  String spanText, Context context) {
        this.activity = activity;
        text = spanText;
        this.context = context;
    }

    @Override
    public void onClick(View widget) {
        // Only the agreement-title text reacts to a tap. The leading piece is styled but does
        // nothing when tapped.
        if (!"同意《".equals(text) && "夺宝用户协议".equals(text)) {
            Intent intent = new Intent(activity, H5Activity.class);
            intent.putExtra("intent_title", "夺宝用户协议");
            // The page address is the API page base followed by the agreement path.
            intent.putExtra("intent_url", ApiUrls.pageBase + ApiUrls.userUseOrderUrl);
            activity.startActivity(intent);

        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        if ("同意《".equals(text)) {
            ds.setColor(-11776948);
            ds.setColor(Color.BLUE);
        } else if ("夺宝用户协议".equals(text)) {
            ds.setColor(-55219);
        }
    }
}
