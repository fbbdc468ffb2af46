/*
 * Carries a signed payment request (nonce, order number, amount, subject, body, currency, expiry,
 * signature type and signature) and implements Parcelable so it can travel between Android
 * components. writeToParcel writes the nine fields in a fixed order. Both the Parcel constructor
 * and readFromParcel read them back in that same order, and CREATOR calls the Parcel constructor
 * when unparcelling. All three must change together whenever a field is added or moved.
 */
package com.talvatro.tft.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class AggregatePaymentParameter implements Parcelable {

    /**
     * The static CREATOR field that Parcelable requires for reconstruction. newArray only
     * allocates an array of the requested size, filled with nulls.
     */
    public static final Parcelable.Creator<AggregatePaymentParameter> CREATOR = new Creator<AggregatePaymentParameter>() {
        @Override
        public AggregatePaymentParameter createFromParcel(Parcel source) {
            return new AggregatePaymentParameter(source);
        }

        @Override
        public AggregatePaymentParameter[] newArray(int size) {
            return new AggregatePaymentParameter[size];
        }
    };

    private String nonce;

    private String payOrderNo;

    /**
     * A boxed Long, so it can be null. That is why it goes through writeValue and readValue rather
     * than writeLong, which cannot carry null.
     */
    private Long amount;

    private String subject;

    private String body;

    private String currency;

    private String expiredTime;

    private String signType;

    private String sign;

    public AggregatePaymentParameter() {
        super();
    }

    public Long getAmount() {
        return amount;
    }

    public String getBody() {
        return body;
    }

    public String getCurrency() {
        return currency;
    }

    public String getExpiredTime() {
        return expiredTime;
    }

    public String getNonce() {
        return nonce;
    }

    public String getPayOrderNo() {
        return payOrderNo;
    }

    public String getSign() {
        return sign;
    }

    public String getSignType() {
        return signType;
    }

    public String getSubject() {
        return subject;
    }

    /**
     * Reads the same sequence as the Parcel constructor and overwrites all nine fields of an
     * existing instance. It must stay in step with writeToParcel.
     */
    public void readFromParcel(Parcel in) {
        nonce = in.readString();
        payOrderNo = in.readString();
        amount = (Long) in.readValue(Long.class.getClassLoader());
        subject = in.readString();
        body = in.readString();
        currency = in.readString();
        expiredTime = in.readString();
        signType = in.readString();
        sign = in.readString();
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setExpiredTime(String expiredTime) {
        this.expiredTime = expiredTime;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public void setPayOrderNo(String payOrderNo) {
        this.payOrderNo = payOrderNo;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    /**
     * 将当前对象写入序列化结构中，其中flags标识有两个值：0 或 1；为1时标识当前对象需要作为返回值返回，不能立即释放资源，几乎所有情况都为0。
     *
     * @param dest  序列化结构
     * @param flags 当前对象需要作为返回值返回，不能立即释放资源，几乎所有情况都为0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the parcel layout. Inserting, removing or reordering a write without
        // doing the same in both readers shifts every later field. For example, swapping subject
        // and body would load the subject into body.
        dest.writeString(nonce);
        dest.writeString(payOrderNo);
        // writeValue stores a type tag before the value, so a null amount survives the round trip.
        // The matching readValue must sit at the same position.
        dest.writeValue(amount);
        dest.writeString(subject);
        dest.writeString(body);
        dest.writeString(currency);
        dest.writeString(expiredTime);
        dest.writeString(signType);
        dest.writeString(sign);
    }

    /**
     * Called by CREATOR. Its reads must mirror writeToParcel exactly, field for field.
     */
    public AggregatePaymentParameter(Parcel in) {
        nonce = in.readString();
        payOrderNo = in.readString();
        amount = (Long) in.readValue(Long.class.getClassLoader());
        subject = in.readString();
        body = in.readString();
        currency = in.readString();
        expiredTime = in.readString();
        signType = in.readString();
        sign = in.readString();
    }

    /**
     * 接口,默认返回0即可。
     */
    @Override
    public int describeContents() {
        // 0 means the parcel contains no file descriptors.
        return 0;
    }
}
