/*
 * Holds the requested size, the shown ad size, and the press and release coordinates of a click on
 * an ad, and can travel as a Parcelable or a Serializable. Fields are filled through setters.
 * writeToParcel and readFromParcel carry the same eight ints in the same order, and the Parcel
 * constructor and CREATOR rely on that order to rebuild the object.
 */
package com.talvatro.tft.app.vendor.fnad;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class FnadClickLinkMacroData implements Serializable, Parcelable {

    /**
     * 请求宽度
     */
    private int reqWidth;

    /**
     * 请求高度
     */
    private int reqHeight;

    /**
     * 广告宽度
     */
    private int width;

    /**
     * 广告高度
     */
    private int height;

    /**
     * 广告点击按下X坐标
     */
    private int downX = -999;

    /**
     * 广告点击按下Y坐标
     */
    private int downY = -999;

    /**
     * 广告点击松开X坐标
     */
    private int upX;

    /**
     * 广告点击松开Y坐标
     */
    private int upY;

    /**
     * A new instance has downX and downY at -999 and every other field at 0 until they are set.
     */
    public FnadClickLinkMacroData() {
    }

    public int getDownX() {
        return downX;
    }

    public int getDownY() {
        return downY;
    }

    public int getHeight() {
        return height;
    }

    public int getReqHeight() {
        return reqHeight;
    }

    public int getReqWidth() {
        return reqWidth;
    }

    public int getUpX() {
        return upX;
    }

    public int getUpY() {
        return upY;
    }

    public int getWidth() {
        return width;
    }

    public void setDownX(int downX) {
        this.downX = downX;
    }

    public void setDownY(int downY) {
        this.downY = downY;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setReqHeight(int reqHeight) {
        this.reqHeight = reqHeight;
    }

    public void setReqWidth(int reqWidth) {
        this.reqWidth = reqWidth;
    }

    public void setUpX(int upX) {
        this.upX = upX;
    }

    public void setUpY(int upY) {
        this.upY = upY;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Used by CREATOR; readFromParcel overwrites the -999 defaults with whatever values were
     * written.
     */
    public FnadClickLinkMacroData(Parcel source) {
        readFromParcel(source);
    }

    /**
     * No file descriptors are written, so this returns 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here must match readFromParcel exactly; a new field must go at the same position
     * in both methods, or the values read back shift.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.reqWidth);
        dest.writeInt(this.reqHeight);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeInt(this.downX);
        dest.writeInt(this.downY);
        dest.writeInt(this.upX);
        dest.writeInt(this.upY);
    }

    /**
     * Reads the eight ints in write order; because it is public, an existing instance can be
     * refilled from a parcel positioned at the start of this data.
     */
    public void readFromParcel(Parcel source) {
        this.reqWidth = source.readInt();
        this.reqHeight = source.readInt();
        this.width = source.readInt();
        this.height = source.readInt();
        this.downX = source.readInt();
        this.downY = source.readInt();
        this.upX = source.readInt();
        this.upY = source.readInt();
    }

    public static final Parcelable.Creator<FnadClickLinkMacroData> CREATOR = new Parcelable.Creator<FnadClickLinkMacroData>() {
        @Override
        public FnadClickLinkMacroData createFromParcel(Parcel source) {
            return new FnadClickLinkMacroData(source);
        }

        @Override
        public FnadClickLinkMacroData[] newArray(int size) {
            return new FnadClickLinkMacroData[size];
        }
    };
}
