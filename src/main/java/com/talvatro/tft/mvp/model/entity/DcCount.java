/*
 * Holds two public counters, not activated and activated, read directly with no accessors.
 */
package com.talvatro.tft.mvp.model.entity;

public class DcCount {

    public int notUse;      //  未激活
    public int use;         //  已激活

}
