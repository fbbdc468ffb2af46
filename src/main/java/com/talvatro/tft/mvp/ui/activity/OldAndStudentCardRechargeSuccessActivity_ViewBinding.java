/*
 * Binds the recharge-success screen's seven views into the activity's fields and clears them again
 * on unbind. The one-argument constructor uses the activity window's decor view as the root, and
 * the two-argument form accepts any root view, so both paths run the same lookups. unbind may be
 * called at most once, and after it the activity's bound fields are null.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

/**
 * @ClassName: OldAndStudentCardRechargeSuccessActivity_ViewBinding
 */
public class OldAndStudentCardRechargeSuccessActivity_ViewBinding implements Unbinder {
    private OldAndStudentCardRechargeSuccessActivity target;

    @UiThread
    public OldAndStudentCardRechargeSuccessActivity_ViewBinding(OldAndStudentCardRechargeSuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OldAndStudentCardRechargeSuccessActivity_ViewBinding(OldAndStudentCardRechargeSuccessActivity target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is missing from the layout or
        // the view is not of the given class, so the layout must contain all seven ids with
        // matching view types.
        target.orderIdText = Utils.findRequiredViewAsType(source, R.id.order_id, "field 'orderIdText'", TextView.class);
        target.dateTimeText = Utils.findRequiredViewAsType(source, R.id.date_time_text, "field 'dateTimeText'", TextView.class);
        target.cardIdText = Utils.findRequiredViewAsType(source, R.id.card_id, "field 'cardIdText'", TextView.class);
        target.btContinueRecharge = Utils.findRequiredViewAsType(source, R.id.btContinueRecharge, "field 'btContinueRecharge'", Button.class);
        target.countText = Utils.findRequiredViewAsType(source, R.id.textView8, "field 'countText'", TextView.class);
        target.moneyText = Utils.findRequiredViewAsType(source, R.id.textView15, "field 'moneyText'", TextView.class);
        target.payTypeText = Utils.findRequiredViewAsType(source, R.id.textView20, "field 'payTypeText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OldAndStudentCardRechargeSuccessActivity target = this.target;
        // A second unbind call ends here because the first call set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.orderIdText = null;
        target.dateTimeText = null;
        target.cardIdText = null;
        target.btContinueRecharge = null;
        target.countText = null;
        target.moneyText = null;
        target.payTypeText = null;
    }
}
