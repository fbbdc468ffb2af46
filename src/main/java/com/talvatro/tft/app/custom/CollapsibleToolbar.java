/*
 * Registers itself with its parent AppBarLayout while attached to a window and unregisters on
 * detach, so offset callbacks reach it only while attached. Each callback sets progress first and
 * then reads it back to choose the elevation.
 */
package com.talvatro.tft.app.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;

import com.talvatro.tft.app.utils.DensityUtil;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Drives its motion progress from the offset of the parent AppBarLayout and
 * raises the app bar's elevation once fully collapsed.
 */
public class CollapsibleToolbar extends MotionLayout implements AppBarLayout.OnOffsetChangedListener {
    public CollapsibleToolbar(@NonNull Context context) {
        this(context, null);
    }

    public CollapsibleToolbar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollapsibleToolbar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Only a direct AppBarLayout parent is watched; under any other parent the progress is
        // never driven.
        if (getParent() instanceof AppBarLayout) {
            ((AppBarLayout) getParent()).addOnOffsetChangedListener(this);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Removed before super so the app bar stops calling into a detached view.
        if (getParent() instanceof AppBarLayout) {
            ((AppBarLayout) getParent()).removeOnOffsetChangedListener(this);
        }

        super.onDetachedFromWindow();
    }

    @Override
    public void onOffsetChanged(AppBarLayout layout, int verticalOffset) {
        // The offset runs from 0 when expanded to minus the total scroll range when collapsed.
        // With a range of 200 and an offset of -50, progress is 50/200 = 0.25.
        setProgress(-verticalOffset * 1.0f / layout.getTotalScrollRange());
        // Elevation rises only when progress is exactly 1; any partial collapse keeps it at 0.
        layout.setElevation(getProgress() == 1 ? DensityUtil.dpToPx(4.0f) : 0);
    }
}
