/*
 * Connects TftEntityCardListFragment to its inflated layout. The constructor finds each required
 * view in source by id, casts it to the field's type and stores it on the fragment. The four
 * clickable views also get a debouncing listener that forwards to the fragment's onClick, and they
 * are kept in fields here. unbind reverses this by clearing the fragment fields and removing those
 * listeners, and it works only once per binding.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class TftEntityCardListFragment_ViewBinding implements Unbinder {
    private TftEntityCardListFragment target;

    /**
     * These let unbind still reach the clickable views after the matching fragment fields have
     * been set to null.
     */
    private View btnNextView;
    private View btnCancelView;
    private View btnAddView;
    private View tvRefreshView;

    @UiThread
    public TftEntityCardListFragment_ViewBinding(final TftEntityCardListFragment target, View source) {
        this.target = target;

        // Reused for each clickable view: it is found as a plain View, cast for the typed field,
        // stored here and given a listener.
        View view;
        // findRequiredViewAsType fails with the quoted description if the id is missing from the
        // layout or the view has another type, so a layout mismatch surfaces here rather than as a
        // later null.
        target.mEditView = Utils.findRequiredViewAsType(source, R.id.rl_edit_view, "field 'mEditView'", RelativeLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'onClick'");
        target.mBtnNext = Utils.castView(view, R.id.btn_next, "field 'mBtnNext'", AppCompatButton.class);
        btnNextView = view;
        // The debouncing listener ignores repeat clicks in quick succession before calling
        // target.onClick, which switches on the clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'onClick'");
        target.mBtnCancel = Utils.castView(view, R.id.btn_cancel, "field 'mBtnCancel'", AppCompatButton.class);
        btnCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // btn_add is a LinearLayout, but it is wired like the buttons and shares the same onClick
        // switch.
        view = Utils.findRequiredView(source, R.id.btn_add, "field 'mBtnAdd' and method 'onClick'");
        target.mBtnAdd = Utils.castView(view, R.id.btn_add, "field 'mBtnAdd'", LinearLayout.class);
        btnAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
        target.mTvTipNull = Utils.findRequiredViewAsType(source, R.id.tv_tip_null, "field 'mTvTipNull'", TextView.class);
        target.mBtnAddText = Utils.findRequiredViewAsType(source, R.id.btn_add_text, "field 'mBtnAddText'", TextView.class);
        target.mErrorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'mErrorLayout'", LinearLayout.class);
        target.mIvRvStatus = Utils.findRequiredViewAsType(source, R.id.iv_rv_status, "field 'mIvRvStatus'", ImageView.class);
        target.mTvNoDataTip = Utils.findRequiredViewAsType(source, R.id.tv_no_data_tip, "field 'mTvNoDataTip'", TextView.class);
        // tv_refresh gets the same forwarding listener, so its retry reaches the refresh case in
        // onClick.
        view = Utils.findRequiredView(source, R.id.tv_refresh, "field 'mTvRefresh' and method 'onClick'");
        target.mTvRefresh = Utils.castView(view, R.id.tv_refresh, "field 'mTvRefresh'", TextView.class);
        tvRefreshView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TftEntityCardListFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these lets the fragment drop its references to views of a layout that is going
        // away.
        target.mEditView = null;
        target.mRecyclerView = null;
        target.mBtnNext = null;
        target.mBtnCancel = null;
        target.mBtnAdd = null;
        target.mTvTip = null;
        target.mTvTipNull = null;
        target.mBtnAddText = null;
        target.mErrorLayout = null;
        target.mIvRvStatus = null;
        target.mTvNoDataTip = null;
        target.mTvRefresh = null;

        // The listeners are removed through the stored views because the fragment fields above are
        // already null.
        btnNextView.setOnClickListener(null);
        btnNextView = null;
        btnCancelView.setOnClickListener(null);
        btnCancelView = null;
        btnAddView.setOnClickListener(null);
        btnAddView = null;
        tvRefreshView.setOnClickListener(null);
        tvRefreshView = null;
    }
}
