/*
 * Holds the string tags that bank card verification and unbinding events are posted under on
 * EventBus.
 */
package com.talvatro.tft.app;

/**
 * EventBus 事件
 */
public interface EventBusHub {

    interface EventTag {
        /** 开始验证银行卡 **/
        String EVENT_TAG_START_VERIFY_CARD = "event_tag_start_verify_card";
        /** 银行卡已解绑 **/
        String EVENT_TAG_REMOVE_BANK_CARD = "event_tag_remove_bank_card";
    }
}
