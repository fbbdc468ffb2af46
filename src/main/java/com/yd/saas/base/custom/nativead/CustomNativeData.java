package com.yd.saas.base.custom.nativead;

import com.yd.saas.common.pojo.YdNativePojo;

/**
 * A native ad that a custom adapter loaded (the adapter subclasses it), delivered like any other
 * native ad.
 */
public abstract class CustomNativeData extends YdNativePojo {

    /**
     * How a custom native ad tells its adapter that it was shown or clicked.
     */
    public interface CustomNativeEventListener {
        void onNativeAdShow(int locationId);

        void onNativeAdClicked(int locationId);
    }
}
