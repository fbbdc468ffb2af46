/*
 * Describes one payment channel offered for choice: its channel code, whether it is the default,
 * and an Alipay lite app id. It is Parcelable, so it can be handed between Android components, and
 * it writes and reads its three fields in one fixed order. It stands alone rather than extending
 * TFStatusBackBean, and it has no ignore-unknown annotation.
 */
package com.jalbenex.pay.presenter.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
@SuppressWarnings("unused")
public class TFTransChannelBean implements Parcelable {

    /**
     * 渠道编码
     */
    private String trans_channel;

    /**
     * 是否默认支付  0 否 1 是
     */
    private int show_default;

    /**
     * Null unless set. It goes through writeString, so a null value comes back as null after
     * parceling.
     */
    private String alipay_lite_app_id;

    public String getAlipay_lite_app_id() {
        return alipay_lite_app_id;
    }

    public void setAlipay_lite_app_id(String alipay_lite_app_id) {
        this.alipay_lite_app_id = alipay_lite_app_id;
    }

    public int getShow_default() {
        return show_default;
    }

    public void setShow_default(int show_default) {
        this.show_default = show_default;
    }

    public String getTrans_channel() {
        return trans_channel;
    }

    public void setTrans_channel(String trans_channel) {
        this.trans_channel = trans_channel;
    }

    public TFTransChannelBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order string, int, string must match the Parcel constructor. Swapping either side
        // alone would misread every later value.
        dest.writeString(this.trans_channel);
        dest.writeInt(this.show_default);
        dest.writeString(this.alipay_lite_app_id);
    }

    public TFTransChannelBean(Parcel in) {
        this.trans_channel = in.readString();
        this.show_default = in.readInt();
        this.alipay_lite_app_id = in.readString();
    }

    public static final Creator<TFTransChannelBean> CREATOR =
            new Creator<TFTransChannelBean>() {
                @Override
                public TFTransChannelBean createFromParcel(Parcel source) {
                    return new TFTransChannelBean(source);
                }

                @Override
                public TFTransChannelBean[] newArray(int size) {
                    return new TFTransChannelBean[size];
                }
            };
}
