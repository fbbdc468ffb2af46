/*
 * Looks up the six views of the discount card row by id and stores them in the holder's public
 * fields, then clears those fields on unbind. The constructor must run before the holder's setData
 * touches any view.
 */
package com.talvatro.tft.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class ItemHallDiscountCardHolder_ViewBinding implements Unbinder {
    private ItemHallDiscountCardHolder target;

    /**
     * findRequiredViewAsType throws if an id is absent from the row layout or the view has the
     * wrong type, so a layout change shows up at bind time rather than as a later null.
     */
    @UiThread
    public ItemHallDiscountCardHolder_ViewBinding(ItemHallDiscountCardHolder target, View source) {
        this.target = target;

        target.mIvCardFace = Utils.findRequiredViewAsType(source, R.id.iv_card_face, "field 'mIvCardFace'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
        target.mTvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'mTvOriginPrice'", TextView.class);
        target.mTvActPricePrefix = Utils.findRequiredViewAsType(source, R.id.tv_act_price_prefix, "field 'mTvActPricePrefix'", TextView.class);
        target.mTvActPrice = Utils.findRequiredViewAsType(source, R.id.tv_act_price, "field 'mTvActPrice'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ItemHallDiscountCardHolder target = this.target;
        // The target is cleared before the fields are, so a second unbind call is caught here and
        // throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvCardFace = null;
        target.mTvName = null;
        target.mTvStatus = null;
        target.mTvOriginPrice = null;
        target.mTvActPricePrefix = null;
        target.mTvActPrice = null;
    }
}
