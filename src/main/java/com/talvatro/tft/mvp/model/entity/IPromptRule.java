/*
 * Read-only view of a prompt rule: a level from L1 to L4, the prompt modes and pages it involves,
 * and flags for popups, badges and going to recharge.
 */
package com.talvatro.tft.mvp.model.entity;

import java.util.List;

public interface IPromptRule {
    String L1 = "L1";
    String L2 = "L2";
    String L3 = "L3";
    String L4 = "L4";

    /**
     * Named mode and page values, kept as strings so they can be matched against the two lists.
     */
    String PUSH = "PUSH";
    String NOTIFY = "NOTIFY";
    String QRCODE = "QRCODE";
    String HOME = "HOME";
    String BALANCE = "BALANCE";
    String ICON = "ICON";
    String POPUP = "POPUP";

    String getLevel();
    List<String> getPromptModes();
    List<String> getInvolvePages();
    boolean isRideCodeShouldShowPopup();
    boolean isRideCodeShouldShowBadge();
    boolean isHomeShouldShowPopup();
    boolean isShouldShowGoRecharge();
}
