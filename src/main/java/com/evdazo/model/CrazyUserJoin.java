/*
 * Read-only entry holding an id, its vote count, a URL and a remark, all exposed through getters
 * only.
 */
package com.evdazo.model;

public class CrazyUserJoin {
    private long id;
    private int voteCount;
    private String url;
    private String remark;

    public long getId() {
        return this.id;
    }

    public int getVoteCount() {
        return this.voteCount;
    }

    public String getUrl() {
        return this.url;
    }

    public String getRemark() {
        return this.remark;
    }
}
