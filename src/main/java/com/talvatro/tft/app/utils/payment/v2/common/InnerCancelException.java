/*
 * Checked exception with no message or fields, meaningful only by type.
 */
package com.talvatro.tft.app.utils.payment.v2.common;

public class InnerCancelException extends Exception {

}
