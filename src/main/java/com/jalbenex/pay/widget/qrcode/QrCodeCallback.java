/*
 * Callback that receives the list position and the account item chosen from the QR code account
 * choices.
 */
package com.jalbenex.pay.widget.qrcode;

import com.jalbenex.pay.presenter.entity.TFQrCodeBean;

public interface QrCodeCallback {

    /**
     * 选择二维码账户信息回调
     */
    void onSelect(int pos, TFQrCodeBean.AccountItem item);
}
