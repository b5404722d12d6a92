/*
 * Parses the invitation response's "data" value into an InviteCode, after first logging the whole
 * raw response at info level.
 */
package com.evdazo.api;

import android.util.Log;

import com.me.library.http.ResponseParser;
import com.me.library.util.JsonUtils;
import com.evdazo.model.InviteCode;

class InviteCodeCallback extends ResponseParser {


        @Override public Object parse(String content) {


			String json = JsonUtils.getString(content, "data");
			Log.i("======", "=====content===" + content);
			return JsonUtils.fromJson(json,InviteCode.class);

        }

    }
