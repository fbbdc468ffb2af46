/*
 * Enumerates the four payment options. Each constant carries an icon drawable, a display name, an
 * integer payment type and the PaySupportInterface class that implements it. The payment types run
 * from 3 down to 0 in declaration order.
 */
package com.talvatro.tft.app.utils.payment.v2.common;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.payment.v2.pays.alipay.AliPaySupport;
import com.talvatro.tft.app.utils.payment.v2.pays.tftpay.TftPaySupport;
import com.talvatro.tft.app.utils.payment.v2.pays.unionpay.UnionPaySupport;
import com.talvatro.tft.app.utils.payment.v2.pays.wxpay.WxPaySupport;

public enum XPayMethod implements IPayMethod {
    /**
     * Constant order fixes the order returned by values(), which is the reverse of the payment
     * type numbers.
     */
    TFT_PAY(R.drawable.icon_tff_pay, "电子天府通卡", 3,
            TftPaySupport.class),
    WX_PAY(R.drawable.icon_wechart_pay, "微信支付", 2,
            WxPaySupport.class),
    ALI_PAY(R.drawable.icon_ali_pay, "支付宝支付", 1,
            AliPaySupport.class),
    UNION_PAY(R.drawable.icon_unicon_pay, "银联支付", 0,
            UnionPaySupport.class)
    ;

    @DrawableRes
    private int iconResId;
    @NonNull
    private String name;
    /**
     * Only a class reference is stored here; no instance of the implementation is created by this
     * enum.
     */
    private Class<? extends PaySupportInterface> implClz;
    private int paymentType;

    XPayMethod(int iconResId, String name, int paymentType, Class<? extends PaySupportInterface> implClz) {
        this.iconResId = iconResId;
        this.name = name;
        this.paymentType = paymentType;
        this.implClz = implClz;
    }

    @Override
    public IconName getIconName() {
        // Builds a new IconName on each call from the stored drawable id and display name.
        return new IconName(iconResId, name);
    }

    public Class<? extends PaySupportInterface> getImplClz() {
        return implClz;
    }

    public int getPaymentType() {
        return paymentType;
    }
}
