// Stands in for the WeChat OpenSDK constants: the lowest WeChat API level that can pay (the value
// the callers also compare against literally).
package com.tencent.mm.opensdk.constants;

public final class Build {
    public static final int PAY_SUPPORTED_SDK_INT = 570425345;

    private Build() {
    }
}
