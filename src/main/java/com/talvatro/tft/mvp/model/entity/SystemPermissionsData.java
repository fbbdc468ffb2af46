/*
 * Public name, description and authorize flag; authorize defaults to false.
 */
package com.talvatro.tft.mvp.model.entity;

public class SystemPermissionsData {

    public String name;
    public String description;
    public boolean authorize;
}
