/*
 * Holds the result of a payment request and carries it between Android components as a Parcelable.
 * Jackson fills it from a response and skips any key it has no property for. The status pair
 * retCode and retMsg comes from TFStatusBackBean. writeToParcel and the Parcel constructor must
 * handle the same fields in the same order, base fields first, because a parcel is read back
 * strictly in sequence. The three element_* fields are never parceled, so a copy rebuilt through
 * CREATOR holds their initial values true, "" and "".
 */
package com.jalbenex.pay.presenter.entity;

import android.os.Parcel;

import androidx.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@Keep
@SuppressWarnings({"unused"})
@JsonIgnoreProperties(ignoreUnknown = true)
public class TFPayBackBean extends TFStatusBackBean {

    // Starts true, while the same flag in TFQrCodeBean starts false; it stays true unless the
    // response or the setter changes it.
    private boolean element_complete = true;

    private String element_url = "";

    private String element_data = "";

    private String transaction_id;  // 微信或支付宝的支付单号

    private String trans_channel; // 交易渠道

    // Left at 0 when the response omits the key, which is the first of the listed states.
    private int trade_state;  // 交易状态，0=未支付，1=已支付，2=已退货，3=已冲正，4=已撤销

    private String out_trade_no; // 收款请求单号

    // Written with writeDouble and read back with readDouble, so the exact value survives a trip
    // through a parcel.
    private double total_fee; // 支付金额

    public boolean isElement_complete() {
        return element_complete;
    }

    public void setElement_complete(boolean element_complete) {
        this.element_complete = element_complete;
    }

    public String getElement_url() {
        return element_url;
    }

    public void setElement_url(String element_url) {
        this.element_url = element_url;
    }

    public void setElement_data(String element_data) {
        this.element_data = element_data;
    }

    public String getElement_data() {
        return element_data;
    }

    public String getTransaction_id() {
        return transaction_id;
    }

    public void setTransaction_id(String transaction_id) {
        this.transaction_id = transaction_id;
    }

    public String getTrans_channel() {
        return trans_channel;
    }

    public void setTrans_channel(String trans_channel) {
        this.trans_channel = trans_channel;
    }

    public int getTrade_state() {
        return trade_state;
    }

    public void setTrade_state(int trade_state) {
        this.trade_state = trade_state;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public double getTotal_fee() {
        return total_fee;
    }

    public void setTotal_fee(double total_fee) {
        this.total_fee = total_fee;
    }

    private String goods_name; // 商品名称

    private String time_end; // 交易完成时间

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getTime_end() {
        return time_end;
    }

    public void setTime_end(String time_end) {
        this.time_end = time_end;
    }

    // Separate from the inherited retMsg. Both are parceled: retMsg by the base class before any
    // field here, and returnMsg near the end.
    private String returnMsg;

    public String getReturnMsg() {
        return returnMsg;
    }

    public void setReturnMsg(String returnMsg) {
        this.returnMsg = returnMsg;
    }

    private String custname; // 客户姓名（脱敏）

    public String getCustname() {
        return custname;
    }

    public void setCustname(String custname) {
        this.custname = custname;
    }

    private String trade_message; // 支付流程中交易信息

    public String getTrade_message() {
        return trade_message;
    }

    public void setTrade_message(String trade_message) {
        this.trade_message = trade_message;
    }

    public TFPayBackBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must come first: the Parcel constructor calls super(in), which reads retCode and retMsg
        // before this class's fields.
        super.writeToParcel(dest, flags);
        // Each write below pairs with a read, in the same position, in TFPayBackBean(Parcel).
        // Inserting or reordering a field on one side only shifts every later value.
        dest.writeString(this.transaction_id);
        dest.writeString(this.trans_channel);
        dest.writeInt(this.trade_state);
        dest.writeString(this.out_trade_no);
        dest.writeDouble(this.total_fee);
        dest.writeString(this.goods_name);
        dest.writeString(this.time_end);
        dest.writeString(this.returnMsg);
        dest.writeString(this.custname);
        dest.writeString(this.trade_message);
    }

    public TFPayBackBean(Parcel in) {
        // Field initializers run after super(in) returns, so element_complete, element_url and
        // element_data take their defaults here before the reads below.
        super(in);
        this.transaction_id = in.readString();
        this.trans_channel = in.readString();
        this.trade_state = in.readInt();
        this.out_trade_no = in.readString();
        this.total_fee = in.readDouble();
        this.goods_name = in.readString();
        this.time_end = in.readString();
        this.returnMsg = in.readString();
        this.custname = in.readString();
        this.trade_message = in.readString();
    }

    // Parcel uses this to rebuild instances from the stream, and newArray supplies typed arrays
    // for array reads.
    public static final Creator<TFPayBackBean> CREATOR =
            new Creator<TFPayBackBean>() {
                @Override
                public TFPayBackBean createFromParcel(Parcel source) {
                    return new TFPayBackBean(source);
                }

                @Override
                public TFPayBackBean[] newArray(int size) {
                    return new TFPayBackBean[size];
                }
            };
}
