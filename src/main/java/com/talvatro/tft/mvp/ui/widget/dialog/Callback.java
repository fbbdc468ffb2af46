/*
 * One-method callback that receives an int day value.
 */
package com.talvatro.tft.mvp.ui.widget.dialog;

public interface Callback {

    void callback(int day);
}
