/*
 * Draw video callbacks on top of the failure callback: the loaded ads as native items, then show
 * and click events tagged with a view type.
 */
package com.yd.saas.base.interfaces;

import com.yd.saas.common.pojo.YdNativePojo;

import java.util.List;

/**
 * Draw (feed) video ad callbacks.
 */
public interface AdViewDrawVideoListener extends AdViewListener {
    void onAdViewLoaded(List<YdNativePojo> loadAdViews);

    void onAdShow(int viewType);

    void onAdClick(int viewType);
}
