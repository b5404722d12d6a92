// Stand-in for AndBase's task item (not served here).
package com.ab.task;

public class AbTaskItem {
    AbTaskListListener listener;

    public void setListener(AbTaskListListener listener) {
        this.listener = listener;
    }
}
