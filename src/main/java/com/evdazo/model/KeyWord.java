/*
 * Holds one keyword's name, which KeyWordAdapter shows as a row's text.
 */
package com.evdazo.model;

public class KeyWord {
    private String name;

    public String getName() {
        return this.name;
    }
}
