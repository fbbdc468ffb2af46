package com.talvatro.tft.mvp.ui.widget;

import android.widget.PopupWindow;

import com.talvatro.tft.mvp.model.pojo.PopupItem;

/**
 * A drop-down menu of PopupItems.
 */
public class ExtendPopupWindow extends PopupWindow {

    /**
     * Told the item picked from the menu.
     */
    public interface MenuItemClickListener {
        void onMenuItemClick(PopupItem data);
    }
}
