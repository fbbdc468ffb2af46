/*
 * Contract for pushing skin navigation item data into a bottom navigation bar and switching its
 * home icon between skinned and default.
 */
package com.talvatro.tft.mvp.ui.dynamicui;

import com.talvatro.tft.mvp.model.entity.SkinNavigationItemData;

import java.util.List;

public interface BottomNavBarUpdater {
    void updateBottomNavBar(List<SkinNavigationItemData> list);

    void updateHomeIcon(boolean isSkinHome);
}
