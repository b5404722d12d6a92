/*
 * Read-only id and name pair, with getters but no setters.
 */
package com.evdazo.model;

public class CrazyCategory {
    private long id;
    private String name;

    public long getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }
}
