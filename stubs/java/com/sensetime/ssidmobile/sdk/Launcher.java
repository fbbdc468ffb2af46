// Stands in for the SenseTime card-OCR SDK's launcher. The engine's licence cannot be verified here,
// so loadLicense refuses every licence (the licence check stays in force).
package com.sensetime.ssidmobile.sdk;

public final class Launcher {

    /** Error code of a licence that is refused. */
    private static final int ERROR_LICENSE_INVALID = -1003;

    private Launcher() {
    }

    public static void enableLogcat(boolean enable) {
    }

    public static String getCoreVersion() {
        return "0.0.0-stand-in";
    }

    public static void loadLicense(String licenseContent) throws STException {
        if (licenseContent == null || licenseContent.trim().isEmpty()) {
            throw new STException("licenseContent is empty", ERROR_LICENSE_INVALID);
        }
        throw new STException("the OCR licence cannot be verified", ERROR_LICENSE_INVALID);
    }
}
