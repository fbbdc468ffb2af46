/*
 * Receives channel details data once loaded, alongside the BaseView methods.
 */
package com.jalbenex.pay.view;

import com.jalbenex.pay.base.BaseView;
import com.jalbenex.pay.presenter.entity.ChannelDetailsData;

public interface ChannelDetailsCallback extends BaseView {
    void onChannelDetails(ChannelDetailsData channelDetailsData);
}
