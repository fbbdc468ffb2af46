// Stand-in for the Tencent GDT ad SDK (YLH): ads are not served in this build; one native ad's data,
// which this build never delivers.
package com.qq.e.ads.nativ;

public interface NativeUnifiedADData {
}
