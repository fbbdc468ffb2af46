/*
 * Parcelable card-face entry with an id, a name and a picture url. The name and url can be changed
 * after construction, but the id cannot. writeToParcel and the Parcel constructor must keep the
 * same id, name, url order, because the parcel carries no field names.
 */
package com.talvatro.tft.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 优惠卡卡面: id, name and picture url, parcelled in the order id, name, url
 */
public class DcUrlConfig implements Parcelable {
    private String id;
    private String name;
    private String url;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    /**
     * The two setters let a caller rename a face or swap its picture while the id stays the same.
     */
    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.url);
    }

    public DcUrlConfig() {
    }

    public DcUrlConfig(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.url = in.readString();
    }

    /**
     * Android finds this field by name to rebuild instances; newArray gives an array of nulls.
     */
    public static final Creator<DcUrlConfig> CREATOR = new Creator<DcUrlConfig>() {
        @Override
        public DcUrlConfig createFromParcel(Parcel source) {
            return new DcUrlConfig(source);
        }

        @Override
        public DcUrlConfig[] newArray(int size) {
            return new DcUrlConfig[size];
        }
    };
}
