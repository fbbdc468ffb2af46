package com.welmenix.pbpspay.mvp.view;

/**
 * The bank app hand-over screen as its presenter sees it; the presenter tells it nothing.
 */
public interface PayBocMobView {
}
