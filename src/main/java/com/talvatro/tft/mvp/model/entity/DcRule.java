/*
 * Holds a rule's name, content text and URL, and makes it Parcelable so that lists of rules can be
 * carried inside other parcelled objects such as DcReceiveCard.
 */
package com.talvatro.tft.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class DcRule implements Parcelable{
    private String ruleContent;
    private String ruleName;
    private String url;

    public String getRuleContent() {
        return ruleContent;
    }

    public String getRuleName() {
        return ruleName;
    }

    public String getUrl() {
        return url;
    }

    public void setRuleContent(String ruleContent) {
        this.ruleContent = ruleContent;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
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
        // The three strings are written as ruleContent, ruleName, url, and DcRule(Parcel) reads
        // them in that same order. Swapping the order on either side would exchange the field
        // values.
        dest.writeString(this.ruleContent);
        dest.writeString(this.ruleName);
        dest.writeString(this.url);
    }

    public DcRule() {
    }

    public DcRule(Parcel in) {
        this.ruleContent = in.readString();
        this.ruleName = in.readString();
        this.url = in.readString();
    }

    /**
     * DcReceiveCard uses this through createTypedArrayList to rebuild each rule in its list.
     */
    public static final Creator<DcRule> CREATOR = new Creator<DcRule>() {
        @Override
        public DcRule createFromParcel(Parcel source) {
            return new DcRule(source);
        }

        @Override
        public DcRule[] newArray(int size) {
            return new DcRule[size];
        }
    };
}
