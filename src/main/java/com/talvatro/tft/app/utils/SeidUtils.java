package com.talvatro.tft.app.utils;

import com.dranomex.utils.SeManage.SimCardUtil;
import com.mellebex.tsm.swp_mobile.MobileSwpImpl;

/**
 * The SEID of the SIM's secure element, which the card server keys SIM NFC cards by.
 */
public class SeidUtils {

    /**
     * The TFT applet the SEID is asked for.
     */
    private static final String TFT_APPLET_AID = "D156000015CCECB8AECDA8BFA8";

    /**
     * The SEID result type of the SWP device's operation callback.
     */
    private static final int RESULT_TYPE_SEID = 9;

    private SeidUtils() {
        throw new AssertionError();
    }

    public interface OnMobileSeidCallback<T> {
        void onSuccess(T seid);

        void onFailed(String message);
    }

    /**
     * Asks the China Mobile SIM (through its wallet's SWP service) for the SEID; the answer comes
     * to the callback on the main thread.
     */
    public static void getMobileSeid(final OnMobileSeidCallback<String> callback) {
        MobileSwpImpl swp = MobileSwpImpl.getInstance(ContextUtils.obtainContext());
        swp.registerAppletOperationCallback((type, result, message) -> {
            if (type != RESULT_TYPE_SEID) {
                return;
            }
            if (TFTUtils.isTsmSuccess(result) && !StringUtil.isEmpty(message)) {
                callback.onSuccess(message);
            } else {
                callback.onFailed(StringUtil.isEmpty(message) ? "读取SEID失败" : message);
            }
        });
        swp.getSEID(TFT_APPLET_AID);
    }

    /**
     * The telecom SIM's SEID is its ICCID.
     */
    public static String getTelecomSeid() {
        return SimCardUtil.getICCID(ContextUtils.obtainContext());
    }
}
