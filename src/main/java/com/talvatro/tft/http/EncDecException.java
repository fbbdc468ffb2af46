/*
 * Unchecked exception whose message is stored both in the superclass and in the public message
 * field.
 */
package com.talvatro.tft.http;

public class EncDecException extends RuntimeException {
    public String message;

    public EncDecException(String errorMessage) {
        super(errorMessage);
        message = errorMessage;
    }

}
