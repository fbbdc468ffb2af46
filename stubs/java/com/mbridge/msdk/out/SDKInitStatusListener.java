// Stand-in for the Mintegral ad SDK: not part of this build; the result of its init.
package com.mbridge.msdk.out;

public interface SDKInitStatusListener {
    void onInitSuccess();

    void onInitFail(String errorMsg);
}
