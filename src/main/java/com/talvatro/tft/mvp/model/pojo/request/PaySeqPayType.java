/*
 * Defines the pay-type codes a payment sequence can carry, with display constants for each, and
 * derives predicates and lookups from the single abstract getPayType. Implementers supply only the
 * code. The default methods compare it with a constant, test its suffix, hand it to
 * PayTypeChecker, or resolve it through PaySE.getByPayType and read a field of the result. The
 * lookup getters fall back to an empty string, -1 or 0 when that resolution yields null. Several
 * methods test a separate payType argument instead of, or alongside, the instance's own code.
 */
package com.talvatro.tft.mvp.model.pojo.request;

import androidx.annotation.DrawableRes;

import com.talvatro.tft.R;

import unnamed.PayTypeChecker;

public interface PaySeqPayType {
    /**
     * Pay-type codes, each equal to its own name. Every bank-specific code ends in either
     * DCEP_SUFFIX or SUB_SUFFIX, which isDcep and isSub rely on.
     */
    String UNION_PAY = "UNION_PAY";
    String ALI_FAST = "ALI_FAST";
    String WX_FAST = "WX_FAST";
    String TFT_PAY = "TFT_PAY";
    String TFT_WALLET = "TFT_WALLET";
    String ICBC_DCEP_WALLET = "ICBC_DCEP_WALLET";
    String BOC_DCEP_WALLET = "BOC_DCEP_WALLET";
    String CCB_DCEP_WALLET = "CCB_DCEP_WALLET";
    String ABC_DCEP_WALLET = "ABC_DCEP_WALLET";
    String BCM_DCEP_WALLET = "BCM_DCEP_WALLET";
    String PSBC_DCEP_WALLET = "PSBC_DCEP_WALLET";
    String CMB_DCEP_WALLET = "CMB_DCEP_WALLET";
    String ICBC_SUB_WALLET = "ICBC_SUB_WALLET";
    String BOC_SUB_WALLET = "BOC_SUB_WALLET";
    String CCB_SUB_WALLET = "CCB_SUB_WALLET";
    String ABC_SUB_WALLET = "ABC_SUB_WALLET";
    String BCM_SUB_WALLET = "BCM_SUB_WALLET";
    String PSBC_SUB_WALLET = "PSBC_SUB_WALLET";
    String CMB_SUB_WALLET = "CMB_SUB_WALLET";
    String ALI_JTB = "ALI_JTB";
    String MYBANK_SUB_WALLET = "MYBANK_SUB_WALLET";
    String WEBANK_SUB_WALLET = "WEBANK_SUB_WALLET";
    /**
     * Suffixes tested by isDcep and isSub. For example ABC_DCEP_WALLET ends with DCEP_SUFFIX, so
     * isDcep is true and isSub is false, while TFT_WALLET matches neither.
     */
    String DCEP_SUFFIX = "_DCEP_WALLET";
    String SUB_SUFFIX = "_SUB_WALLET";

    /**
     * Group code rather than a per-bank code: it ends with neither suffix, so isDcep and isSub are
     * false for it. isDcepSub and isDcepSubGroup compare their payType argument against it.
     */
    String DCEP_SUB_GROUP = "DCEP_SUB_GROUP";

    /**
     * The only abstract method. The suffix checks guard against null, and the constant comparisons
     * call equals on the constant, so a null code gives false rather than throwing.
     */
    String getPayType();

    /**
     * Resolves the code on every call with no caching, so each getter below runs the lookup up to
     * twice.
     */
    default PaySE getPse() {
        return PaySE.getByPayType(getPayType());
    }

    default boolean isJTB() {
        // True for any code ending in JTB, such as ALI_JTB, whereas isAliJTB leaves the decision
        // to PayTypeChecker. The null guard is needed because endsWith on a null code would throw.
        return getPayType() != null && getPayType().endsWith("JTB");
    }

    default boolean isAliJTB() {
        return PayTypeChecker.isAliJtb(getPayType());
    }

    default boolean isAliFast() {
        return PayTypeChecker.isAliFast(getPayType());
    }

