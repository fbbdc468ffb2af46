/*
 * Orders the face enrolment flow as ID card scan, face recognition, then confirmation, each step
 * with an int status.
 */
package com.talvatro.tft.app.constants;

public enum OpenFaceStatus {
    SCAN_IDCARD(0),
    FACE_RECOGNITION(1),
    CONFIRM_INFO(2);
    private final int status;

    OpenFaceStatus(int status) {
        this.status = status;
    }

    /**
     * Returns null for any status outside 0–2, for example from(3).
     */
    public static OpenFaceStatus from(int status) {
        for (OpenFaceStatus item : OpenFaceStatus.values()) {
            if (item.status == status) {
                return item;
            }
        }
        return null;
    }

    public int getStatus() {
        return status;
    }
}
