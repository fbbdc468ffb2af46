package com.jalbenex.pay.view;

import com.jalbenex.pay.base.BaseView;
import com.jalbenex.pay.presenter.entity.TFQrCodeBean;

/*
 * 获取二维码
 * 刷新二维码
 */
public interface QrCodeCallback extends BaseView {
    /**
     * One method per QR code answer: code unavailable (3081), not opened (no code yet), code
     * loaded, and already scanned (3080).
     */
    void onQrCode(TFQrCodeBean qrCodeBean);

    void onQrCodeNotOpened(TFQrCodeBean qrCodeBean);

    void onQrCodeScanned(TFQrCodeBean qrCodeBean);

    void onQrCodeLoaded(TFQrCodeBean qrCodeBean);
}
