package com.talvatro.tft.app.constants;

/**
 * 卡务办理类型: 老年卡 / 学生卡
 */
public enum CardServiceType {
    OLD_CARD,
    STUDENT_CARD
}
