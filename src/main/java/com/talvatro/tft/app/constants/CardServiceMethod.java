package com.talvatro.tft.app.constants;

/**
 * 卡务办理的证件方式
 */
public enum CardServiceMethod {
    /** 身份证 **/
    IDENTIFICATION_CARD,
    /** 居住证 **/
    RESIDENCE_PERMIT,
    /** 户口本 **/
    PERMANENT_RESIDENCE_BOOKLET
}
