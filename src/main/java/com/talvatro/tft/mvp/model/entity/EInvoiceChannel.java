/*
 * Holds one invoicing channel as a code and display-name pair, plus four fixed string codes for
 * recharge, other-payment, Alipay and UnionPay invoices, and moves it between Android components
 * as a Parcelable. writeToParcel writes thirdCode then thirdName, and both the Parcel constructor
 * and readFromParcel read them back in that same order.
 */
package com.talvatro.tft.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 发票开票渠道
 */

public class EInvoiceChannel implements Parcelable {

    public static final String TFT_RECHARGE_INVOICE  = "1";//天府通卡充值发票
    public static final String TFT_OTHER_PAY_INVOICE = "2";//其他支付发票
    public static final String ALIPAY_INVOICE        = "3";//支付宝发票
    public static final String UNION_INVOICE         = "4";//银联发票

    private String thirdCode;//渠道编码
    private String thirdName;//渠道名称

    public EInvoiceChannel() {
    }

    /**
     * Reads the fields in the order writeToParcel wrote them. A new field has to go at the same
     * position in all three parcel methods, or the name would be read into the code slot.
     */
    public EInvoiceChannel(Parcel in) {
        thirdCode = in.readString();
        thirdName = in.readString();
    }

    public static final Creator<EInvoiceChannel> CREATOR = new Creator<EInvoiceChannel>() {
        @Override
        public EInvoiceChannel createFromParcel(Parcel in) {
            return new EInvoiceChannel(in);
        }

        @Override
        public EInvoiceChannel[] newArray(int size) {
            return new EInvoiceChannel[size];
        }
    };

    public String getThirdCode() {
        return thirdCode;
    }

    public String getThirdName() {
        return thirdName;
    }

    public void setThirdCode(String thirdCode) {
        this.thirdCode = thirdCode;
    }

    public void setThirdName(String thirdName) {
        this.thirdName = thirdName;
    }

    public void readFromParcel(Parcel parcel) {
        this.thirdCode = parcel.readString();
        this.thirdName = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.thirdCode);
        parcel.writeString(this.thirdName);
    }
}
