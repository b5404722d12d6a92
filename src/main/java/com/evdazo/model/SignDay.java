/*
 * Read-only day entry with a day number, type and status codes, and a color kept as a string.
 */
package com.evdazo.model;

public class SignDay {
    private int day;
    private int type;
    private int status;
    private String color;

    public int getDay() {
        return this.day;
    }

    public int getType() {
        return this.type;
    }

    public int getStatus() {
        return this.status;
    }

    public String getColor() {
        return this.color;
    }
}
