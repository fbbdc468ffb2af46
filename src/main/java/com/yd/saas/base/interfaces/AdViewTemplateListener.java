/*
 * Template callbacks on top of the failure callback: the rendered views, show and click by index
 * (a click also carries a message), and the closed view.
 */
package com.yd.saas.base.interfaces;

import android.view.View;

import java.util.List;

/**
 * Template (rendered) ad callbacks.
 */
public interface AdViewTemplateListener extends AdViewListener {
    void onReceived(List<View> adViews);

    void onAdShow(int index);

    void onAdClick(int index, String msg);

    void onClosed(View adView);
}
