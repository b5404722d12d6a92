/*
 * Read-only entry with an icon, a name, a tag, a URL and an integer openWay code, exposed through
 * getters.
 */
package com.evdazo.model;

public class HotActivity {
    private String icon;
    private String name;
    private String tag;
    private int openWay;
    private String url;

    public String getIcon() {
        return this.icon;
    }

    public String getName() {
        return this.name;
    }

    public String getTag() {
        return this.tag;
    }

    public int getOpenWay() {
        return this.openWay;
    }

    public String getUrl() {
        return this.url;
    }
}
