package com.talvatro.tft.app.constants;

/**
 * 申请卡类型; TftCardType adds its values to this number space.
 */
public interface ApplyCardType {
}
