package com.jalbenex.pay.view;

import com.jalbenex.pay.base.BaseView;
import com.jalbenex.pay.presenter.entity.TFQrCodeBean;

/*
 * 获取二维码
 * 刷新二维码
 */
public interface QrCodeCallback extends BaseView {
    /**
     * One method per QR code event: first fetch, refresh, scan and expiry.
     */
    void onQrCode(TFQrCodeBean qrCodeBean);

    void onQrCodeRefresh(TFQrCodeBean qrCodeBean);

    void onQrCodeScanned(TFQrCodeBean qrCodeBean);

    void onQrCodeExpired(TFQrCodeBean qrCodeBean);
}
