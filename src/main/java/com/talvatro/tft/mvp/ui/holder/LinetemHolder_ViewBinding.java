/*
 * Binds the title text view and the underline view of the line row to the holder fields and clears
 * them on unbind. A missing id throws during construction.
 */
package com.talvatro.tft.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class LinetemHolder_ViewBinding implements Unbinder {
    private LinetemHolder target;

    @UiThread
    public LinetemHolder_ViewBinding(LinetemHolder target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // findRequiredView returns a plain View with no type cast, matching the field's declared
        // type.
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    }

    @Override
    @CallSuper
    public void unbind() {
        LinetemHolder target = this.target;
        // Unbinding a second time throws because the target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.line = null;
    }
}
