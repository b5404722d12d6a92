/*
 * Holds a user's profile and session data: id, name, nickname, heading, mobile, email, sex,
 * birthday, token, source with its description, and password. Every field has a getter and a
 * setter except password, which can only be set. The class is Serializable, so a user can travel
 * in an Intent extra or Bundle.
 */
package com.evdazo.model;

import java.io.Serializable;

public class User implements Serializable {
    private long id;
    private String name;
    private String nickname;
    private String heading;
    private String mobile;
    private String email;
    /**
     * Sex is kept as a plain int code rather than an enum.
     */
    private int sex;
    /**
     * Birthday is a bare long, not a Date, so every reader and writer must agree on its unit.
     */
    private long birthday;
    private String token;
    private int source;
    private String sourceDesc;
    private String password;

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

    public String getNickname() {
        return this.nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeading() {
        return this.heading;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public String getMobile() {
        return this.mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return this.email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getSex() {
        return this.sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public long getBirthday() {
        return this.birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public String getToken() {
        return this.token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getSource() {
        return this.source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public String getSourceDesc() {
        return this.sourceDesc;
    }

    public void setSourceDesc(String sourceDesc) {
        this.sourceDesc = sourceDesc;
    }

    /**
     * Write-only: with no getter, the stored password leaves this object only through
     * serialisation or reflection.
     */
    public void setPassword(String password) {
        this.password = password;
    }
}
