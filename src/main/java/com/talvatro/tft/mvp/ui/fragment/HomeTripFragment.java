package com.talvatro.tft.mvp.ui.fragment;

/**
 * Tab 2 of the main screen (FinalFinalMainActivity): the NewTripFragment content.
 */
public class HomeTripFragment extends NewTripFragment {
}
