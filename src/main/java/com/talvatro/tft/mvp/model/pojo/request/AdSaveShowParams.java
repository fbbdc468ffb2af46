package com.talvatro.tft.mvp.model.pojo.request;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Only the AdShowTime entries are Parcelable. This wrapper and its list are plain fields for the
 * request body.
 */
public class AdSaveShowParams {

    /** 浏览时间Lists **/
    private List<AdShowTime> pageViewList;

    /** 用户ID **/
    private String userId;

    public List<AdShowTime> getPageViewList() {
        return pageViewList;
    }

    public String getUserId() {
        return userId;
    }

    public void setPageViewList(List<AdShowTime> pageViewList) {
        this.pageViewList = pageViewList;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Parcelable, so single entries can be written to and rebuilt from an Android Parcel.
     */
    public static class AdShowTime implements Parcelable{
        private String adId;
        private String showTime;
        /** 広告来源 **/
        private String bannerAdvertSource;
        /** 广告ID **/
        private String bannerId;

        public AdShowTime() {
        }

        public String getAdId() {
            return adId;
        }

        public String getBannerAdvertSource() {
            return bannerAdvertSource;
        }

        public String getBannerId() {
            return bannerId;
        }

        public String getShowTime() {
            return showTime;
        }

        public void setAdId(String adId) {
            this.adId = adId;
        }

        public void setBannerAdvertSource(String bannerAdvertSource) {
            this.bannerAdvertSource = bannerAdvertSource;
        }

        public void setBannerId(String bannerId) {
            this.bannerId = bannerId;
        }

        public void setShowTime(String showTime) {
            this.showTime = showTime;
        }

        /**
         * Describe the kinds of special objects contained in this Parcelable
         * instance's marshaled representation. For example, if the object will
         * include a file descriptor in the output of {@link #writeToParcel(Parcel, int)},
         * the return value of this method must include the
         * {@link #CONTENTS_FILE_DESCRIPTOR} bit.
         *
         * @return a bitmask indicating the set of special object types marshalled
         * by the Parcelable.
         */
        @Override
        public int describeContents() {
            // 0 because only strings are written and no file descriptor is included.
            return 0;
        }

        /**
         * Flatten this object in to a Parcel.
         *
         * @param dest  The Parcel in which the object should be written.
         * @param flags Additional flags about how the object should be written.
         *              May be 0 or {@link #PARCELABLE_WRITE_RETURN_VALUE}.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order here must match the read order in the Parcel constructor. All four
            // values are strings, so a reordering still runs but swaps values silently.
            dest.writeString(adId);
            dest.writeString(showTime);
            dest.writeString(bannerAdvertSource);
            dest.writeString(bannerId);
        }


        public AdShowTime(String adId, String showTime, String bannerAdvertSource, String bannerId) {
            this.adId = adId;
            this.showTime = showTime;
            this.bannerAdvertSource = bannerAdvertSource;
            this.bannerId = bannerId;
        }

        /**
         * Android finds this by the exact name CREATOR. It must stay public static final, or
         * unparcelling fails.
         */
        public static final Creator<AdShowTime> CREATOR = new Creator<AdShowTime>() {
            @Override
            public AdShowTime createFromParcel(Parcel source) {
                return new AdShowTime(source);
            }

            @Override
            public AdShowTime[] newArray(int size) {
                // Returns an array of the given size with every slot null.
                return new AdShowTime[size];
            }
        };

        /**
         * Reads in the same order as writeToParcel: adId, showTime, bannerAdvertSource, bannerId.
         * A string written as null reads back as null.
         */
        public AdShowTime(Parcel source) {
            adId = source.readString();
            showTime = source.readString();
            bannerAdvertSource=source.readString();
            bannerId=source.readString();
        }
    }
}
