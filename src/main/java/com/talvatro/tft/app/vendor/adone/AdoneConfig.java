/*
 * Supplies the app id that AdoneManager passes to YdConfig initialization.
 */
package com.talvatro.tft.app.vendor.adone;

/**
 * @description: Adone配置参数
 */
public interface AdoneConfig {

    String APP_ID = "YOUR_ADONE_APP_ID";
}
