/*
 * Gson type token that captures List<UserRecord> for UserRecordListCallback.
 */
package com.evdazo.api;

import com.google.gson.reflect.TypeToken;
import com.evdazo.model.UserRecord;

import java.util.List;

class UserRecordListType extends TypeToken<List<UserRecord>> {
    }
