/*
 * Carries one public int, openCardChannelType, which reads 0 when unset.
 */
package com.talvatro.tft.mvp.model.entity;

public class CheckDeleteCardResponse {

    public int openCardChannelType;
}
