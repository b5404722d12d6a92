/*
 * Gson type token that captures List<WinRecord> for WinRecordListCallback.
 */
package com.evdazo.api;

import com.google.gson.reflect.TypeToken;
import com.evdazo.model.WinRecord;

import java.util.List;

class WinRecordListType extends TypeToken<List<WinRecord>> {
    }
