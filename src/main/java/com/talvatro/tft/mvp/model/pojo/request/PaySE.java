/*
 * Lists the payment methods as enum constants, each fixing a payType code, a display name, a
 * protocol name and URL, a drawable resource id and an integer channel. Callers read the public
 * final fields directly, and getByPayType maps a payType string back to its constant. The values
 * are fixed when the class loads, so the table changes only by editing this list.
 */
package com.talvatro.tft.mvp.model.pojo.request;

import com.talvatro.tft.R;

public enum PaySE {
    /**
     * Every constant's payType string equals its own constant name, which lets getByPayType act as
     * a lookup by name.
     */
    ALI_FAST("ALI_FAST",
            "支付宝",
            "天府通代扣协议",
            "https://agreements.example/apkp_new//viewModel/tftAgreement?agreementType=7",
            R.drawable.icon_qp_ali_pay, 1),
    WX_FAST("WX_FAST",
            "微信",
            "天府通代扣协议",
            "https://agreements.example/apkp_new//viewModel/tftAgreement?agreementType=SK_WX_SIGN_AGREEMENT",
            R.drawable.icon_qp_wx_pay, 2),
    UNION_PAY("UNION_PAY",
            "银联免密支付",
            "天府通代扣协议",
            "https://agreements.example/apkp_new//viewModel/tftAgreement?agreementType=UNION_PAY",
            R.drawable.icon_unicon_pay, 0),
    TFT_PAY("TFT_PAY",
            "天府通",
            "天府通代扣协议",
            "",
            R.drawable.icon_qp_tft_pay, 3),
    /**
     * The DCEP_WALLET entries and the SUB_WALLET entries below reuse one drawable per bank, so
     * logo alone cannot tell a wallet from its sub-wallet.
     */
    ICBC_DCEP_WALLET("ICBC_DCEP_WALLET",
            "工行数字钱包",
            "工行数字钱包免密支付协议",
            "https://agreements.example/apkp_new//viewModel/tftAgreement?agreementType=13",
            R.drawable.icon_qp_icbc_dcep_wallet, 5),
    BOC_DCEP_WALLET("BOC_DCEP_WALLET",
            "中行数字钱包",
            "中行数字钱包免密支付协议",
            "https://agreements.example/apkp_new//viewModel/tftAgreement?agreementType=15",
            R.drawable.icon_qp_boc_dcep_wallet, 6),
    CCB_DCEP_WALLET("CCB_DCEP_WALLET",
            "建行数字钱包",
            "建行数字钱包免密支付协议",
            "https://agreements.example/apkp_new//viewModel/tftAgreement?agreementType=16",
            R.drawable.icon_qp_ccb_dcep_wallet, 7),
    ABC_DCEP_WALLET("ABC_DCEP_WALLET",
            "农行数字钱包",
            "农行数字钱包免密支付协议",
            "https://agreements.example/apkp_new//viewModel/tftAgreement?agreementType=17",
            R.drawable.icon_qp_abc_dcep_wallet, 8),
    BCM_DCEP_WALLET("BCM_DCEP_WALLET",
            "交行数字钱包",
            "交行数字钱包免密支付协议",
            "https://agreements.example/apkp_new//viewModel/tftAgreement?agreementType=BCM",
            R.drawable.icon_qp_bcm_dcep_wallet, 9),
    PSBC_DCEP_WALLET("PSBC_DCEP_WALLET",
            "邮储银行数字钱包",
            "邮储银行数字钱包免密支付协议",
            "https://agreements.example/apkp_new//viewModel/tftAgreement?agreementType=PSBC",
            R.drawable.icon_qp_psbc_dcep_wallet, 10),
    /** 招商银行数字钱包 */
    CMB_DCEP_WALLET("CMB_DCEP_WALLET",
            "招商银行数字钱包",
            "招商银行数字钱包免密支付协议",
            "https://agreements.example/apkp_new//viewModel/tftAgreement?agreementType=CMB_DCEP_AGREEMENT",
            R.drawable.icon_cmb_pay, 21),
    /** 天府通零钱包 */
    TFT_WALLET("TFT_WALLET", "零钱", "", "", R.drawable.icon_qp_tft_wallet, 11),
    // 数字人民币二级账户
    ICBC_SUB_WALLET("ICBC_SUB_WALLET", "工商银行数字人民币子钱包", "", "", R.drawable.icon_qp_icbc_dcep_wallet, 12),
    /**
     * Sub-wallet entries carry empty protocol name and URL; their channels run from 12 to 19 here,
     * with 20 for CMB_SUB_WALLET.
     */
    BOC_SUB_WALLET("BOC_SUB_WALLET", "中国银行数字人民币子钱包", "", "", R.drawable.icon_qp_boc_dcep_wallet, 13),
    CCB_SUB_WALLET("CCB_SUB_WALLET", "建设银行数字人民币子钱包", "", "", R.drawable.icon_qp_ccb_dcep_wallet, 14),
    ABC_SUB_WALLET("ABC_SUB_WALLET", "农业银行数字人民币子钱包", "", "", R.drawable.icon_qp_abc_dcep_wallet, 15),
    BCM_SUB_WALLET("BCM_SUB_WALLET", "交通银行数字人民币子钱包", "", "", R.drawable.icon_qp_bcm_dcep_wallet, 16),
    PSBC_SUB_WALLET("PSBC_SUB_WALLET", "邮储银行数字人民币子钱包", "", "", R.drawable.icon_qp_psbc_dcep_wallet, 17),
    MYBANK_SUB_WALLET("MYBANK_SUB_WALLET", "网商银行数字人民币子钱包", "", "", R.drawable.icon_qp_mybank_dcep_wallet, 18),
    WEBANK_SUB_WALLET("WEBANK_SUB_WALLET", "微众银行数字人民币子钱包", "", "", R.drawable.icon_qp_webank_dcep_wallet, 19),
    /** 招商银行数字人民币二级账户 */
    CMB_SUB_WALLET("CMB_SUB_WALLET", "招商银行数字人民币子钱包", "", "", R.drawable.icon_cmb_pay, 20),
    // 交通联合码
    ALI_JTB("ALI_JTB", "支付宝", "交通联合码代扣协议", "https://agreements.example/apkp_new//viewModel/tftAgreement?agreementType="
            + "JTB_QRCODE_ALIPAY_SIGN_AGREEMENT", R.drawable.icon_qp_ali_pay, 1),
    /**
     * DCEP_SUB_GROUP is the only constant with a negative channel, -1, which keeps it apart from
     * every channel the other constants use.
     */
    DCEP_SUB_GROUP("DCEP_SUB_GROUP", "数字人民币", "", "",
            R.drawable.ic_payment_code_icon_dcep, -1);

    public final String payType;
    public final String payName;
    public final String protocolName;
    public final String protocolUrl;
    /**
     * An Android drawable resource id taken from R, not an image URL.
     */
    public final int logo;
    /**
     * Not unique: ALI_FAST and ALI_JTB both use channel 1 and the same logo, so a search by
     * channel alone could match either, and only payType tells them apart.
     */
    public final int channel;

    PaySE(String payType, String payName, String protocolName, String protocolUrl, int logo, int channel) {
        this.payType = payType;
        this.payName = payName;
        this.protocolName = protocolName;
        this.protocolUrl = protocolUrl;
        this.logo = logo;
        this.channel = channel;
    }

    /**
     * Scans values() in declaration order and returns the first constant whose payType equals the
     * argument exactly. Null, empty or unmatched input yields null rather than an exception as
     * valueOf would throw. For example, getByPayType("WX_FAST") returns WX_FAST, while "wx_fast"
     * returns null because the comparison is case-sensitive.
     */
    public static PaySE getByPayType(String payTypeName) {
        if (payTypeName == null || payTypeName.isEmpty())
            return null;
        for (PaySE pse : values()) {
            if (pse.payType.equals(payTypeName)) {
                return pse;
            }
        }
        return null;
    }
}
