// Stand-in for the Qumeng ad SDK: ads are not served in this build; a request that loads ads.
package com.qumeng.advlib.core;

public interface IMultiAdRequest {
    void invokeADV(AdRequestParam param);
}
