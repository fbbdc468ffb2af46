/*
 * Binds MyDealingActivity's annotated view fields to views found under a source view and links the
 * date label's click to chooseDate; unbind undoes both. The one-argument constructor uses the
 * activity window's decor view as the source. A missing view, or one of the wrong type, throws an
 * exception that names the field. unbind may run only once.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.talvatro.tft.R;

public class MyDealingActivity_ViewBinding implements Unbinder {

    private MyDealingActivity target;

    /**
     * Kept so that unbind can remove the click listener set on it.
     */
    private View tvQueryDateView;

    @UiThread
    public MyDealingActivity_ViewBinding(MyDealingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        MyDealingActivity target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Target is cleared first, so any later call fails at the check above.
        this.target = null;
        target.mTvQueryDate = null;
        target.mToolbarMore = null;
        target.mLlContent = null;
        target.stickyHeaderView = null;
        target.tvExpense = null;
        target.tvIncome = null;
        target.mToolbarTitle = null;
        target.iRecyclerView = null;
        // Removes the click listener so the view no longer refers to the activity.
        this.tvQueryDateView.setOnClickListener(null);
        this.tvQueryDateView = null;
    }

    @UiThread
    public MyDealingActivity_ViewBinding(MyDealingActivity target, View source) {
        super();
        this.target = target;
        // One view serves both the field and the click method, so it is looked up once and cast on
        // its own.
        View view = Utils.findRequiredView(source, R.id.tv_query_date, "field 'mTvQueryDate' and method 'chooseDate'");
        target.mTvQueryDate = Utils.castView(view, R.id.tv_query_date, "field 'mTvQueryDate'", TextView.class);
        this.tvQueryDateView = view;
        // The debouncing listener drops quick repeated taps before calling chooseDate.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.chooseDate();
            }
        });
        target.mToolbarMore = Utils.findRequiredViewAsType(source, R.id.toolbar_more, "field 'mToolbarMore'", TextView.class);
        target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
        target.stickyHeaderView = Utils.findRequiredViewAsType(source, R.id.ll_sticky_header_view, "field 'stickyHeaderView'", LinearLayout.class);
        target.tvExpense = Utils.findRequiredViewAsType(source, R.id.tv_expenses, "field 'tvExpense'", TextView.class);
        target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", IRecyclerView.class);
    }
}
