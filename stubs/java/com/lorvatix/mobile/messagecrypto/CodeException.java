// Stands in for the message-crypto component's error (com.lorvatix.mobile.messagecrypto).
package com.lorvatix.mobile.messagecrypto;

public class CodeException extends Exception {

    public CodeException(String message, Throwable cause) {
        super(message, cause);
    }
}
