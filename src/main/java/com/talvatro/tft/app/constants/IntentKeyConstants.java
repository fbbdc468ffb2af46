/*
 * String keys for passing values between screens as Intent extras. The sender and the receiver
 * must use the same constant so that the key strings match. Every value here is distinct, so no
 * key can overwrite another within one Intent.
 */
package com.talvatro.tft.app.constants;

public interface IntentKeyConstants {

    String INTENT_APPLY_CARD_ORDER = "intent_apply_card_order";
    String INTENT_CARD_INFO = "intent_card_info";
    String INTENT_AUDIT_ORDER_NO = "intent_audit_order_no";
    String INTENT_CARD_HOLDER_NAME = "intent_card_holder_name";
    String INTENT_CARD_TYPE = "intent_card_type";

    String INTENT_SIM_CARD_POJO = "intent_sim_card_pojo";
    String INTENT_HUAWEI_CARD_POJO = "intent_huawei_card_pojo";

    String INTENT_CREATE_TIME_ORDER_INFO = "intent_create_time_order_info";
    String INTENT_TIME_RECHARGE_COUNT = "intent_time_recharge_count";
    String INTENT_TIME_RECHARGE_SUCCESS = "intent_time_recharge_success";
    String INTENT_APPLY_CARD_TYPE = "intent_apply_card_type";
    String INTENT_IS_TIMECARD_WHITE = "intent_is_timecard_white";
    String INTENT_TIME_RECHARGE_BEFORE_COUNT="intent_time_recharge_before_count";
    String INTENT_TIME_RECHARGE_COST_MONEY="intent_time_recharge_cost_money";

    String INTENT_CARD_REVIEW_STATUS = "intent_card_review_status";
    String INTENT_CARD_REVIEW_ID = "intent_card_review_id";
    String INTENT_CARD_REVIEW_START_YEAR = "intent_card_review_start_year";
    String INTENT_CARD_REVIEW_START_MONTH = "intent_card_review_start_month";
    String INTENT_CARD_RECHARGE_START_YEAR = "intent_card_recharge_start_year";
    String INTENT_CARD_RECHARGE_START_MONTH = "intent_card_recharge_start_month";
    /**
     * The key string is intent_is_student_card_time_recharge, which does not match the constant
     * name. Code that looks the key up by its literal must use this value.
     */
    String INTENT_IS_STUDENT_CARD_RECHARGE = "intent_is_student_card_time_recharge";
    String INTENT_INTRODUCTION_CARD_TYPE = "intent_introduction_card_type";
    String INTENT_CARD_HOLDER_INFO = "intent_card_holder_info";
    String INTENT_RECHARGE_TYPE = "intent_recharge_type";

    String INTENT_REVIEW_FAIL_MSG="intent_review_fail_msg";

    /**
     * 全部卡片状态
     */
    String INTENT_ALL_CARD_STATUS = "intent_all_card_status";

    String INTENT_SEID = "intent_seid";

    /**
     * 实体卡类型
     **/
    String INTENT_ENTITY_CARD_TYPE = "intent_entity_card_type";

    /**
     * Like every key here, this one only names an extra. Its type and default value are decided
     * where putExtra and the matching getter are called.
     */
    String INTENT_QUICK_RECHARGE_MODE = "intent_quick_recharge_mode";
}
