/*
 * Binds the label view of the metro trip state row to the holder field and clears it on unbind. A
 * missing id throws when the binding is built.
 */
package com.talvatro.tft.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class ItemTripMetroStateHolder_ViewBinding implements Unbinder {
    private ItemTripMetroStateHolder target;

    @UiThread
    public ItemTripMetroStateHolder_ViewBinding(ItemTripMetroStateHolder target, View source) {
        this.target = target;

        target.mTripState = Utils.findRequiredViewAsType(source, R.id.tv_trip_state, "field 'mTripState'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ItemTripMetroStateHolder target = this.target;
        // A cleared binding throws on a repeated unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTripState = null;
    }
}
