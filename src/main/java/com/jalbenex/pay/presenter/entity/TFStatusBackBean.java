/*
 * Base reply bean carrying the retCode and retMsg status pair, which the payment reply beans share
 * through inheritance. It writes and reads those two strings in a fixed order. Subclasses that add
 * fields call super.writeToParcel and super(in) first, so the base pair always leads the parcel.
 * Unknown JSON keys are skipped.
 */
package com.jalbenex.pay.presenter.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * <pre>
 *     desc   : 回参基础信息
 * </pre>
 */
@Keep
@SuppressWarnings({"unused"})
@JsonIgnoreProperties(ignoreUnknown = true)
public class TFStatusBackBean implements Parcelable {
    private String retCode;
    private String retMsg;

    public String getRetCode() {
        return retCode;
    }

    public void setRetCode(String retCode) {
        this.retCode = retCode;
    }

    public String getRetMsg() {
        return retMsg;
    }

    public void setRetMsg(String retMsg) {
        this.retMsg = retMsg;
    }

    public TFStatusBackBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // retCode is written before retMsg, and the Parcel constructor reads them in that same
        // order.
        dest.writeString(this.retCode);
        dest.writeString(this.retMsg);
    }

    public TFStatusBackBean(Parcel in) {
        this.retCode = in.readString();
        this.retMsg = in.readString();
    }

    // Builds only base instances. A subclass that parcels extra fields needs its own CREATOR, as
    // TFPayBackBean has.
    public static final Creator<TFStatusBackBean> CREATOR = new Creator<TFStatusBackBean>() {
        @Override
        public TFStatusBackBean createFromParcel(Parcel source) {
            return new TFStatusBackBean(source);
        }

        @Override
        public TFStatusBackBean[] newArray(int size) {
            return new TFStatusBackBean[size];
        }
    };
}
