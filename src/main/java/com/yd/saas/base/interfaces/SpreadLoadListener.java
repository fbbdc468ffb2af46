package com.yd.saas.base.interfaces;

import android.view.ViewGroup;

/**
 * Told when a splash ad has loaded and can be shown.
 */
public interface SpreadLoadListener {
    void onADLoaded(SpreadAd spreadAd);

    /**
     * A loaded splash ad.
     */
    interface SpreadAd {
        void show(ViewGroup container);

        int getEcpm();
    }
}
