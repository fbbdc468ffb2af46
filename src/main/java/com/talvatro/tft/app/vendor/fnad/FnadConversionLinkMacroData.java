/*
 * Carries an action id and a click id and is both serializable and parcelable; the parcel form is
 * an int followed by a string.
 */
package com.talvatro.tft.app.vendor.fnad;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class FnadConversionLinkMacroData implements Serializable, Parcelable {

    /**
     * 广告动作事件ID
     */
    private int actionId;

    /**
     * 点击ID
     */
    private String clickId;

    /**
     * actionId starts at 0 and clickId at null until they are set.
     */
    public FnadConversionLinkMacroData() {
    }

    public int getActionId() {
        return actionId;
    }

    public String getClickId() {
        return clickId;
    }

    public void setActionId(int actionId) {
        this.actionId = actionId;
    }

    public void setClickId(String clickId) {
        this.clickId = clickId;
    }

    public FnadConversionLinkMacroData(Parcel source) {
        readFromParcel(source);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The int must come before the string, both here and in readFromParcel; a null clickId is
     * written and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.actionId);
        dest.writeString(this.clickId);
    }

    public void readFromParcel(Parcel source) {
        this.actionId = source.readInt();
        this.clickId = source.readString();
    }

    /**
     * CREATOR rebuilds instances through the Parcel constructor, which delegates to
     * readFromParcel.
     */
    public static final Creator<FnadConversionLinkMacroData> CREATOR = new Creator<FnadConversionLinkMacroData>() {
        @Override
        public FnadConversionLinkMacroData createFromParcel(Parcel source) {
            return new FnadConversionLinkMacroData(source);
        }

        @Override
        public FnadConversionLinkMacroData[] newArray(int size) {
            return new FnadConversionLinkMacroData[size];
        }
    };

}
