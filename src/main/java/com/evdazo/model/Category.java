/*
 * Mutable id and name pair; unlike CrazyCategory, both fields have setters as well as getters.
 */
package com.evdazo.model;

public class Category {
    private long id;
    private String name;

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
