/*
 * Holds a core item, an int icon id and four strings, in a form that can pass through an Android
 * Parcel. The two field constructors fill three or all five fields. writeToParcel and the Parcel
 * constructor must keep the same order (iconId, itemName, iconUrl, functionUrl, point), or each
 * read lands on the wrong field.
 */
package com.talvatro.tft.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Description: TFT核心功能实体
 */
public class TftCoreBean implements Parcelable {

    public int iconId;
    public String functionUrl;
    public String point;
    public String itemName;
    public String iconUrl;

    /**
     * Leaves functionUrl and point null. writeToParcel still writes those nulls, and the Parcel
     * constructor reads them back as null.
     */
    public TftCoreBean(int iconId, String itemName, String iconUrl) {
        this.iconId = iconId;
        this.itemName = itemName;
        this.iconUrl = iconUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(iconId);
        dest.writeString(itemName);
        dest.writeString(this.iconUrl);
        dest.writeString(this.functionUrl);
        dest.writeString(this.point);
    }

    public TftCoreBean(int iconId, String itemName, String iconUrl, String functionUrl, String point) {
        this.iconId = iconId;
        this.itemName = itemName;
        this.iconUrl = iconUrl;
        this.functionUrl = functionUrl;
        this.point = point;
    }

    public static final Creator<TftCoreBean> CREATOR = new Creator<TftCoreBean>() {

        @Override
        public TftCoreBean createFromParcel(Parcel source) {
            return new TftCoreBean(source);
        }

        @Override
        public TftCoreBean[] newArray(int size) {
            return new TftCoreBean[size];
        }
    };

    public TftCoreBean(Parcel source) {
        iconId = source.readInt();
        itemName = source.readString();
        iconUrl = source.readString();
        functionUrl = source.readString();
        point = source.readString();

    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
