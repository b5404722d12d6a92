/*
 * Read-only pair of an id and a status code, exposed through getters only.
 */
package com.evdazo.model;

public class ActivityEntryControl {
    private int id;
    private int status;

    public int getId() {
        return this.id;
    }

    public int getStatus() {
        return this.status;
    }
}
