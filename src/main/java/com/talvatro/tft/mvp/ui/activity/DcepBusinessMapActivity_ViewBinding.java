/*
 * Connects DcepBusinessMapActivity to the views in its layout. It fills the activity's view fields
 * and sends clicks from fourteen views to the activity's single mapClick method. The binding
 * constructor looks up each id under a root view. It casts the view when the target field has a
 * narrower type, attaches a debouncing click listener, and keeps every clickable view in a private
 * field. unbind reverses this and may be called only once per binding: it nulls the activity's
 * fields and detaches each stored listener.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.talvatro.tft.R;

public class DcepBusinessMapActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, and that null is what lets a second unbind
     * call fail instead of running again.
     */
    private DcepBusinessMapActivity target;


    /**
     * These fields hold the fourteen clickable views so that unbind can reach them after the
     * activity's own fields are nulled. Eight of them (map_location_img, map_plus_img,
     * map_minus_img, tv_reset, btn_sure, iv_map_back, tv_business_navigation, tv_business_tel)
     * have no activity field at all, so this is their only reference.
     */
    private View view7f090da7;
    private View view7f090e69;
    private View view7f090f6b;
    private View view7f0908d9;
    private View view7f090de3;
    private View view7f0904cf;
    private View view7f09051d;
    private View view7f090183;
    private View view7f090de1;
    private View view7f090f57;
    private View view7f090974;
    private View view7f090976;
    private View view7f090975;
    private View view7f090fec;

    /**
     * Uses the window's decor view as the lookup root, so every id is searched across the whole
     * window. The layout must already be set on the activity, or the required lookups fail.
     */
    @UiThread
    public DcepBusinessMapActivity_ViewBinding(DcepBusinessMapActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DcepBusinessMapActivity_ViewBinding(final DcepBusinessMapActivity target, View source) {
        this.target = target;

        View view;
        // Bound as a plain View with no cast, because the field only needs View.
        target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar_n, "field 'fakeStatusBar'");
        target.mCvTitleView = Utils.findRequiredViewAsType(source, R.id.cv_title_view, "field 'mCvTitleView'", CardView.class);
        target.mEtBusinessName = Utils.findRequiredViewAsType(source, R.id.et_business_name, "field 'mEtBusinessName'", AppCompatEditText.class);
        target.mTvBusinessNameHint = Utils.findRequiredViewAsType(source, R.id.tv_business_name_hint, "field 'mTvBusinessNameHint'", AppCompatTextView.class);
        target.mFilterGroup = Utils.findRequiredViewAsType(source, R.id.filter_group, "field 'mFilterGroup'", Group.class);
        target.mBusinessPhoneGroup = Utils.findRequiredViewAsType(source, R.id.business_phone_group, "field 'mBusinessPhoneGroup'", Group.class);
        // The description names both the field and the handler, because this one view serves as a
        // field and as a click source. castView then checks that the view is an AppCompatTextView
        // before assigning it.
        view = Utils.findRequiredView(source, R.id.tv_area, "field 'mTvArea' and method 'mapClick'");
        target.mTvArea = Utils.castView(view, R.id.tv_area, "field 'mTvArea'", AppCompatTextView.class);
        // Stored here so that unbind can clear the listener that the activity itself never holds.
        view7f090da7 = view;
        // Every listener forwards the clicked view unchanged, so mapClick must tell the fourteen
        // sources apart by the view's id. The debouncing base class drops a rapid second click, so
        // a double tap invokes mapClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.mapClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_distance, "field 'mTvDistance' and method 'mapClick'");
        target.mTvDistance = Utils.castView(view, R.id.tv_distance, "field 'mTvDistance'", AppCompatTextView.class);
        view7f090e69 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.mapClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_organization, "field 'mTvOrganization' and method 'mapClick'");
        target.mTvOrganization = Utils.castView(view, R.id.tv_organization, "field 'mTvOrganization'", AppCompatTextView.class);
        view7f090f6b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.mapClick(p0);
            }
        });
        target.mRvFilter = Utils.findRequiredViewAsType(source, R.id.rv_filter, "field 'mRvFilter'", RecyclerView.class);
        // Typed to the library's IRecyclerView rather than the AndroidX RecyclerView used for
        // rv_filter and rv_organization, so the layout must declare that class for this id.
        target.mRvBusiness = Utils.findRequiredViewAsType(source, R.id.rv_business, "field 'mRvBusiness'", IRecyclerView.class);
        target.mTvBusinessName = Utils.findRequiredViewAsType(source, R.id.tv_business_name, "field 'mTvBusinessName'", AppCompatTextView.class);
        target.mTvBusinessInfo = Utils.findRequiredViewAsType(source, R.id.tv_business_info, "field 'mTvBusinessInfo'", AppCompatTextView.class);
        target.mTvBusinessTime = Utils.findRequiredViewAsType(source, R.id.tv_business_time, "field 'mTvBusinessTime'", AppCompatTextView.class);
        target.mRvOrganization = Utils.findRequiredViewAsType(source, R.id.rv_organization, "field 'mRvOrganization'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_business_info, "field 'mLlBusinessInfo' and method 'mapClick'");
        target.mLlBusinessInfo = Utils.castView(view, R.id.ll_business_info, "field 'mLlBusinessInfo'", ConstraintLayout.class);
        view7f0908d9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.mapClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_clear, "field 'mIvClear' and method 'mapClick'");
        target.mIvClear = Utils.castView(view, R.id.iv_clear, "field 'mIvClear'", AppCompatImageView.class);
        view7f0904cf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.mapClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_operation, "field 'mTvOperation' and method 'mapClick'");
        target.mTvOperation = Utils.castView(view, R.id.tv_operation, "field 'mTvOperation'", AppCompatTextView.class);
        view7f090f57 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.mapClick(p0);
            }
        });
        target.mBusinessBackgroundView = Utils.findRequiredView(source, R.id.business_background_view, "field 'mBusinessBackgroundView'");
        // From here on, views are bound only for clicks. The lookup still throws if the id is
        // absent, even though no activity field receives the view.
        view = Utils.findRequiredView(source, R.id.map_location_img, "method 'mapClick'");
        view7f090974 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.mapClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.map_plus_img, "method 'mapClick'");
        view7f090976 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.mapClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.map_minus_img, "method 'mapClick'");
        view7f090975 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.mapClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_reset, "method 'mapClick'");
        view7f090fec = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.mapClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_sure, "method 'mapClick'");
        view7f090183 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.mapClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_map_back, "method 'mapClick'");
        view7f09051d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.mapClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_business_navigation, "method 'mapClick'");
        view7f090de1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.mapClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_business_tel, "method 'mapClick'");
        view7f090de3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.mapClick(p0);
            }
        });
    }

    /**
     * Throws IllegalStateException if the binding was already cleared. Otherwise it clears target
     * first and then nulls the activity's fields, so the activity stops referring to the views.
     */
    @Override
    @CallSuper
    public void unbind() {
        DcepBusinessMapActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fakeStatusBar = null;
        target.mCvTitleView = null;
        target.mEtBusinessName = null;
        target.mTvBusinessNameHint = null;
        target.mFilterGroup = null;
        target.mBusinessPhoneGroup = null;
        target.mTvArea = null;
        target.mTvDistance = null;
        target.mTvOrganization = null;
        target.mRvFilter = null;
        target.mRvBusiness = null;
        target.mTvBusinessName = null;
        target.mTvBusinessInfo = null;
        target.mTvBusinessTime = null;
        target.mRvOrganization = null;
        target.mLlBusinessInfo = null;
        target.mIvClear = null;
        target.mTvOperation = null;
        target.mBusinessBackgroundView = null;

        // Each listener is removed before its reference is dropped. The anonymous listener
        // captures the activity, so a view left with it attached would keep the activity
        // reachable.
        view7f090da7.setOnClickListener(null);
        view7f090da7 = null;
        view7f090e69.setOnClickListener(null);
        view7f090e69 = null;
        view7f090f6b.setOnClickListener(null);
        view7f090f6b = null;
        view7f0908d9.setOnClickListener(null);
        view7f0908d9 = null;
        view7f0904cf.setOnClickListener(null);
        view7f0904cf = null;
        view7f090f57.setOnClickListener(null);
        view7f090f57 = null;
        view7f090974.setOnClickListener(null);
        view7f090974 = null;
        view7f090976.setOnClickListener(null);
        view7f090976 = null;
        view7f090975.setOnClickListener(null);
        view7f090975 = null;
        view7f090fec.setOnClickListener(null);
        view7f090fec = null;
        view7f090183.setOnClickListener(null);
        view7f090183 = null;
        view7f09051d.setOnClickListener(null);
        view7f09051d = null;
        view7f090de1.setOnClickListener(null);
        view7f090de1 = null;
        view7f090de3.setOnClickListener(null);
        view7f090de3 = null;
    }
}
