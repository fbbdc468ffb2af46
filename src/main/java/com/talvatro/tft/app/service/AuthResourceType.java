/*
 * Lists the kinds of personal data an authorization can cover, each with a string key equal to its
 * constant name and a Chinese display label.
 */
package com.talvatro.tft.app.service;

public enum AuthResourceType {
    PORTRAIT_NICKNAME("PORTRAIT_NICKNAME", "昵称"),// 昵称
    PHONE("PHONE", "手机号"),// 手机号
    SEX("SEX", "性别"),// 性别
    PROFESSIONAL("PROFESSIONAL", "职业"),// 职业
    REAL_NAME("REAL_NAME", "姓名"),// 姓名
    ID_CARD_NUMBER("ID_CARD_NUMBER", "身份证号码"),// 身份证号码
    BANK_CARD_NUMBER("BANK_CARD_NUMBER", "银行卡号"),// 银行卡号
    ID_CARD_IMAGE("ID_CARD_IMAGE", "身份证影像"),// 身份证影像
    FACE_INFO("FACE_INFO", "人脸信息及人脸验证视频数据");// 人脸信息及人脸验证视频数据

    private final String key;
    private final String desc;

    AuthResourceType(String key, String desc) {
        this.key = key;
        this.desc = desc;
    }

    /**
     * Scans the constants in order with a case-sensitive key match, and returns null rather than
     * throwing for an unknown or null key.
     */
    public static AuthResourceType parse(String key) {
        AuthResourceType[] authGroupTypes = AuthResourceType.values();
        for (AuthResourceType authGroupType : authGroupTypes) {
            if (authGroupType.key.equals(key)) {
                return authGroupType;
            }
        }
        return null;
    }

    public String getDesc() {
        return desc;
    }

    public String getKey() {
        return key;
    }
}
