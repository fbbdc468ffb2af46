/*
 * Binds the title label of the export row to the holder field and clears it on unbind. A missing
 * id throws during construction.
 */
package com.talvatro.tft.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class ItemTripExportTitleHolder_ViewBinding implements Unbinder {
    private ItemTripExportTitleHolder target;

    @UiThread
    public ItemTripExportTitleHolder_ViewBinding(ItemTripExportTitleHolder target, View source) {
        this.target = target;

        target.mTripState = Utils.findRequiredViewAsType(source, R.id.tv_trip_state, "field 'mTripState'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ItemTripExportTitleHolder target = this.target;
        // The null check makes a second unbind call throw rather than succeed twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTripState = null;
    }
}
