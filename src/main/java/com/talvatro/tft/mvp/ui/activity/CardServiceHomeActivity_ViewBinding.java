/*
 * Binds the hint image, banner, banner wrapper and recharge count button of
 * CardServiceHomeActivity, and points the clicks of five buttons at its single onClick, which
 * switches on the view id. Each clickable view is also kept in a private field so unbind can
 * detach its listener. btn_recharge_count is both an activity field and a click source. Lookups
 * run in order, and if one fails the constructor throws before binding any of the later views.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.RatioBanner;
import com.gcssloop.widget.RCRelativeLayout;

public class CardServiceHomeActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the binding as already spent.
     */
    private CardServiceHomeActivity target;

    /**
     * These click sources are held only so their listeners can be removed; the activity itself
     * keeps only btnRechargeCount.
     */
    private View btnRechargeCountView;
    private View btnViewOperateRecordsView;
    private View btnToRechargeView;
    private View btnApplyView;
    private View btnViewProgressView;

    @UiThread
    public CardServiceHomeActivity_ViewBinding(CardServiceHomeActivity target) {
        // The decor view is used so ids are found anywhere in the window's view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CardServiceHomeActivity_ViewBinding(final CardServiceHomeActivity target, View source) {
        this.target = target;

        View view;
        target.mIvRedHint = Utils.findRequiredViewAsType(source, R.id.iv_red_hint, "field 'mIvRedHint'", AppCompatImageView.class);
        target.mRatioBanner = Utils.findRequiredViewAsType(source, R.id.ratio_banner, "field 'mRatioBanner'", RatioBanner.class);
        target.mBannerWrapper = Utils.findRequiredViewAsType(source, R.id.banner_wrapper, "field 'mBannerWrapper'", RCRelativeLayout.class);
        // A single lookup fills both the activity field and the listener holder, so both refer to
        // the same view object.
        view = Utils.findRequiredView(source, R.id.btn_recharge_count, "field 'btnRechargeCount' and method 'onClick'");
        target.btnRechargeCount = view;
        btnRechargeCountView = view;
        // Each listener forwards the clicked view to onClick. Debouncing drops a quick second tap,
        // so a route or permission request is not started twice by one gesture.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Buttons bound only for clicks have no field on the activity; this private field is their
        // only reference.
        view = Utils.findRequiredView(source, R.id.btn_view_operate_records, "method 'onClick'");
        btnViewOperateRecordsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_to_recharge, "method 'onClick'");
        btnToRechargeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_apply, "method 'onClick'");
        btnApplyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_view_progress, "method 'onClick'");
        btnViewProgressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy lets this.target be cleared first while the activity fields are still
        // nulled through it.
        CardServiceHomeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Nulling these stops the activity from pointing at views that belong to a torn-down
        // layout.
        target.mIvRedHint = null;
        target.mRatioBanner = null;
        target.mBannerWrapper = null;
        target.btnRechargeCount = null;

        // Each anonymous listener captures the activity, so removing the listeners stops the views
        // from keeping it reachable.
        btnRechargeCountView.setOnClickListener(null);
        btnRechargeCountView = null;
        btnViewOperateRecordsView.setOnClickListener(null);
        btnViewOperateRecordsView = null;
        btnToRechargeView.setOnClickListener(null);
        btnToRechargeView = null;
        btnApplyView.setOnClickListener(null);
        btnApplyView = null;
        btnViewProgressView.setOnClickListener(null);
        btnViewProgressView = null;
    }
}
