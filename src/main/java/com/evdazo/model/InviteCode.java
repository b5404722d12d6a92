/*
 * Holds seven String values behind getters and setters that store and return them unchanged. Unset
 * fields read as null.
 */
package com.evdazo.model;

public class InviteCode {
    private String code;
    private String content;
    /**
     * credit and discipleCount are Strings, not numbers, so arithmetic on them needs parsing
     * first. Integer.parseInt("3") gives 3, and a non-numeric or null value throws
     * NumberFormatException.
     */
    private String credit;
    private String discipleCount;
    /**
     * imgUrl and url are plain Strings, and no format is checked when they are set.
     */
    private String imgUrl;
    private String tital;
    private String url;

    public String getCode() {
        return this.code;
    }

    public String getContent() {
        return this.content;
    }

    public String getCredit() {
        return this.credit;
    }

    public String getDiscipleCount() {
        return this.discipleCount;
    }

    public String getImgUrl() {
        return this.imgUrl;
    }

    public String getTital() {
        return this.tital;
    }

    public String getUrl() {
        return this.url;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public void setDiscipleCount(String discipleCount) {
        this.discipleCount = discipleCount;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setTital(String tital) {
        this.tital = tital;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