    default boolean isWxFast() {
        return PayTypeChecker.isWxFast(getPayType());
    }

    default boolean isTFT() {
        // A code counts as TFT when PaySE resolves it and it does not end in JTB. So ALI_JTB is
        // excluded even if it resolves, and a code whose lookup returns null is never TFT.
        return getPse() != null && !isJTB();
    }

    default boolean isTftPay() {
        return TFT_PAY.equals(getPayType());
    }

    default boolean isUnionPay() {
        return UNION_PAY.equals(getPayType());
    }

    /**
     * Tests only the argument and ignores this instance's own code.
     */
    default boolean isUnionPayGroup(String payType) {
        return UNION_PAY.equals(payType);
    }

    default boolean isUnionPaySub(String payType) {
        // True when the argument is UNION_PAY but the instance's own code is not. For example,
        // argument UNION_PAY with own code WX_FAST gives true, while own code UNION_PAY gives
        // false.
        return UNION_PAY.equals(payType) && !isUnionPay();
    }

    /**
     * 是否天府通钱包
     */
    default boolean isTftWallet() {
        return PayTypeChecker.isTftWallet(getPayType());
    }

    /**
     * 包括天府通钱包、天府通代扣
     */
    default boolean isTftPayOrTftWallet() {
        // isTftPay is an exact match on TFT_PAY, while isTftWallet is decided by PayTypeChecker.
        return isTftPay() || isTftWallet();
    }

    default boolean isDcep() {
        // Suffix test, so it covers every per-bank DCEP code and any other code with that ending.
        // DCEP_SUB_GROUP and the sub-wallet codes give false.
        return getPayType() != null && getPayType().endsWith(DCEP_SUFFIX);
    }

    /**
     * 包括不同银行的DCEP 和子钱包
     */
    default boolean isDcepSub(String payType, String subPayType) {
        // Looks only at the two arguments, not at getPayType. It is true when payType is the group
        // code and subPayType is anything other than the SIGNED status string, null included. So
        // (DCEP_SUB_GROUP, SIGNED) gives false and (DCEP_SUB_GROUP, null) gives true.
        return DCEP_SUB_GROUP.equals(payType) && !PaySeqStatus.SIGNED.equals(subPayType);
    }

    default boolean isDcepOrSub(String payType) {
        // Ignores this instance's code and passes only the argument to PayTypeChecker.
        return PayTypeChecker.isDcepOrSub(payType);
    }

    default boolean isDcepSubGroup(String payType) {
        return DCEP_SUB_GROUP.equals(payType);
    }

    default boolean isDcepOrSubOrTftWallet(String payType) {
        // True when either the instance's own code or the argument passes
        // PayTypeChecker.isDcepOrSubOrTftWallet; the own code is checked first.
        return PayTypeChecker.isDcepOrSubOrTftWallet(getPayType()) || PayTypeChecker.isDcepOrSubOrTftWallet(payType);
    }

    default boolean isSub() {
        // Same suffix test as isDcep but with SUB_SUFFIX. No string can end in both suffixes, so
        // isDcep and isSub never hold together.
        return getPayType() != null && getPayType().endsWith(SUB_SUFFIX);
    }

    default String getPaymentName() {
        // Display name from the PaySE entry, or an empty string when the code does not resolve.
        // The channel, protocol and logo getters below follow the same null-fallback pattern.
        return getPse() == null ? "" : getPse().payName;
    }

    default int getPaymentChannel() {
        // Returns -1 for an unresolved code, the same number DCEP_SUB_GROUP_PAYMENT_CHANNEL holds.
        return getPse() == null ? -1 : getPse().channel;
    }

    default String getProtocolName() {
        return getPse() == null ? "" : getPse().protocolName;
    }

    default String getProtocolUrl() {
        return getPse() == null ? "" : getPse().protocolUrl;
    }

    @DrawableRes
    default int getLocalLogo() {
        // Returns 0 for an unresolved code, which is not a valid drawable id, so check it before
        // loading the resource.
        return getPse() == null ? 0 : getPse().logo;
    }

