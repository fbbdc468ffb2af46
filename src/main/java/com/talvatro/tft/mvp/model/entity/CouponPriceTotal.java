/*
 * Holds the total coupon amount used, in cents, and formats it for display by dividing by 100 and
 * printing at most two decimals, so 1999 shows as "19.99" and 500 as "5".
 */
package com.talvatro.tft.mvp.model.entity;

import java.text.DecimalFormat;

public class CouponPriceTotal {
    private long usecCouponAmount;

    private static DecimalFormat decimalFormat = new DecimalFormat("###################.##");//对double类型的数据进行格式化.

    public long getUsecCouponAmount() {
        return usecCouponAmount;
    }

    public String getUsedCouponAmountAsFormatString() {
        return decimalFormat.format(usecCouponAmount / 100f);
    }

    public CouponPriceTotal setUsecCouponAmount(long usecCouponAmount) {
        this.usecCouponAmount = usecCouponAmount;
        return this;
    }
}
