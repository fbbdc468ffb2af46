/*
 * Keeps at most one pending change-pay-sequence popup in a class-wide static field, and every
 * access goes through synchronized static methods. A caller stores the popup with
 * setPendingChangePaySeqPopupInfo, reads its text with tips and drops it with markChanged.
 */
package com.talvatro.tft.app.utils.hepler;

import androidx.annotation.Nullable;

import com.talvatro.tft.mvp.model.entity.ChangePaySeqPopupInfo;

public class ChangePaySeqManager {

    private static ChangePaySeqPopupInfo mPendingChangePaySeqPopupInfo;

    /**
     * After clearing, tips returns null until a new popup info is set.
     */
    public static synchronized void markChanged() {
        if (mPendingChangePaySeqPopupInfo != null) {
            mPendingChangePaySeqPopupInfo = null;
        }
    }

    public static synchronized void setPendingChangePaySeqPopupInfo(ChangePaySeqPopupInfo changePaySeqPopupInfo) {
        mPendingChangePaySeqPopupInfo = changePaySeqPopupInfo;
    }

    @Nullable
    public static synchronized String tips() {
        if (mPendingChangePaySeqPopupInfo == null) {
            return null;
        }

        if (!mPendingChangePaySeqPopupInfo.shouldTips()) {
            return null;
        }

        return mPendingChangePaySeqPopupInfo.getTips();
    }
}
