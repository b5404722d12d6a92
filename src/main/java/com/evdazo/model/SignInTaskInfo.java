/*
 * Wraps the list of sign-in tasks, handing back the same list object it holds.
 */
package com.evdazo.model;

import java.util.List;

public class SignInTaskInfo {
    private List<SignInTask> list;

    public List<SignInTask> getList() {
        return this.list;
    }
}
