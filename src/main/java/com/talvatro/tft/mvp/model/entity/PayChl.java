/*
 * Carries one pay channel's type, description, status and two flags. It serves both as the
 * PaySeqStatus/PaySeqPayType view of a channel and as a Parcelable that Android components can
 * pass between them. writeToParcel and the Parcel constructor form a pair: they write and read the
 * same five values in the same order. CREATOR calls that constructor whenever a PayChl is rebuilt
 * from a parcel.
 */
package com.talvatro.tft.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.talvatro.tft.mvp.model.pojo.request.PaySeqPayType;
import com.talvatro.tft.mvp.model.pojo.request.PaySeqStatus;

public class PayChl
    implements PaySeqStatus, PaySeqPayType, Parcelable {
    private boolean defaultPay;
    private boolean isAddDcepWallet;
    private String payType;
    private String payTypeDesc;
    private String status;

    public PayChl() {

    }

    @Override
    public String getPayType() {
        return payType;
    }

    public String getPayTypeDesc() {
        return payTypeDesc;
    }

    @Override
    public String getStatus() {
        return status;
    }

    public boolean isAddDcepWallet() {
        return isAddDcepWallet;
    }

    public boolean isDefaultPay() {
        return defaultPay;
    }

    /**
     * Writes the isAddDcepWallet field; only the setter's name drops the is prefix.
     */
    public void setAddDcepWallet(boolean addDcepWallet) {
        isAddDcepWallet = addDcepWallet;
    }

    public void setDefaultPay(boolean defaultPay) {
        this.defaultPay = defaultPay;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPayTypeDesc(String payTypeDesc) {
        this.payTypeDesc = payTypeDesc;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns 0 because only strings and bytes are written, with no file descriptors.
     */
    @Override public int describeContents() {
        return 0;
    }

    /**
     * The order is payType, payTypeDesc, status, then the two booleans as one byte each (1 or 0).
     * A Parcel carries no field names, so a new field must be added at the same position here and
     * in PayChl(Parcel).
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(payType);
        dest.writeString(payTypeDesc);
        dest.writeString(status);
        dest.writeByte((byte) (defaultPay ? 1 : 0));
        dest.writeByte((byte) (isAddDcepWallet ? 1 : 0));
    }

    /**
     * Android reads this static CREATOR field to unparcel a PayChl; newArray only allocates an
     * empty array of the given size.
     */
    public static final Creator<PayChl> CREATOR = new Creator<PayChl>() {
        @Override public PayChl createFromParcel(Parcel source) {
            return new PayChl(source);
        }

        @Override public PayChl[] newArray(int size) {
            return new PayChl[size];
        }
    };

    public PayChl(Parcel in) {
        payType = in.readString();
        payTypeDesc = in.readString();
        status = in.readString();
        // Any non-zero byte reads back as true, so the 1 written for true restores true and the 0
        // restores false.
        defaultPay = in.readByte() != 0;
        isAddDcepWallet = in.readByte() != 0;
    }
}
