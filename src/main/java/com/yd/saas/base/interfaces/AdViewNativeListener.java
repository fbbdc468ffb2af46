/*
 * Native callbacks on top of the failure callback: the delivered items, then show and click events
 * naming an item's index.
 */
package com.yd.saas.base.interfaces;

import com.yd.saas.common.pojo.YdNativePojo;

import java.util.List;

/**
 * Native ad callbacks.
 */
public interface AdViewNativeListener extends AdViewListener {
    void onAdDisplay(List<YdNativePojo> infos);

    void onAdShow(int index);

    void onAdClick(int index);
}
