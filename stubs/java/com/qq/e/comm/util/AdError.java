// Stand-in for the Tencent GDT ad SDK (YLH): ads are not served in this build; AdError is the
// failure its listeners get.
package com.qq.e.comm.util;

public class AdError {

    /** The code GDT gives when it has no ad to fill the request. */
    public static final int NO_AD = 5004;

    private final int errorCode;
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    /** The no-ad failure that every load of this build ends in. */
    public static AdError noAd() {
        return new AdError(NO_AD, "no ad: the GDT SDK is not part of this build");
    }
}
