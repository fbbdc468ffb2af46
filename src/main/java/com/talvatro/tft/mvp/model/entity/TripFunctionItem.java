package com.talvatro.tft.mvp.model.entity;

/**
 * Adds nothing to WhiteListInfo; only the type tells these items apart.
 */
public class TripFunctionItem extends WhiteListInfo {

}
