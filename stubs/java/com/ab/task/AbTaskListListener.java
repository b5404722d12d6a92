// Stand-in for AndBase's task list listener: getList runs off the main thread, update on it (not served here).
package com.ab.task;

import java.util.List;

public abstract class AbTaskListListener {

    public List<?> getList() {
        return null;
    }

    public void update(List<?> list) {
    }
}
