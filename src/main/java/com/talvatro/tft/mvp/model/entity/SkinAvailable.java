/*
 * Two separate boolean checks; each implementer decides how availability and the open state are
 * worked out.
 */
package com.talvatro.tft.mvp.model.entity;

public interface SkinAvailable {

    boolean isAvailable();

    boolean isOpen();

}
