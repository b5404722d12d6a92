/*
 * Subclassing Gson's TypeToken captures List<SignInUserTask> at compile time, so getType() keeps
 * the element type despite erasure.
 */
package com.evdazo.api;

import com.google.gson.reflect.TypeToken;
import com.evdazo.model.SignInUserTask;

import java.util.List;

class UserTaskListTypeToken extends TypeToken<List<SignInUserTask>> {
    final SignInUserTaskListParser parent;

    UserTaskListTypeToken(SignInUserTaskListParser parent) {
        this.parent = parent;
    }
}
