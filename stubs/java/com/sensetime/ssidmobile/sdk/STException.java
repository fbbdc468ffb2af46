// Stands in for the SenseTime card-OCR SDK's exception: a message and an error code.
package com.sensetime.ssidmobile.sdk;

public class STException extends Exception {

    private final int code;

    public STException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
