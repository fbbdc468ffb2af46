/*
 * The items live in mData; setDataList and the popup's item clicks keep mSelectedIndex and the
 * shown text in step with them. A tap calls showDropDown, which creates the ListPopupWindow once
 * and, on every opening, gives it a new adapter over mData, the anchor and the width.
 */
package com.talvatro.tft.mvp.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A text that shows the chosen item of a list and opens the list below itself (or below an
 * anchor view) when tapped.
 */
public class NiceSpinner extends AppCompatTextView {

    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }

    private final List<String> mData = new ArrayList<>();
    private ListPopupWindow mPopup;
    private View mShowAnchor;
    private int mPopupWidth = -1;
    /**
     * -1 while the list is empty; otherwise the position last chosen, which is 0 after
     * setDataList.
     */
    private int mSelectedIndex = -1;
    private OnItemSelectedListener mListener;

    public NiceSpinner(Context context) {
        super(context);
        init();
    }

    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NiceSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setGravity(Gravity.CENTER_VERTICAL);
        setSingleLine(true);
        // Taps go straight to showDropDown; a click listener set later on this view replaces this
        // one.
        setOnClickListener(v -> showDropDown());
    }

    /**
     * The items; the first is shown as chosen.
     */
    public void setDataList(List<String> data) {
        // The items are copied into mData, so later changes to the caller's list are not seen;
        // null leaves the list empty.
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        // Choosing item 0 here does not call the listener.
        mSelectedIndex = mData.isEmpty() ? -1 : 0;
        setText(mSelectedIndex >= 0 ? mData.get(0) : "");
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    /**
     * The view the list opens below (this spinner by default).
     */
    public void setShowAnchor(View anchor) {
        mShowAnchor = anchor;
    }

    /**
     * The width of the opened list in pixels.
     */
    public void setWidth(int width) {
        // This overrides TextView.setWidth, so it sets only the list's width and not this view's
        // own; a value of 0 or less means the anchor's width.
        mPopupWidth = width;
    }

    public int getSelectedIndex() {
        return mSelectedIndex;
    }

    private void showDropDown() {
        // An empty list opens nothing.
        if (mData.isEmpty()) {
            return;
        }
        if (mPopup == null) {
            mPopup = new ListPopupWindow(getContext());
            // Modal, so a touch outside closes the popup instead of reaching the views below it.
            mPopup.setModal(true);
            mPopup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            mPopup.setOnItemClickListener((parent, view, position, id) -> {
                mSelectedIndex = position;
                setText(mData.get(position));
                mPopup.dismiss();
                if (mListener != null) {
                    mListener.onItemSelected(position);
                }
            });
        }
        // A new adapter on each opening, so the popup shows mData as it is now.
        mPopup.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, mData));
        View anchor = mShowAnchor != null ? mShowAnchor : this;
        mPopup.setAnchorView(anchor);
        // The anchor's width is read when the list opens, e.g. a 240px anchor with no setWidth
        // call gives a 240px list.
        mPopup.setWidth(mPopupWidth > 0 ? mPopupWidth : anchor.getWidth());
        mPopup.show();
    }
}
