package com.talvatro.tft.mvp.ui.fragment;

/**
 * Tab 3 of the main screen (FinalFinalMainActivity): the WealthFragment content.
 */
public class HomeWealthFragment extends WealthFragment {
}
