package com.talvatro.tft.app.constants;

/**
 * 常量分组
 */
public interface Const {

    /**
     * 学生卡/老年卡卡内管理: the card type extra and the SharedPreferences keys of a student card
     */
    interface StudentCard {
        String CARD_TYPE_KEY = "intent_entity_card_type";
        String CARD_TYPE_NORMAL = "card_type_normal";

        String SP_STUDENT_CARD_BEAT_CQRD_PATCH_UP_KEY = "sp_student_card_beat_card_patch_up";
        String SP_STUDENT_CARD_CARD_NUMBER_KEY = "sp_student_card_card_number";
        String SP_STUDENT_CARD_LINE_NUMBER_KEY = "sp_student_card_line_number";
        String SP_STUDENT_CARD_OLD_ENTER_CODE_KEY = "sp_student_card_old_enter_code";
    }
}
