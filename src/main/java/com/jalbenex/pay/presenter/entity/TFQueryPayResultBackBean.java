/*
 * Holds the reply to a payment-result query, with the same element defaults and trade_state codes
 * as TFPayBackBean but without transaction_id or trade_message. Jackson fills it from a response
 * and ignores keys it does not map. It extends the Parcelable TFStatusBackBean but declares no
 * parcel code of its own, so the inherited writeToParcel writes only retCode and retMsg and leaves
 * every field below out of a parcel.
 */
package com.jalbenex.pay.presenter.entity;

import androidx.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@Keep
@SuppressWarnings({"unused"})
@JsonIgnoreProperties(ignoreUnknown = true)
public class TFQueryPayResultBackBean extends TFStatusBackBean {
    // Starts true, as in TFPayBackBean, so a reply without this key still makes isElement_complete
    // return true.
    private boolean element_complete = true;

    private String element_url = "";

    private String element_data = "";

    private String out_trade_no; // 收款请求单号

    private String time_end; // 交易完成时间

    private String trans_channel;

    // Defaults to 0 when the key is absent, which matches code 0 in the listed states.
    private int trade_state; // 交易状态，0=未支付，1=已支付，2=已退货，3=已冲正，4=已撤销

    private double total_fee; //支付金额

    private String goods_name;

    // Kept apart from the inherited retMsg; a reply may fill either one, both or neither.
    private String returnMsg;

    private String custname;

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

    public String getElement_data() {
        return element_data;
    }

    public void setElement_data(String element_data) {
        this.element_data = element_data;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public String getTime_end() {
        return time_end;
    }

    public void setTime_end(String time_end) {
        this.time_end = time_end;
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

    public double getTotal_fee() {
        return total_fee;
    }

    public void setTotal_fee(double total_fee) {
        this.total_fee = total_fee;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public void setReturnMsg(String returnMsg) {
        this.returnMsg = returnMsg;
    }

    public String getCustname() {
        return custname;
    }

    public void setCustname(String custname) {
        this.custname = custname;
    }
}
