/*
 * Holds five values behind plain getters and setters that store and return them unchanged. With no
 * constructor declared, unset fields read as 0 or null. amount is an int here, so only whole
 * numbers fit, and payTime is a long whose unit this class does not fix.
 */
package com.evdazo.model;

public class CrazyUserRecord {
    private int amount;
    private String heading;
    private long id;
    private long payTime;
    private String userName;

    public int getAmount() {
        return amount;
    }

    public String getHeading() {
        return heading;
    }

    public long getId() {
        return id;
    }

    public long getPayTime() {
        return payTime;
    }

    public String getUserName() {
        return userName;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
