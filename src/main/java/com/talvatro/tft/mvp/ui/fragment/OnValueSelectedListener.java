/*
 * Generic callback for reporting a chosen value of type T.
 */
package com.talvatro.tft.mvp.ui.fragment;

public interface OnValueSelectedListener<T> {
    /**
     * 选择值回调
     */
    void onValueSelected(T value);
}
