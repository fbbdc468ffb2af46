/*
 * Holds a response telling whether QR-code payment is enabled, along with the usable pay types, a
 * default pay type, the priority channel code and the user id. PayType entries form a tree: an
 * entry with flag 1 is a group and holds its members in child, and each entry records which wallet
 * it belongs to. isEnabled, isGroup, isDefault and isWallet turn the raw String and Integer fields
 * into booleans, and each returns false when the fields it reads are null.
 */
package com.talvatro.tft.mvp.model.entity;

import java.util.List;

public class DcepQrcodeEnableResult {
    private PayType defaultPayType;
    private String enable;
    private List<PayType> payTypes;
    private String priorityChannel; // 数字人民币优先通道 支付公司码
    private String userId;

    public PayType getDefaultPayType() { return defaultPayType; }

    public String getEnable() { return enable; }

    public List<PayType> getPayTypes() { return payTypes; }

    public String getPriorityChannel() { return priorityChannel; }

    public String getUserId() { return userId; }

    /**
     * Only the exact string "1" enables; null, "0" and "true" all give false.
     */
    public boolean isEnabled() { return "1".equals(enable); }

    public void setDefaultPayType(PayType defaultPayType) { this.defaultPayType = defaultPayType; }

    public void setEnable(String enable) { this.enable = enable; }

    public void setPayTypes(List<PayType> payTypes) { this.payTypes = payTypes; }

    public DcepQrcodeEnableResult setPriorityChannel(String priorityChannel) {
        this.priorityChannel = priorityChannel;
        return this;
    }

    public void setUserId(String userId) { this.userId = userId; }


    public static class PayType {
        // 所属数字人民币钱包
        public static final String BELONG_TYPE_DCEP = "DCEP";
        // 所属天府通钱包
        public static final String BELONG_TYPE_TFT_WALLET = "TFT_WALLET";
        // 分组数字人民币的分组码
        public static final String TYPE_GROUP_DCEP = "DCEP_GROUP";
        // 分组天府通钱包的分组码
        public static final String TYPE_GROUP_WALLET = "WALLET_GROUP";

        private String accountType;
        private String belongToQrcode; // 归属于哪类个钱包
        /**
         * Member entries under a group entry; since they share the same type, a child can hold
         * children of its own.
         */
        private List<PayType> child;
        /**
         * These boxed flags may be missing; isGroup and isDefault check for null before comparing,
         * so a missing flag reads as false instead of throwing on unboxing.
         */
        private Integer flag;
        private Integer defaultFlag;
        private String logoUrl;
        private String payType;
        private String payTypeDesc;
        /** A line under the channel's name on the code (e.g. the balance or the card's tail). */
        private String remark;

        public String getAccountType() { return accountType; }

        public String getBelongToQrcode() { return belongToQrcode; }

        public List<PayType> getChild() { return child; }

        public Integer getDefaultFlag() { return defaultFlag; }

        public Integer getFlag() { return flag; }

        public String getLogoUrl() { return logoUrl; }

        public String getPayType() { return payType; }

        public String getPayTypeDesc() { return payTypeDesc; }

        /**
         * For example, defaultFlag 1 gives true, while 0 or null give false.
         */
        public boolean isDefault() { return defaultFlag != null && defaultFlag == 1; }

        public boolean isGroup() { return flag != null && flag == 1; }

        public void setAccountType(String accountType) { this.accountType = accountType; }

        public void setBelongToQrcode(String belongToQrcode) { this.belongToQrcode = belongToQrcode; }

        public void setChild(List<PayType> child) { this.child = child; }

        public void setDefaultFlag(Integer defaultFlag) { this.defaultFlag = defaultFlag; }

        public void setFlag(Integer flag) { this.flag = flag; }

        public void setLogoUrl(String logoUrl) { this.logoUrl = logoUrl; }

        public void setPayType(String payType) { this.payType = payType; }

        public void setPayTypeDesc(String payTypeDesc) { this.payTypeDesc = payTypeDesc; }

        public String getRemark() { return remark; }

        public void setRemark(String remark) { this.remark = remark; }

        /** Whether the channel is the TFT wallet's (its payment methods), not a digital-RMB wallet. */
        public boolean isWallet() {
            // Either test is enough: a member entry matches by its belongToQrcode, and a group
            // entry matches by its payType. Putting the constants on the left keeps null fields
            // from throwing.
            return BELONG_TYPE_TFT_WALLET.equals(belongToQrcode) || TYPE_GROUP_WALLET.equals(payType);
        }
    }
}
