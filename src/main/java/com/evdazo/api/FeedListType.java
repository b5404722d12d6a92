/*
 * Gson type token that captures List<FeedInfo> for FeedListCallback.
 */
package com.evdazo.api;

import com.google.gson.reflect.TypeToken;
import com.evdazo.model.FeedInfo;

import java.util.List;

class FeedListType extends TypeToken<List<FeedInfo>> {
    }
