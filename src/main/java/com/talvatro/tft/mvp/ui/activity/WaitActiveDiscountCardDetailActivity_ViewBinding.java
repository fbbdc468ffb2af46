/*
 * Fills ten view fields of WaitActiveDiscountCardDetailActivity from the view hierarchy by id, and
 * clears them all in unbind. The one-argument constructor searches the window's decor view.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;

public class WaitActiveDiscountCardDetailActivity_ViewBinding implements Unbinder {
    private WaitActiveDiscountCardDetailActivity target;

    @UiThread
    public WaitActiveDiscountCardDetailActivity_ViewBinding(WaitActiveDiscountCardDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WaitActiveDiscountCardDetailActivity_ViewBinding(WaitActiveDiscountCardDetailActivity target, View view) {
        this.target = target;
        target.toolbar = Utils.findRequiredViewAsType(view, R.id.m_toolbar, "field 'toolbar'", CommonToolbar.class);
        target.ivCover = Utils.findRequiredViewAsType(view, R.id.iv_cover, "field 'ivCover'", ImageView.class);
        target.tvCardType = Utils.findRequiredViewAsType(view, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", TextView.class);
        // Bound as a plain View with no type check, because the activity only changes its
        // visibility.
        target.llRemainInfo = Utils.findRequiredView(view, R.id.ll_remain_info, "field 'llRemainInfo'");
        // The lookup fails at bind time if any id is missing or has the wrong view type.
        target.tvRemainCounts = Utils.findRequiredViewAsType(view, R.id.tv_remain_count, "field 'tvRemainCounts'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(view, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.btnOperate = Utils.findRequiredViewAsType(view, R.id.btn_operate, "field 'btnOperate'", TextView.class);
        target.tvExpireDate = Utils.findRequiredViewAsType(view, R.id.tv_expire_date, "field 'tvExpireDate'", TextView.class);
        target.btnViewRules = Utils.findRequiredViewAsType(view, R.id.btn_view_rules, "field 'btnViewRules'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WaitActiveDiscountCardDetailActivity target = this.target;
        // A second unbind throws instead of quietly clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // The target is dropped first, then each field is nulled, so the activity keeps no view
        // references after unbinding.
        this.target = null;
        target.toolbar = null;
        target.ivCover = null;
        target.tvCardType = null;
        target.tvName = null;
        target.llRemainInfo = null;
        target.tvRemainCounts = null;
        target.tvDesc = null;
        target.btnOperate = null;
        target.tvExpireDate = null;
        target.btnViewRules = null;
    }
}
