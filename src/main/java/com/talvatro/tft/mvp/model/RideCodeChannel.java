/*
 * Holds one ride-code channel as a plain bean that can cross Android component boundaries either
 * as a Parcelable or through Java serialization. Its fields are set through setters or read back
 * from a Parcel. The RideCodeSupportable queries (which code type it is, whether it is open or
 * supported, and whether it is reached by web or app) are each answered by passing this object to
 * the matching static RideCodeHelper method.
 */
package com.talvatro.tft.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import unnamed.RideCodeHelper;

public class RideCodeChannel implements RideCodeSupportable ,Parcelable , Serializable {

    private String code;
    private String name;
    private String badgeTitle;
    private String icon;
    private String url;
    private int point;
    private String appLink;
    /**
     * On a bean built with the no-argument constructor, opened stays 0 until set, the same value
     * as RideCodeSupportable.STATE_NOT_OPEN.
     */
    private int opened;
    private String functionId;

    public String getAppLink() {
        return appLink;
    }

    public void setAppLink(String appLink) {
        this.appLink = appLink;
    }

    public String getBadgeTitle() {
        return badgeTitle;
    }

    public void setBadgeTitle(String badgeTitle) {
        this.badgeTitle = badgeTitle;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public String getFunctionId() {
        return functionId;
    }

    public void setFunctionId(String functionId) {
        this.functionId = functionId;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int getOpened() {
        return opened;
    }

    public void setOpened(int opened) {
        this.opened = opened;
    }

    @Override
    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in a fixed order with strings and ints interleaved. The Parcel constructor
     * must read them back in exactly this order and with the same types, or every later field gets
     * the wrong value. A new field has to be added at the same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(name);
        dest.writeString(badgeTitle);
        dest.writeString(icon);
        dest.writeString(url);
        dest.writeInt(point);
        dest.writeString(appLink);
        dest.writeInt(opened);
        dest.writeString(functionId);
    }

    /**
     * Android uses this to rebuild instances from a Parcel; newArray only sizes an array and
     * leaves its slots null.
     */
    public static final Parcelable.Creator<RideCodeChannel> CREATOR = new Creator<RideCodeChannel>() {
        @Override
        public RideCodeChannel createFromParcel(Parcel source) {
            return new RideCodeChannel(source);
        }

        @Override
        public RideCodeChannel[] newArray(int size) {
            return new RideCodeChannel[size];
        }
    };

    /**
     * Reads in writeToParcel's order: code, name, badgeTitle, icon, url, point, appLink, opened,
     * functionId.
     */
    public RideCodeChannel(Parcel in) {
        this.code = in.readString();
        this.name = in.readString();
        this.badgeTitle = in.readString();
        this.icon = in.readString();
        this.url = in.readString();
        this.point = in.readInt();
        this.appLink = in.readString();
        this.opened = in.readInt();
        this.functionId = in.readString();
    }

    /**
     * Each is-query delegates to RideCodeHelper with this instance, so the classification rules
     * live in that helper rather than in this bean.
     */
    @Override
    public boolean isTftQrcode() {
        return RideCodeHelper.tftQrcode(this);
    }

    @Override
    public boolean isSmtQrcode() {
        return RideCodeHelper.smtQrcode(this);
    }

    @Override
    public boolean isSytlQrcode() {
        return RideCodeHelper.sytlQrcode(this);
    }

    @Override
    public boolean isJtbQrcode() {
        return RideCodeHelper.jtbQrcode(this);
    }

    @Override
    public boolean isOpen() {
        return RideCodeHelper.open(this);
    }

    @Override
    public boolean isSupport() {
        return RideCodeHelper.support(this);
    }

    @Override
    public boolean isWeb() {
        return RideCodeHelper.web(this);
    }

    @Override
    public boolean isApp() {
        return RideCodeHelper.app(this);
    }

    /**
     * Used when building the bean through setters; string fields stay null and int fields stay 0
     * until they are set.
     */
    public RideCodeChannel() {
    }
}
