/*
 * Checked exception that carries only a message string, handed straight to Exception.
 */
package com.talvatro.tft.app.exceptions;

public class MessageException extends Exception {
    public MessageException(String error_msg) {
        super(error_msg);
    }
}
