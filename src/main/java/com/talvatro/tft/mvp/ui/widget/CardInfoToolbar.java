/*
 * A toolbar that inflates a tab strip, a title, a right-hand text and a back image into this
 * FrameLayout. switchMode chooses whether the tab strip or the title is visible. The show methods
 * pick which of the two tabs is focused and whether the right-hand text is visible, and
 * setDeleteCardClick turns that text into a delete-card button.
 */
package com.talvatro.tft.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.tabs.CTab;
import com.talvatro.tft.mvp.ui.widget.tabs.CTabLayout;

public class CardInfoToolbar extends FrameLayout {
    private View view;
    private CTabLayout mCTabLayout;
    private TextView tvTitle;
    private TextView tvRight;
    private ImageView toolbarBack;

    public CardInfoToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Creates the toolbar in code; the layout is inflated as with the attribute constructor.
     */
    public CardInfoToolbar(@NonNull Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        // Inflating with this as root attaches the layout and returns this layout itself, so the
        // lookups search its new children.
        view = LayoutInflater.from(context).inflate(R.layout.layout_tab_toolbar, this);
        mCTabLayout = view.findViewById(R.id.ctab_toolbar);
        tvTitle = view.findViewById(R.id.toolbar_title);

        tvRight = view.findViewById(R.id.toolbar_more);
        toolbarBack = view.findViewById(R.id.toolbar_back);
    }

    public TextView getRightTv() {
        return tvRight;
    }

    public void setDefaultTab(int position) {
        mCTabLayout.setDefaultIndex(position);
    }

    public void setOnTabChangeListener(CTabLayout.OnTabChangeListener listener) {
        mCTabLayout.setOnTabChangeListener(listener);
    }

    public void setTitle(String name) {
        tvTitle.setText(name);
    }

    public void setToolbarBackImageResource(int drawable) {
        toolbarBack.setImageResource(drawable);
    }

    /**
     * Tab clicks: 0 is the left (wallet) tab, 1 the right (time card) tab.
     */
    public interface OnToolbarTabClickListener {
        void onTabClick(int direction);
    }

    public void setOnToolbarTabClickListener(OnToolbarTabClickListener listener) {
        // Adapts the toolbar listener to the tab strip's change listener, passing the tab index as
        // the direction.
        mCTabLayout.setOnTabChangeListener(listener::onTabClick);
    }

    /**
     * The right-hand text becomes the delete-card entry.
     */
    public void setDeleteCardClick(OnClickListener listener) {
        tvRight.setText(R.string.delete_card);
        tvRight.setVisibility(VISIBLE);
        tvRight.setOnClickListener(listener);
    }

    public void setRightText(String text) {
        tvRight.setText(text);
    }

    public void setTitleCenter() {
        setTitleGravity(Gravity.CENTER_HORIZONTAL);
    }

    public void setTitleLeft() {
        setTitleGravity(Gravity.START);
    }

    private void setTitleGravity(int gravity) {
        // CENTER_VERTICAL is always added so only horizontal placement changes, e.g. setTitleLeft
        // gives START with vertical centering.
        tvTitle.setGravity(gravity | Gravity.CENTER_VERTICAL);
    }

    /**
     * The wallet tab: its tab focused, no right-hand text.
     */
    public void showLeftTab() {
        focusTab(0);
        tvRight.setVisibility(GONE);
    }

    /**
     * The time card tab with its right-hand text (the time card explanation).
     */
    public void showRightTab() {
        focusTab(1);
        tvRight.setVisibility(VISIBLE);
    }

    /**
     * The time card tab of a time card white-list user: the right-hand text leads to the time
     * recharge.
     */
    public void showTimeCardInfo() {
        focusTab(1);
        tvRight.setVisibility(VISIBLE);
    }

    /**
     * Sets the tab strip's default index, then marks each CTab child focused only when its child
     * position equals index; other child types are skipped, so the positions match tab indices
     * only when every child is a CTab.
     */
    private void focusTab(int index) {
        mCTabLayout.setDefaultIndex(index);
        for (int i = 0; i < mCTabLayout.getChildCount(); i++) {
            View tab = mCTabLayout.getChildAt(i);
            if (tab instanceof CTab) {
                ((CTab) tab).setFocused(i == index);
            }
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the hidden view's space, so swapping tab strip and title
     * does not shift the layout.
     */
    public void switchMode(boolean switchCTab) {
        mCTabLayout.setVisibility(switchCTab ? VISIBLE : INVISIBLE);
        tvTitle.setVisibility(switchCTab ? INVISIBLE : VISIBLE);
    }
}
