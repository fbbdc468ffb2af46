/*
 * Callback type that XPayContext registers with XPayManager on creation.
 */
package com.talvatro.tft.app.utils.payment.v2.common;

public interface PayCallbackDispatcher extends IWxPayCallback {
}
