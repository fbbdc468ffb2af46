/*
 * Holds one onboarding page, an image resource id with headline and subhead, and implements
 * Parcelable so Android can pass it between components.
 */
package com.talvatro.tft.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class OnboardingPageData implements Parcelable {
    private int imageResId;
    private String headline;
    private String subhead;

    public OnboardingPageData() {
    }

    public String getHeadline() {
        return headline;
    }


    public int getImageResId() {
        return imageResId;
    }

    public String getSubhead() {
        return subhead;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }


    public void setImageResId(int imageResId) {
        this.imageResId = imageResId;
    }

    public void setSubhead(String subhead) {
        this.subhead = subhead;
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the int first, then headline, then subhead; the Parcel constructor must read in this
     * exact order, or values land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.imageResId);
        dest.writeString(this.headline);
        dest.writeString(this.subhead);
    }


    public OnboardingPageData(int imageResId, String headline, String subhead) {
        this.imageResId = imageResId;
        this.headline = headline;
        this.subhead = subhead;
    }


    public OnboardingPageData(Parcel in) {
        this.imageResId = in.readInt();
        this.headline = in.readString();
        this.subhead = in.readString();
    }

    /**
     * Android requires this public static CREATOR to rebuild instances and arrays from a Parcel;
     * it delegates to the Parcel constructor.
     */
    public static final Creator<OnboardingPageData> CREATOR = new Creator<OnboardingPageData>() {
        @Override
        public OnboardingPageData createFromParcel(Parcel source) {
            return new OnboardingPageData(source);
        }

        @Override
        public OnboardingPageData[] newArray(int size) {
            return new OnboardingPageData[size];
        }
    };
}