    /**
     * Display data for each code in five constants: name, channel, protocol name, drawable and
     * protocol URL. The getters above read PaySE fields, not these constants directly. Channel
     * numbers differ across codes except ALI_FAST and ALI_JTB, which both use 1.
     */
    String TFT_PAY_PAYMENT_NAME = "天府通";
    int TFT_PAY_PAYMENT_CHANNEL = 3;
    String TFT_PAY_PROTOCOL_NAME = "天府通代扣协议";
    int TFT_PAY_LOGO = R.drawable.icon_qp_tft_pay;
    /**
     * TFT_PAY has a protocol name but an empty URL, so a non-empty protocol name does not imply a
     * URL.
     */
    String TFT_PAY_PROTOCOL_URL = "";

    String TFT_WALLET_PAYMENT_NAME = "零钱";
    int TFT_WALLET_PAYMENT_CHANNEL = 11;
    /**
     * TFT_WALLET, every sub-wallet code and the group code leave both protocol name and URL empty.
     */
    String TFT_WALLET_PROTOCOL_NAME = "";
    int TFT_WALLET_LOGO = R.drawable.icon_qp_tft_wallet;
    String TFT_WALLET_PROTOCOL_URL = "";

    String WX_FAST_PAYMENT_NAME = "微信";
    int WX_FAST_PAYMENT_CHANNEL = 2;
    /**
     * TFT_PAY, WX_FAST, ALI_FAST and UNION_PAY share this protocol name; of these, only the last
     * three carry their own URL.
     */
    String WX_FAST_PROTOCOL_NAME = "天府通代扣协议";
    int WX_FAST_LOGO = R.drawable.icon_qp_wx_pay;
    String WX_FAST_PROTOCOL_URL = "https://tsmapp.example/apkp_new//viewModel/tftAgreement?agreementType=SK_WX_SIGN_AGREEMENT";

    String ALI_FAST_PAYMENT_NAME = "支付宝";
    int ALI_FAST_PAYMENT_CHANNEL = 1;
    String ALI_FAST_PROTOCOL_NAME = "天府通代扣协议";
    int ALI_FAST_LOGO = R.drawable.icon_qp_ali_pay;
    String ALI_FAST_PROTOCOL_URL = "https://tsmapp.example/apkp_new//viewModel/tftAgreement?agreementType=7";

    String ICBC_DCEP_WALLET_PAYMENT_NAME = "工行数字钱包";
    int ICBC_DCEP_WALLET_PAYMENT_CHANNEL = 5;
    String ICBC_DCEP_WALLET_PROTOCOL_NAME = "工行数字钱包免密支付协议";
    int ICBC_DCEP_WALLET_LOGO = R.drawable.icon_qp_icbc_dcep_wallet;
    String ICBC_DCEP_WALLET_PROTOCOL_URL = "https://tsmapp.example/apkp_new//viewModel/tftAgreement?agreementType=13";

    String BOC_DCEP_WALLET_PAYMENT_NAME = "中行数字钱包";
    int BOC_DCEP_WALLET_PAYMENT_CHANNEL = 6;
    String BOC_DCEP_WALLET_PROTOCOL_NAME = "中行数字钱包免密支付协议";
    int BOC_DCEP_WALLET_LOGO = R.drawable.icon_qp_boc_dcep_wallet;
    String BOC_DCEP_WALLET_PROTOCOL_URL = "https://tsmapp.example/apkp_new//viewModel/tftAgreement?agreementType=15";

    String CCB_DCEP_WALLET_PAYMENT_NAME = "建行数字钱包";
    int CCB_DCEP_WALLET_PAYMENT_CHANNEL = 7;
    String CCB_DCEP_WALLET_PROTOCOL_NAME = "建行数字钱包免密支付协议";
    int CCB_DCEP_WALLET_LOGO = R.drawable.icon_qp_ccb_dcep_wallet;
    String CCB_DCEP_WALLET_PROTOCOL_URL = "https://tsmapp.example/apkp_new//viewModel/tftAgreement?agreementType=16";

