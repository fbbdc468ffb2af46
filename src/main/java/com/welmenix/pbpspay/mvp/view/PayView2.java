package com.welmenix.pbpspay.mvp.view;

/**
 * The pay channel screen as its presenter sees it; the presenter tells it nothing.
 */
public interface PayView2 {
}
