/*
 * Connects TftBaseListFragment to its inflated layout. The constructor finds the view with id
 * iRecyclerView in source and stores it as an IRecyclerView in the fragment's mRecyclerView field.
 * unbind later clears that field and drops the held target.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.talvatro.tft.R;

public class TftBaseListFragment_ViewBinding implements Unbinder {
    private TftBaseListFragment target;

    @UiThread
    public TftBaseListFragment_ViewBinding(TftBaseListFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'mRecyclerView'", IRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TftBaseListFragment target = this.target;
        // A second unbind call finds target already null and throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