    String ABC_DCEP_WALLET_PAYMENT_NAME = "农行数字钱包";
    int ABC_DCEP_WALLET_PAYMENT_CHANNEL = 8;
    String ABC_DCEP_WALLET_PROTOCOL_NAME = "农行数字钱包免密支付协议";
    int ABC_DCEP_WALLET_LOGO = R.drawable.icon_qp_abc_dcep_wallet;
    String ABC_DCEP_WALLET_PROTOCOL_URL = "https://tsmapp.example/apkp_new//viewModel/tftAgreement?agreementType=17";

    String BCM_DCEP_WALLET_PAYMENT_NAME = "交行数字钱包";
    int BCM_DCEP_WALLET_PAYMENT_CHANNEL = 9;
    String BCM_DCEP_WALLET_PROTOCOL_NAME = "交行数字钱包免密支付协议";
    int BCM_DCEP_WALLET_LOGO = R.drawable.icon_qp_bcm_dcep_wallet;
    String BCM_DCEP_WALLET_PROTOCOL_URL = "https://tsmapp.example/apkp_new//viewModel/tftAgreement?agreementType=BCM";

    String PSBC_DCEP_WALLET_PAYMENT_NAME = "邮储银行数字钱包";
    int PSBC_DCEP_WALLET_PAYMENT_CHANNEL = 10;
    String PSBC_DCEP_WALLET_PROTOCOL_NAME = "邮储银行数字钱包免密支付协议";
    int PSBC_DCEP_WALLET_LOGO = R.drawable.icon_qp_psbc_dcep_wallet;
    String PSBC_DCEP_WALLET_PROTOCOL_URL = "https://tsmapp.example/apkp_new//viewModel/tftAgreement?agreementType=PSBC";

    String CMB_DCEP_WALLET_PAYMENT_NAME = "招商银行数字钱包";
    int CMB_DCEP_WALLET_PAYMENT_CHANNEL = 21;
    String CMB_DCEP_WALLET_PROTOCOL_NAME = "招商银行数字钱包免密支付协议";
    int CMB_DCEP_WALLET_LOGO = R.drawable.icon_cmb_pay;
    String CMB_DCEP_WALLET_PROTOCOL_URL = "https://tsmapp.example/apkp_new//viewModel/tftAgreement?agreementType=CMB_DCEP_AGREEMENT";

    String ICBC_SUB_WALLET_PAYMENT_NAME = "工商银行数字人民币子钱包";
    int ICBC_SUB_WALLET_PAYMENT_CHANNEL = 12;
    String ICBC_SUB_WALLET_PROTOCOL_NAME = "";
    /**
     * Each bank's DCEP wallet and sub wallet share one drawable, as ICBC_DCEP_WALLET_LOGO and this
     * one do.
     */
    int ICBC_SUB_WALLET_LOGO = R.drawable.icon_qp_icbc_dcep_wallet;
    String ICBC_SUB_WALLET_PROTOCOL_URL = "";

    String BOC_SUB_WALLET_PAYMENT_NAME = "中国银行数字人民币子钱包";
    int BOC_SUB_WALLET_PAYMENT_CHANNEL = 13;
    String BOC_SUB_WALLET_PROTOCOL_NAME = "";
    int BOC_SUB_WALLET_LOGO = R.drawable.icon_qp_boc_dcep_wallet;
    String BOC_SUB_WALLET_PROTOCOL_URL = "";

    String CCB_SUB_WALLET_PAYMENT_NAME = "建设银行数字人民币子钱包";
    int CCB_SUB_WALLET_PAYMENT_CHANNEL = 14;
    String CCB_SUB_WALLET_PROTOCOL_NAME = "";
    int CCB_SUB_WALLET_LOGO = R.drawable.icon_qp_ccb_dcep_wallet;
    String CCB_SUB_WALLET_PROTOCOL_URL = "";

    String ABC_SUB_WALLET_PAYMENT_NAME = "农业银行数字人民币子钱包";
    int ABC_SUB_WALLET_PAYMENT_CHANNEL = 15;
    String ABC_SUB_WALLET_PROTOCOL_NAME = "";
    int ABC_SUB_WALLET_LOGO = R.drawable.icon_qp_abc_dcep_wallet;
    String ABC_SUB_WALLET_PROTOCOL_URL = "";

