/*
 * Models one payment option read from JSON, possibly with child options, plus client-side flags
 * for folding and expansion. Gson fills it by field name and the two @SerializedName mappings.
 * Equality and hashing compare six display fields, and the Parcelable methods carry those same six
 * strings plus the fold flag. getParsedFutureTime turns the raw futureTime into a dated label.
 */
package com.talvatro.tft.mvp.model.pojo.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.talvatro.tft.app.utils.StringUtil;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * 支付主服务类型属性
 */
public class PaySeq implements Serializable, PaySeqStatus, PaySeqPayType, Parcelable {
    /**
     * These three flags are client-side state, and none of them takes part in equals or hashCode.
     */
    private boolean isDefaultPayType;
    private boolean fold;
    private boolean expand = false;

    private String dataType;
    @SerializedName("logo")
    private String icon;
    private String payType;
    private String payTypeDesc;
    private String status;
    private String tagLine;
    private String futureTime;
    /**
     * Gson reads the JSON key child into this list, and the getter below creates it on demand.
     */
    @SerializedName("child")
    private List<PaySeq> subPaySeqList;
    /**
     * The field initializer runs in every constructor, including the Parcel one, so this starts as
     * an empty string there too.
     */
    private String subPayType = "";

    public PaySeq() {
    }

    /**
     * Compares icon, payType, payTypeDesc, status, tagLine and futureTime with null-safe
     * Objects.equals. The flags, dataType, children and subPayType are ignored, so two options
     * that differ only there count as equal. hashCode uses the same six fields, which keeps the
     * two consistent for hash-based collections.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) return false;
        if (this == obj) return true;
        if (!(obj instanceof PaySeq)) return false;
        PaySeq temp = (PaySeq) obj;
        return Objects.equals(getIcon(), temp.getIcon()) &&
                Objects.equals(getPayType(), temp.getPayType()) &&
                Objects.equals(getPayTypeDesc(), temp.getPayTypeDesc()) &&
                Objects.equals(getStatus(), temp.getStatus()) &&
                Objects.equals(getTagLine(), temp.getTagLine()) &&
                Objects.equals(getFutureTime(), temp.getFutureTime());
    }

    public String getDataType() {
        return dataType;
    }

    public String getFutureTime() {
        return futureTime;
    }

    public String getIcon() {
        return icon;
    }

    /**
     * Returns empty when StringUtil.isEmpty reports futureTime empty, or when the value does not
     * parse as yyyy-MM-dd HH:mm:ss. Otherwise it keeps only the yyyy-MM-dd part after the fixed
     * label, with a line break after the colon. Both formatters are built on each call, so no
     * SimpleDateFormat instance is shared.
     */
    public String getParsedFutureTime() {
        if (StringUtil.isEmpty(getFutureTime())) return "";
        DateFormat sourceDf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINESE);
        DateFormat targetDf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE);
        try {
            Date date = sourceDf.parse(getFutureTime());
            return String.format("生效日期:\n%s", targetDf.format(date));
        } catch (ParseException e) {
            return "";
        }
    }

    public String getPayType() {
        return payType;
    }

    public String getPayTypeDesc() {
        return payTypeDesc;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Never returns null: a missing list is replaced by a new ArrayList and stored, so items added
     * through the returned list stay on this object.
     */
    public List<PaySeq> getSubPaySeqList() {
        if (subPaySeqList == null) subPaySeqList = new ArrayList<>();
        return subPaySeqList;
    }

    public String getSubPayType() {
        return subPayType;
    }

    public String getTagLine() {
        return tagLine;
    }

    @Override
    public int hashCode() {
        return Objects.hash(getIcon(), getPayType(), getPayTypeDesc(), getStatus(), getTagLine(),
                getFutureTime());
    }

    public boolean isDefaultPayType() {
        return isDefaultPayType;
    }

    public boolean isExpand() {
        return expand;
    }

    public boolean isFold() {
        return fold;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public void setDefaultPayType(boolean defaultPayType) {
        isDefaultPayType = defaultPayType;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public void setFold(boolean fold) {
        this.fold = fold;
    }

    public void setFutureTime(String futureTime) {
        this.futureTime = futureTime;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPayTypeDesc(String payTypeDesc) {
        this.payTypeDesc = payTypeDesc;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubPaySeqList(List<PaySeq> subPaySeqList) {
        this.subPaySeqList = subPaySeqList;
    }

    public void setSubPayType(String subPayType) {
        this.subPayType = subPayType;
    }

    public void setTagLine(String tagLine) {
        this.tagLine = tagLine;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes six strings and then the fold flag as one byte, and the Parcel constructor must read
     * them in this exact order. dataType, children, subPayType, expand and isDefaultPayType are
     * not written, so after a round trip they hold their field defaults.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.icon);
        dest.writeString(this.payType);
        dest.writeString(this.payTypeDesc);
        dest.writeString(this.status);
        dest.writeString(this.tagLine);
        dest.writeString(this.futureTime);
        dest.writeByte(this.fold ? (byte) 1 : (byte) 0);
    }

    public PaySeq(Parcel in) {
        this.icon = in.readString();
        this.payType = in.readString();
        this.payTypeDesc = in.readString();
        this.status = in.readString();
        this.tagLine = in.readString();
        this.futureTime = in.readString();
        this.fold = in.readByte() != 0;
    }

    /**
     * Required by the Parcelable contract; Android uses it to rebuild single instances and arrays
     * from a Parcel.
     */
    public static final Creator<PaySeq> CREATOR = new Creator<PaySeq>() {
        @Override
        public PaySeq createFromParcel(Parcel source) {
            return new PaySeq(source);
        }

        @Override
        public PaySeq[] newArray(int size) {
            return new PaySeq[size];
        }
    };
}
