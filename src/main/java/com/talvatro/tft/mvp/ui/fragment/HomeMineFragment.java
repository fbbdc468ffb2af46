package com.talvatro.tft.mvp.ui.fragment;

/**
 * Tab 5 of the main screen (FinalFinalMainActivity): the MineFragment content.
 */
public class HomeMineFragment extends MineFragment {
}
