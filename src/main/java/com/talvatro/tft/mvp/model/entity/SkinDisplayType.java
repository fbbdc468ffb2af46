/*
 * Adds display id and display type accessors, and redeclares isSupportDisplay from
 * DisplaySupportable.
 */
package com.talvatro.tft.mvp.model.entity;

import com.talvatro.tft.mvp.ui.dynamicui.DisplaySupportable;

public interface SkinDisplayType extends DisplaySupportable {

    int getDisplayId();

    String getDisplayType();

    @Override
    boolean isSupportDisplay();

}
