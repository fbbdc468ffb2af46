package com.talvatro.tft.mvp.ui.fragment;

/**
 * Tab 1 of the main screen (FinalFinalMainActivity): the DynamicHomeFragment content.
 */
public class HomeFragment extends DynamicHomeFragment {
}
