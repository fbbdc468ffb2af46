package unnamed;

import com.talvatro.tft.mvp.model.entity.IMerchantTransactionType;

/**
 * The row kind of a merchant transaction list entry: a a data row, b a month row.
 */
public class tq {

    public static boolean a(IMerchantTransactionType item) {
        return item.getType() == IMerchantTransactionType.TYPE_DATA;
    }

    public static boolean b(IMerchantTransactionType item) {
        return item.getType() == IMerchantTransactionType.TYPE_MONTH;
    }
}
