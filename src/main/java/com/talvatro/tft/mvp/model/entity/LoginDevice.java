/*
 * Parcelable record of a device's type, last login time and name, written to and read from a
 * Parcel in one fixed field order.
 */
package com.talvatro.tft.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class LoginDevice implements Parcelable{
    private String phoneType;
    private String lastLoginTime;
    private String phoneName;

    public LoginDevice() {
    }

    public String getLastLoginTime() {
        return lastLoginTime;
    }

    public String getPhoneName() {
        return phoneName;
    }

    public String getPhoneType() {
        return phoneType;
    }

    /**
     * Reads the fields in the same order writeToParcel writes them; reordering either side would
     * swap values between fields.
     */
    public void readFromParcel(Parcel source) {
        this.phoneType = source.readString();
        this.lastLoginTime = source.readString();
        this.phoneName=source.readString();
    }

    public void setLastLoginTime(String lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public void setPhoneName(String phoneName) {
        this.phoneName = phoneName;
    }

    public void setPhoneType(String phoneType) {
        this.phoneType = phoneType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order phoneType, lastLoginTime, phoneName must match both the Parcel constructor and
        // readFromParcel.
        dest.writeString(this.phoneType);
        dest.writeString(this.lastLoginTime);
        dest.writeString(this.phoneName);
    }

    public LoginDevice(Parcel in) {
        this.phoneType = in.readString();
        this.lastLoginTime = in.readString();
        this.phoneName = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns zero because the written data holds only Strings and no file descriptors.
        return 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild objects and arrays when unparceling;
     * single objects go through the Parcel constructor.
     */
    public static final Creator<LoginDevice> CREATOR = new Creator<LoginDevice>() {

        @Override
        public LoginDevice createFromParcel(Parcel source) {
            return new LoginDevice(source);
        }

        @Override
        public LoginDevice[] newArray(int size) {
            return new LoginDevice[size];
        }
    };
}
