/*
 * Extends RadioGroup so that radio buttons nested inside child layouts, not only direct children,
 * act as one exclusive group. When a direct ViewGroup child is added, its whole subtree is
 * searched for RadioButtons. Each button found gets an id if it lacks one and becomes the
 * selection if it is already checked. It also gets a listener that forwards its checks to the
 * group. When such a child is removed, those listeners are cleared again.
 */
package com.talvatro.tft.mvp.ui.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.ArrayList;

public class MultiRowsRadioGroup extends RadioGroup {

    /**
     * This is true only while super.check runs. A check triggered from inside that call by a
     * checked-change callback returns at once instead of recursing.
     */
    private boolean checking = false;

    public MultiRowsRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MultiRowsRadioGroup(Context context) {
        super(context);
        init();
    }

    @Override
    public void check(int id) {
        if (checking) {
            return;
        }
        checking = true;
        super.check(id);
        checking = false;
    }

    private void init() {
        setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                // Only direct ViewGroup children are scanned here. A RadioButton added directly as
                // a child is not touched by this listener.
                if (parent == MultiRowsRadioGroup.this && child instanceof ViewGroup) {
                    ArrayList<RadioButton> radios = getRadioButtonFromGroup((ViewGroup) child); //child中的RadioButton
                    for (RadioButton radio : radios) {
                        int id = radio.getId();
                        // assign an id when the radio has none
                        if (id == View.NO_ID) {
                            // generateViewId exists only from API 17. Earlier versions fall back
                            // to the button's hash code as its id.
                            id = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 ? View.generateViewId() : radio.hashCode();
                            radio.setId(id);
                        }
                        // check if currChecked
                        if (radio.isChecked()) {
                            // A button that is already checked in its layout becomes the group's
                            // selection when its row is added.
                            check(id);
                        }
                        // add listener for each child radio
                        radio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton child, boolean checked) {
                                if (checked) {
                                    // The listener is detached while the group updates, so changes
                                    // to this button during check do not re-enter it. It is
                                    // attached again afterwards.
                                    radio.setOnCheckedChangeListener(null); //预防循环刷新
                                    MultiRowsRadioGroup.this.check(child.getId());
                                    radio.setOnCheckedChangeListener(this);
                                }
                            }
                        });

                    }
                }
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
                if (parent == MultiRowsRadioGroup.this && child instanceof ViewGroup) {
                    ArrayList<RadioButton> radios = getRadioButtonFromGroup((ViewGroup) child);
                    for (RadioButton radio : radios) {
                        radio.setOnCheckedChangeListener(null);
                    }
                }
            }
        });
    }

    /**
     * A null group yields an empty list, so callers can loop without checking.
     */
    private ArrayList<RadioButton> getRadioButtonFromGroup(ViewGroup group) {
        if (group == null) {
            return new ArrayList<>();
        }
        ArrayList<RadioButton> buttons = new ArrayList<>();
        getRadioButtonFromGroup(group, buttons);
        return buttons;
    }

    /**
     * Walks the tree depth-first, appending RadioButtons in child order and descending into every
     * nested ViewGroup.
     */
    private void getRadioButtonFromGroup(ViewGroup group, ArrayList<RadioButton> list) {
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = group.getChildAt(i);
            if (child instanceof RadioButton) {
                list.add((RadioButton) child);
            } else if (child instanceof ViewGroup) {
                getRadioButtonFromGroup((ViewGroup) child, list);
            }
        }
    }
}
