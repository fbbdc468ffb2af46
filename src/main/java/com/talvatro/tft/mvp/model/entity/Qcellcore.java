/*
 * Holds a user name, a location and a balance as public strings.
 */
package com.talvatro.tft.mvp.model.entity;

public class Qcellcore {
    public String userName;
    public String belongsLocation;
    public String balance;
}
