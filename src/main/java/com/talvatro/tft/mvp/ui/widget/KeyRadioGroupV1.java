/*
 * Recursion does the work: attach walks a subtree, gives each RadioButton an id if it lacks one
 * and sets the shared child listener, and check walks the whole group to uncheck every other
 * button. mCheckedId records the checked id, and mChanging stops the child listener from
 * re-entering check while check itself toggles buttons. Buttons are picked up at inflation and
 * whenever a view is added directly to the group.
 */
package com.talvatro.tft.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.IdRes;

/**
 * A radio group whose buttons may sit in nested rows (a RadioGroup only sees its direct
 * children): checking one unchecks the others, and the listener hears the checked id.
 */
public class KeyRadioGroupV1 extends LinearLayout {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(KeyRadioGroupV1 group, @IdRes int checkedId);
    }

    private OnCheckedChangeListener mListener;
    /**
     * NO_ID until a button is checked; check(View.NO_ID) unchecks every button.
     */
    private int mCheckedId = View.NO_ID;
    private boolean mChanging;

    /**
     * Reacts only to a button turning on; unchecking is done by check, and callbacks raised while
     * mChanging is set are ignored.
     */
    private final CompoundButton.OnCheckedChangeListener mChildListener = (button, isChecked) -> {
        if (mChanging || !isChecked) {
            return;
        }
        check(button.getId());
    };

    public KeyRadioGroupV1(Context context) {
        super(context);
        // Only the code constructor forces vertical orientation; an inflated group keeps the
        // orientation from XML.
        setOrientation(VERTICAL);
        listenToChildren();
    }

    public KeyRadioGroupV1(Context context, AttributeSet attrs) {
        super(context, attrs);
        listenToChildren();
    }

    private void listenToChildren() {
        // onChildViewAdded fires only for direct children, so buttons nested inside an added row
        // are reached through the recursive attach.
        setOnHierarchyChangeListener(new OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                attach(child);
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Wires every button already in the inflated layout; a button inflated as checked becomes
        // the group's choice.
        attach(this);
    }

    private void attach(View view) {
        if (view instanceof RadioButton) {
            if (view.getId() == View.NO_ID) {
                // A generated id lets check and findViewById address buttons that had no id in
                // XML.
                view.setId(View.generateViewId());
            }
            RadioButton button = (RadioButton) view;
            button.setOnCheckedChangeListener(mChildListener);
            if (button.isChecked()) {
                check(button.getId());
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                attach(group.getChildAt(i));
            }
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mListener = listener;
    }

    public int getCheckedRadioButtonId() {
        return mCheckedId;
    }

    /**
     * Checks the button with the id and unchecks the rest.
     */
    public void check(@IdRes int id) {
        // Checking the current id again does nothing, and the listener is not told.
        if (id == mCheckedId) {
            return;
        }
        mChanging = true;
        uncheckAllBut(this, id);
        // findViewById searches the whole subtree, so nested buttons are found.
        View target = id == View.NO_ID ? null : findViewById(id);
        if (target instanceof RadioButton) {
            ((RadioButton) target).setChecked(true);
        }
        // mCheckedId is stored after the flag is cleared and before the listener runs, so the
        // listener already sees the new id from getCheckedRadioButtonId.
        mChanging = false;
        mCheckedId = id;
        if (mListener != null) {
            mListener.onCheckedChanged(this, id);
        }
    }

    private void uncheckAllBut(View view, int id) {
        if (view instanceof RadioButton) {
            if (view.getId() != id) {
                ((RadioButton) view).setChecked(false);
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                uncheckAllBut(group.getChildAt(i), id);
            }
        }
    }
}
