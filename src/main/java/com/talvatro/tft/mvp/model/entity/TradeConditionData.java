/*
 * Serializable container for three lists of Option entries, grouped as first order types, order
 * states and pay channels. Each Option pairs a display name with an optionCode and carries a
 * checked flag that lives only in memory. Any list reads as null until its setter runs.
 */
package com.talvatro.tft.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class TradeConditionData implements Serializable {

    private List<Option> firstOrderTypes;
    private List<Option> orderStates;
    private List<Option> payChannels;

    public List<Option> getFirstOrderTypes() {
        return firstOrderTypes;
    }

    public List<Option> getOrderStates() {
        return orderStates;
    }

    public List<Option> getPayChannels() {
        return payChannels;
    }

    public void setFirstOrderTypes(List<Option> firstOrderTypes) {
        this.firstOrderTypes = firstOrderTypes;
    }

    public void setOrderStates(List<Option> orderStates) {
        this.orderStates = orderStates;
    }

    public void setPayChannels(List<Option> payChannels) {
        this.payChannels = payChannels;
    }

    public static class Option implements Serializable {

        private String name;
        private String optionCode;
        /**
         * Marked transient, so Java serialization skips it: a deserialized Option always reads as
         * unchecked, and the caller must restore the selection.
         */
        private transient boolean isChecked = false;

        public String getName() {
            return name;
        }

        public String getOptionCode() {
            return optionCode;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOptionCode(String optionCode) {
            this.optionCode = optionCode;
        }
    }

}
