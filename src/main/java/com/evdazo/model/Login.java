/*
 * Pairs a token string with a User, both read-only here.
 */
package com.evdazo.model;

public class Login {
    private String token;
    private User user;

    public String getToken() {
        return this.token;
    }

    public User getUser() {
        return this.user;
    }
}