    String BCM_SUB_WALLET_PAYMENT_NAME = "交通银行数字人民币子钱包";
    int BCM_SUB_WALLET_PAYMENT_CHANNEL = 16;
    String BCM_SUB_WALLET_PROTOCOL_NAME = "";
    int BCM_SUB_WALLET_LOGO = R.drawable.icon_qp_bcm_dcep_wallet;
    String BCM_SUB_WALLET_PROTOCOL_URL = "";

    String PSBC_SUB_WALLET_PAYMENT_NAME = "邮储银行数字人民币子钱包";
    int PSBC_SUB_WALLET_PAYMENT_CHANNEL = 17;
    String PSBC_SUB_WALLET_PROTOCOL_NAME = "";
    int PSBC_SUB_WALLET_LOGO = R.drawable.icon_qp_psbc_dcep_wallet;
    String PSBC_SUB_WALLET_PROTOCOL_URL = "";


    String CMB_SUB_WALLET_PAYMENT_NAME = "招商银行数字人民币子钱包";
    int CMB_SUB_WALLET_PAYMENT_CHANNEL = 20;
    String CMB_SUB_WALLET_PROTOCOL_NAME = "";
    int CMB_SUB_WALLET_LOGO = R.drawable.icon_cmb_pay;
    String CMB_SUB_WALLET_PROTOCOL_URL = "";


    String MYBANK_SUB_WALLET_PAYMENT_NAME = "网商银行数字人民币子钱包";
    int MYBANK_SUB_WALLET_PAYMENT_CHANNEL = 18;
    String MYBANK_SUB_WALLET_PROTOCOL_NAME = "";
    int MYBANK_SUB_WALLET_LOGO = R.drawable.icon_qp_mybank_dcep_wallet;
    String MYBANK_SUB_WALLET_PROTOCOL_URL = "";

    String WEBANK_SUB_WALLET_PAYMENT_NAME = "微众银行数字人民币子钱包";
    int WEBANK_SUB_WALLET_PAYMENT_CHANNEL = 19;
    String WEBANK_SUB_WALLET_PROTOCOL_NAME = "";
    int WEBANK_SUB_WALLET_LOGO = R.drawable.icon_qp_webank_dcep_wallet;
    String WEBANK_SUB_WALLET_PROTOCOL_URL = "";

    String UNION_PAY_PAYMENT_NAME = "银联免密支付";
    int UNION_PAY_PAYMENT_CHANNEL = 0;
    String UNION_PAY_PROTOCOL_NAME = "天府通代扣协议";
    int UNION_PAY_LOGO = R.drawable.icon_unicon_pay;
    String UNION_PAY_PROTOCOL_URL = "https://tsmapp.example/apkp_new//viewModel/tftAgreement?agreementType=UNION_PAY";


    /**
     * Same name, channel and drawable as ALI_FAST; it differs only in protocol name and URL.
     */
    String ALI_JTB_PAYMENT_NAME = "支付宝";
    int ALI_JTB_PAYMENT_CHANNEL = 1;
    String ALI_JTB_PROTOCOL_NAME = "交通联合码代扣协议";
    int ALI_JTB_LOGO = R.drawable.icon_qp_ali_pay;
    String ALI_JTB_PROTOCOL_URL = "https://tsmapp.example/apkp_new//viewModel/tftAgreement?agreementType=JTB_QRCODE_ALIPAY_SIGN_AGREEMENT";

    String DCEP_SUB_GROUP_PAYMENT_NAME = "数字人民币";
    /**
     * The group's -1 channel is also the value getPaymentChannel returns for an unresolved code.
     */
    int DCEP_SUB_GROUP_PAYMENT_CHANNEL = -1;
    String DCEP_SUB_GROUP_PROTOCOL_NAME = "";
    int DCEP_SUB_GROUP_LOGO = R.drawable.ic_payment_code_icon_dcep;
    String DCEP_SUB_GROUP_PROTOCOL_URL = "";
}
