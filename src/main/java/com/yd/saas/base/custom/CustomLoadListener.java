package com.yd.saas.base.custom;

/**
 * How a custom adapter tells its base class that its ad data loaded or failed.
 */
public interface CustomLoadListener {
    void onAdDataLoaded();

    void onAdLoadError(String code, String msg);
}
