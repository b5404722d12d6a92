/*
 * Holds a single public mutable int named count and has no behaviour.
 */
package com.evdazo.dialog;

public class Counter {

    public int count;
}
