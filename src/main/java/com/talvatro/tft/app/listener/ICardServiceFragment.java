package com.talvatro.tft.app.listener;

/**
 * A step page of the card service flows, under the step view of its activity.
 */
public interface ICardServiceFragment {

    /**
     * Where (x, in screen pixels) the page's arrow points: the current step of the step view.
     * May be called before the page's view exists.
     */
    void updateArrowTargetPosition(float targetScreenPositionX);
}
