package unnamed;

import com.talvatro.tft.mvp.model.pojo.request.PaySeqPayType;

/**
 * Pay types that carry an account balance: 天府通 (TFT_PAY) and 零钱 (TFT_WALLET).
 */
public class PayTypeUtils {

    public static boolean isSupportedPayType(String payType) {
        return PaySeqPayType.TFT_PAY.equals(payType) || PaySeqPayType.TFT_WALLET.equals(payType);
    }
}
