/*
 * Callbacks for expanding or folding a CouponTicketsAdapter panel, given its query result and an
 * int content.
 */
package com.talvatro.tft.mvp.ui.adapter;

public interface OnFoldExpandListener {
    void toExpand(CouponTicketsAdapter adapter, CouponTicketsAdapter.PanelQueryResult result, int content);

    void toFold(CouponTicketsAdapter adapter, CouponTicketsAdapter.PanelQueryResult result, int content);
}
