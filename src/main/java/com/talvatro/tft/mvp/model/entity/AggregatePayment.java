/*
 * Plain holder for an aggregate payment order: an integer amount, order number, subject, body,
 * status and the available pay types kept as one raw string. The nested PayType describes a single
 * payment-method option with an icon, two codes, a name and an enable flag. The outer class has no
 * PayType field, so turning payTypeList into PayType objects is left to the caller.
 */
package com.talvatro.tft.mvp.model.entity;

public class AggregatePayment {

    /**
     * An int, so it reads 0 when the server omits it, and it cannot hold values above
     * Integer.MAX_VALUE.
     */
    private int amount;

    private String body;

    private String payOrderNo;

    /**
     * Kept as a single String, not as a list of PayType. getPayTypeList returns it unparsed.
     */
    private String payTypeList;

    /**
     * Free-form String. No status values are defined or checked here.
     */
    private String status;

    private String subject;

    public int getAmount() {
        return amount;
    }

    public String getBody() {
        return body;
    }

    public String getPayOrderNo() {
        return payOrderNo;
    }

    public String getPayTypeList() {
        return payTypeList;
    }

    public String getStatus() {
        return status;
    }

    public String getSubject() {
        return subject;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setPayOrderNo(String payOrderNo) {
        this.payOrderNo = payOrderNo;
    }

    public void setPayTypeList(String payTypeList) {
        this.payTypeList = payTypeList;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    /**
     * One selectable payment method, with two separate code strings, ifCode and wayCode, next to
     * its display name and icon.
     */
    public static class PayType {
        private String icon;

        private String ifCode;

        private String name;

        private String wayCode;

        /**
         * Defaults to false, so a PayType that never had setEnable called reports itself as
         * disabled.
         */
        private boolean enable;

        public String getIcon() {
            return icon;
        }

        public String getIfCode() {
            return ifCode;
        }

        public String getName() {
            return name;
        }

        public String getWayCode() {
            return wayCode;
        }

        public boolean isEnable() {
            return enable;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setIfCode(String ifCode) {
            this.ifCode = ifCode;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setWayCode(String wayCode) {
            this.wayCode = wayCode;
        }
    }
}
