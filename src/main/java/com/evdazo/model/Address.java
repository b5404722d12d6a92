/*
 * Holds one address: contact name, mobile and qq numbers, province, city, county and street, plus
 * a status. It is Serializable, so it can travel in an Intent extra or Bundle, and status is its
 * only field with a setter.
 */
package com.evdazo.model;

import java.io.Serializable;

public class Address implements Serializable {
    private long id;
    private String name;
    private String mobile;
    private String qq;
    private String province;
    private String city;
    private String county;
    private String street;
    private int status;

    public long getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getMobile() {
        return this.mobile;
    }

    public String getQq() {
        return this.qq;
    }

    public String getProvince() {
        return this.province;
    }

    public String getCity() {
        return this.city;
    }

    public String getCounty() {
        return this.county;
    }

    public String getStreet() {
        return this.street;
    }

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
