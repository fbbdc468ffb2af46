/*
 * Checked exception carrying only a message about a payment problem.
 */
package com.talvatro.tft.app.utils.payment.v2.common;

public class PayException extends Exception {

    public PayException(String message) {
        super(message);
    }
}
