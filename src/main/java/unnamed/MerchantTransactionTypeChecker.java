package unnamed;

import com.talvatro.tft.mvp.model.entity.IMerchantTransactionType;

/**
 * The row kind of a merchant transaction list entry: a data row or a month row.
 */
public class MerchantTransactionTypeChecker {

    public static boolean isListData(IMerchantTransactionType item) {
        return item.getType() == IMerchantTransactionType.TYPE_DATA;
    }

    public static boolean isMonth(IMerchantTransactionType item) {
        return item.getType() == IMerchantTransactionType.TYPE_MONTH;
    }
}
