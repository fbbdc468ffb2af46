/*
 * Keeps the id of the last message the user closed on the trip page in the default preferences. It
 * is saved and read under the key SP_CLOSED_MESSAGE_ID + "_" + page, so other page names would get
 * their own slots.
 */
package com.talvatro.tft.app.utils;

import com.talvatro.tft.app.constants.SPName;

/**
 * 消息页面数据存储
 */
public final class PageMessageUtils {
    private static final String PAGE_TRIP = "TRIP";

    private static final String SP_CLOSED_MESSAGE_ID = "SP_CLOSED_MESSAGE_ID";

    private PageMessageUtils() {

    }

    public static void savePageTripClosedMessageId(String msgId) {
        saveClosedMessageId(PAGE_TRIP, msgId);
    }

    private static void saveClosedMessageId(String page, String msgId) {
        // With PAGE_TRIP the key is "SP_CLOSED_MESSAGE_ID_TRIP".
        new PreferencesManager(SPName.Default).put(SP_CLOSED_MESSAGE_ID + "_" + page, msgId);
    }

    public static void clear() {
        // Clearing writes null through the same save path instead of removing the key.
        savePageTripClosedMessageId(null);
    }

    public static String readPageTripClosedMessageId() {
        return readClosedMessageId(PAGE_TRIP);
    }

    private static String readClosedMessageId(String page) {
        // Returns "" when no id has been stored.
        return new PreferencesManager(SPName.Default).get(SP_CLOSED_MESSAGE_ID + "_" + page, "");
    }
}
