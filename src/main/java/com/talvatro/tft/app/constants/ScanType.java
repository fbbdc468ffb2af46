package com.talvatro.tft.app.constants;

/**
 * Keep these two values distinct so each scan type maps to one source.
 */
public interface ScanType {
    // BRT 乘车码
    int TYPE_BRT = 0x01;

    // 天府通实体卡
    int TYPE_TFT_CARD = 0x02;
}
