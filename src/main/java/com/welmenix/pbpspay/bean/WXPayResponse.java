/*
 * Carries the app-pay parameters that the page hands over in otherInfo. They are read through
 * getters when the pay request is built.
 */
package com.welmenix.pbpspay.bean;

/**
 * WeChat app-pay parameters the page hands over (otherInfo), for the WeChat pay request.
 */
public class WXPayResponse extends BaseResponseBean {
    private OtherInfo otherInfo;

    public OtherInfo getOtherInfo() {
        return otherInfo;
    }

    public void setOtherInfo(OtherInfo otherInfo) {
        this.otherInfo = otherInfo;
    }

    /**
     * The fields have getters only, and their names match the keys of the incoming JSON.
     */
    public static class OtherInfo extends BaseBean {
        private String partnerid;
        private String prepayid;
        private String noncestr;
        private String timestamp;
        private String sign;
        /**
         * The merchant's order number, which the pay request uses to match this payment.
         */
        private String out_trade_no;

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }

        public String getOut_trade_no() {
            return out_trade_no;
        }
    }
}
