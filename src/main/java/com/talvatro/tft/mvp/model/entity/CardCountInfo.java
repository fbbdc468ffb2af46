/*
 * Monthly card-issue statistic holding a date string and a count string, both kept as text.
 * Parcelable support comes from writeToParcel, the private Parcel constructor and CREATOR.
 */
package com.talvatro.tft.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

//发卡月统计
public class CardCountInfo implements Parcelable {

    private String countDate;
    private String cardCount;

    public String getCardCount() {
        return cardCount;
    }

    public String getCountDate() {
        return countDate;
    }

    public void setCardCount(String cardCount) {
        this.cardCount = cardCount;
    }

    public void setCountDate(String countDate) {
        this.countDate = countDate;
    }

    @Override
    public String toString() {
        return "CardCountInfo{" + "\n" +
                "countDate='" + countDate + '\'' + "\n" +
                ", cardCount='" + cardCount + '\'' + "\n" +
                '}' + "\n";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // countDate is written before cardCount, and the private constructor reads them in that
        // order; changing one side alone swaps the two values.
        dest.writeString(this.countDate);
        dest.writeString(this.cardCount);
    }

    public CardCountInfo() {
    }

    public CardCountInfo(String countDate, String cardCount) {
        this.countDate = countDate;
        this.cardCount = cardCount;
    }

    /**
     * Private, so instances are built from a parcel only through CREATOR.
     */
    private CardCountInfo(Parcel in) {
        this.countDate = in.readString();
        this.cardCount = in.readString();
    }

    /**
     * createFromParcel calls the private constructor; newArray returns a sized array of nulls.
     */
    public static final Creator<CardCountInfo> CREATOR = new Creator<CardCountInfo>() {
        @Override
        public CardCountInfo createFromParcel(Parcel source) {
            return new CardCountInfo(source);
        }

        @Override
        public CardCountInfo[] newArray(int size) {
            return new CardCountInfo[size];
        }
    };
}
