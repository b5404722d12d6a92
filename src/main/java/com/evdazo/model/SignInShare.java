/*
 * Read-only share content: title, body text, URL, image URL and a list of reminder strings.
 * getReminder hands back the held list itself, so a caller changing that list changes this object.
 */
package com.evdazo.model;

import java.util.List;

public class SignInShare {
    private String title;
    private String content;
    private String url;
    private String imgUrl;
    private List<String> reminder;

    public String getTitle() {
        return this.title;
    }

    public String getContent() {
        return this.content;
    }

    public String getUrl() {
        return this.url;
    }

    public String getImgUrl() {
        return this.imgUrl;
    }

    public List<String> getReminder() {
        return this.reminder;
    }
}
