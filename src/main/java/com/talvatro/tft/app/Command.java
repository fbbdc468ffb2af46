package com.talvatro.tft.app;

/**
 * Intent 键
 */
public interface Command {
    /** 停车场信息 **/
    String INTENT_KEY_PARKINFO = "intent_key_parkinfo";
}
