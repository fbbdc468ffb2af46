// Stand-in for the Tencent GDT ad SDK (YLH): ads are not served in this build; events of a shown
// native ad.
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

public interface NativeADEventListener {
    void onADExposed();

    void onADClicked();

    void onADError(AdError error);

    void onADStatusChanged();
}
