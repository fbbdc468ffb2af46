package com.talvatro.tft.mvp.ui.fragment;

/**
 * Tab 4 of the main screen (FinalFinalMainActivity): the MessageFragment content.
 */
public class HomeMessageFragment extends MessageFragment {
}
