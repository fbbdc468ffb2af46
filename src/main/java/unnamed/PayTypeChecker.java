package unnamed;

import com.talvatro.tft.mvp.model.pojo.request.PaySeqPayType;

/**
 * Pay type checks on a code string (a pay type or a data type): 支付宝快捷, 支付宝交通联合, 微信,
 * 天府通零钱, and 数字人民币/子钱包/零钱 by pay type or data type.
 */
public class PayTypeChecker {

    public static boolean isAliFast(String payType) {
        return PaySeqPayType.ALI_FAST.equals(payType);
    }

    public static boolean isAliJtb(String payType) {
        return PaySeqPayType.ALI_JTB.equals(payType);
    }

    public static boolean isWxFast(String payType) {
        return PaySeqPayType.WX_FAST.equals(payType);
    }

    public static boolean isTftWallet(String payType) {
        return PaySeqPayType.TFT_WALLET.equals(payType);
    }

    public static boolean isDcepOrSubOrTftWallet(String payType, String dataType) {
        return isDcepOrSubOrTftWallet(payType) || isDcepOrSubOrTftWallet(dataType);
    }

    /**
     * A bank DCEP wallet, a sub wallet, or the DCEP sub-wallet group.
     */
    public static boolean isDcepOrSub(String code) {
        return code != null && (code.endsWith(PaySeqPayType.DCEP_SUFFIX)
                || code.endsWith(PaySeqPayType.SUB_SUFFIX)
                || PaySeqPayType.DCEP_SUB_GROUP.equals(code));
    }

    public static boolean isDcepOrSubOrTftWallet(String code) {
        return isDcepOrSub(code) || isTftWallet(code);
    }
}
