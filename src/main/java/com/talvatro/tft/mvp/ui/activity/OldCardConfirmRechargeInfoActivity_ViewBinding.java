/*
 * Fills the confirm screen's five view fields from a root view and nulls them on unbind; when only
 * the activity is given, its window's decor view is the root. Each lookup throws, naming the
 * field, if the id is absent or the view is not the declared TextView or Button. unbind may run
 * only once, because a second call finds target already cleared and throws IllegalStateException.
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
 * @ClassName: OldCardConfirmRechargeInfoActivity_ViewBinding
 */
public class OldCardConfirmRechargeInfoActivity_ViewBinding implements Unbinder {
    private OldCardConfirmRechargeInfoActivity target;

    @UiThread
    public OldCardConfirmRechargeInfoActivity_ViewBinding(OldCardConfirmRechargeInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OldCardConfirmRechargeInfoActivity_ViewBinding(OldCardConfirmRechargeInfoActivity target, View source) {
        this.target = target;

        target.cardIdLast = Utils.findRequiredViewAsType(source, R.id.card_id_last, "field 'cardIdLast'", TextView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
        target.monthListText = Utils.findRequiredViewAsType(source, R.id.month_list, "field 'monthListText'", TextView.class);
        target.countText = Utils.findRequiredViewAsType(source, R.id.text_count, "field 'countText'", TextView.class);
        // The generic id "button" maps to confirmBtn, the only Button bound here.
        target.confirmBtn = Utils.findRequiredViewAsType(source, R.id.button, "field 'confirmBtn'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OldCardConfirmRechargeInfoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.cardIdLast = null;
        target.userName = null;
        target.monthListText = null;
        target.countText = null;
        target.confirmBtn = null;
    }
}
