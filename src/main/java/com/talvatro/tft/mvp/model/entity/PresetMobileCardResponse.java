/*
 * Holds a result string and its accompanying info text as public fields.
 */
package com.talvatro.tft.mvp.model.entity;

public class PresetMobileCardResponse {
    public String result;
    public String resultInfo;
}
