/*
 * Wraps an apply-card response: two public order numbers plus a PayForm that is read through
 * getPayForm.
 */
package com.talvatro.tft.mvp.model.entity;

import java.io.Serializable;

public class PayApplyCardResponse implements Serializable {
    public String ocOrderNo;
    public String qcOrderNo;
    /**
     * PayForm implements Serializable itself because this field is not transient; otherwise
     * serializing a response with a non-null payForm would throw NotSerializableException.
     */
    private PayForm payForm;

    public PayForm getPayForm() {
        return payForm;
    }

    /**
     * 支付表单: the business (controller) and the order it pays.
     */
    public static class PayForm implements Serializable {
        /**
         * No setter or constructor in this class writes these four fields, and the two amounts are
         * kept as strings.
         */
        private String controller;
        private String orderId;
        private String totalAmount;
        private String actualAmount;

        public String getController() {
            return controller;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public String getActualAmount() {
            return actualAmount;
        }
    }
}
