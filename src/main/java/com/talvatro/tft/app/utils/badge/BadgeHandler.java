/*
 * Contract for badge behaviour: refresh what is shown, and react to clicks.
 */
package com.talvatro.tft.app.utils.badge;

public interface BadgeHandler {

    void display();

    void click();
}
