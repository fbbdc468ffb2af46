package com.talvatro.tft.mvp.ui.widget.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class ChoosePaychlBottomDialogFragment_ViewBinding implements Unbinder {
    private ChoosePaychlBottomDialogFragment target;

    @UiThread
    public ChoosePaychlBottomDialogFragment_ViewBinding(ChoosePaychlBottomDialogFragment target, View source) {
        this.target = target;

        // Throws if the layout lacks this id or the view has another type.
        target.mIbtnClose = Utils.findRequiredViewAsType(source, R.id.ibtn_close, "field 'mIbtnClose'", AppCompatImageButton.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChoosePaychlBottomDialogFragment target = this.target;
        // A second unbind is an error, not a no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first so any later call is detected.
        this.target = null;

        target.mIbtnClose = null;
        target.mRecyclerView = null;
    }
}
