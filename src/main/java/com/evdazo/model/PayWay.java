/*
 * Read-only pair of an integer number and a status code.
 */
package com.evdazo.model;

public class PayWay {
    private int number;
    private int status;

    public int getNumber() {
        return this.number;
    }

    public int getStatus() {
        return this.status;
    }
}
