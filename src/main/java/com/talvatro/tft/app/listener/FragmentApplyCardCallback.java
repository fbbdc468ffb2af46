package com.talvatro.tft.app.listener;

/**
 * The outcome of a card-issuing page, reported to its activity.
 */
public interface FragmentApplyCardCallback<T> {

    /**
     * @param rechargeSuccess whether the first recharge after issuing went through too
     * @param data            the issued card, or null when it couldn't be read
     */
    void onSuccess(boolean rechargeSuccess, T data);

    void onFailed(int errorCode, String message);
}
