package com.jalbenex.pay.view;

import com.jalbenex.pay.base.BaseView;
import com.jalbenex.pay.presenter.entity.TFGetPayChannelsBackBean;

/**
 * 获取支付渠道集合
 */
public interface PayChannelsCallback extends BaseView {
    /**
     * 有可用支付渠道
     *
     * @param getPayChannelsBackBean 渠道集合
     */
    void onPayChannels(TFGetPayChannelsBackBean getPayChannelsBackBean);

    /**
     * 无可用支付渠道
     */
    void onNoPayChannels();
}
