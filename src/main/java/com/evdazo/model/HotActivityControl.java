/*
 * Bundles one ActivityEntryControl with a list of HotActivity objects. Both are stored and
 * returned by reference without a copy, and both start as null until set.
 */
package com.evdazo.model;

import java.util.List;

public class HotActivityControl {
    private ActivityEntryControl activityEntryControl;
    private List<HotActivity> list;

    public ActivityEntryControl getActivityEntryControl() {
        return this.activityEntryControl;
    }

    public List<HotActivity> getList() {
        return this.list;
    }

    public void setActivityEntryControl(ActivityEntryControl activityEntryControl) {
        this.activityEntryControl = activityEntryControl;
    }

    public void setList(List<HotActivity> list) {
        this.list = list;
    }
}
